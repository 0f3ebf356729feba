/*
 * Binds the include_newsitem_advertisement layout, a LinearLayout root holding an IniViewPager,
 * into a typed pair of views. inflate creates the layout detached, adds it to the parent if asked,
 * and calls bind. bind requires the pager child and throws with its resource name if that child is
 * absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.IniViewPager;

public final class IncludeNewsitemAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IniViewPager newsViewpager;

  /**
   * Same object as the root. bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout newsViewpagerLayout;

  private IncludeNewsitemAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull IniViewPager newsViewpager, @NonNull LinearLayout newsViewpagerLayout) {
    this.rootView = rootView;
    this.newsViewpager = newsViewpager;
    this.newsViewpagerLayout = newsViewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_newsitem_advertisement, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_viewpager;
      IniViewPager newsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpager == null) {
        break missingId;
      }

      // If the view passed in is not a LinearLayout, this throws ClassCastException.
      LinearLayout newsViewpagerLayout = (LinearLayout) rootView;

      return new IncludeNewsitemAdvertisementBinding((LinearLayout) rootView, newsViewpager,
          newsViewpagerLayout);
    }
    // Only news_viewpager can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
