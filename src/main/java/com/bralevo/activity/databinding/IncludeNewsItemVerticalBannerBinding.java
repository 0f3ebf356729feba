/*
 * Binds `R.layout.include_news_item_vertical_banner`, whose `ConstraintLayout` root must contain
 * one `Banner`; `inflate` builds and optionally attaches the layout, then `bind` checks for the
 * banner.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class IncludeNewsItemVerticalBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is kept; no adapter, indicator or data is set up here.
   */
  @NonNull
  public final Banner banner;

  private IncludeNewsItemVerticalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` gives `LayoutParams` only; the root is attached below only when the flag is true.
    View root = inflater.inflate(R.layout.include_news_item_vertical_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItemVerticalBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // With a single lookup, `id` is always `R.id.banner` whenever the block is left.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast happens after the banner is found, so a wrong root type surfaces as
      // `ClassCastException`, not as a missing-view error.
      return new IncludeNewsItemVerticalBannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This can only report the banner's ID, since it is the sole required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
