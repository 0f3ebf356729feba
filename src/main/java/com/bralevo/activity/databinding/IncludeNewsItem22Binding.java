/*
 * Binds `R.layout.include_news_item_22`, a `ConstraintLayout` root holding three `ImageView`s and
 * a `TextBannerView`. `inflate` creates the layout detached, adds it to a parent only when asked,
 * and calls `bind`. `bind` finds the four children in order and throws naming the first missing
 * one.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.TextBannerView;

public final class IncludeNewsItem22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextBannerView newsFlashViewpager1;

  private IncludeNewsItem22Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextBannerView newsFlashViewpager1) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.newsFlashViewpager1 = newsFlashViewpager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItem22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's `layout_` attributes get no `LayoutParams` and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItem22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies `LayoutParams`; passing `false` defers attaching to the check below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.include_news_item_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItem22Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // If `image` and `image2` are found but `image3` is not, the block is left with `id` equal to
    // `R.id.image3`.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.news_flash_viewpager1;
      TextBannerView newsFlashViewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashViewpager1 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-`ConstraintLayout` root
      // fails with `ClassCastException` only when every child exists.
      return new IncludeNewsItem22Binding((ConstraintLayout) rootView, image, image2, image3,
          newsFlashViewpager1);
    }
    // The resource name comes from the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
