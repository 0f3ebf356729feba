/*
 * Gives typed access to the include_news_item_viewpage_9_10_15_22 layout: two ImageViews and a
 * TextBannerView inside a LinearLayout root. newsFlashViewpagerLayout is the root itself, taken by
 * cast, so only three children are searched for. Every instance is made in bind, reached directly
 * or through inflate, and bind throws if any of those three children is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.TextBannerView;

public final class IncludeNewsItemViewpage9101522Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsFlashImage1;

  @NonNull
  public final ImageView newsFlashImg2;

  @NonNull
  public final TextBannerView newsFlashViewpager1;

  /**
   * Refers to the same LinearLayout as getRoot, not to a child view.
   */
  @NonNull
  public final LinearLayout newsFlashViewpagerLayout;

  private IncludeNewsItemViewpage9101522Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsFlashImage1, @NonNull ImageView newsFlashImg2,
      @NonNull TextBannerView newsFlashViewpager1, @NonNull LinearLayout newsFlashViewpagerLayout) {
    this.rootView = rootView;
    this.newsFlashImage1 = newsFlashImage1;
    this.newsFlashImg2 = newsFlashImg2;
    this.newsFlashViewpager1 = newsFlashViewpager1;
    this.newsFlashViewpagerLayout = newsFlashViewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemViewpage9101522Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItemViewpage9101522Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_news_item_viewpage_9_10_15_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItemViewpage9101522Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming the child not
    // found. For example, if the first image exists but news_flash_img_2 does not, the error names
    // news_flash_img_2.
    missingId: {
      id = R.id.news_flash_image_1;
      ImageView newsFlashImage1 = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashImage1 == null) {
        break missingId;
      }

      id = R.id.news_flash_img_2;
      ImageView newsFlashImg2 = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashImg2 == null) {
        break missingId;
      }

      id = R.id.news_flash_viewpager1;
      TextBannerView newsFlashViewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashViewpager1 == null) {
        break missingId;
      }

      // Cast from rootView rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after the three child lookups have succeeded.
      LinearLayout newsFlashViewpagerLayout = (LinearLayout) rootView;

      return new IncludeNewsItemViewpage9101522Binding((LinearLayout) rootView, newsFlashImage1,
          newsFlashImg2, newsFlashViewpager1, newsFlashViewpagerLayout);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
