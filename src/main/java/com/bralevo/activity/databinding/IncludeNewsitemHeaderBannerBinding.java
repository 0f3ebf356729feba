/*
 * Binds a layout whose root is a QMUIConstraintLayout containing one HomeBanner, and exposes that
 * banner as a typed field. The inflate overloads build the view tree and hand its root to bind.
 * Bind requires the banner child and throws if it is absent, so a returned binding always holds a
 * non-null banner.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.HomeBanner;

public final class IncludeNewsitemHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final HomeBanner newsBanner;

  private IncludeNewsitemHeaderBannerBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull HomeBanner newsBanner) {
    this.rootView = rootView;
    this.newsBanner = newsBanner;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; the optional
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_newsitem_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsBanner;
      HomeBanner newsBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIConstraintLayout.
      return new IncludeNewsitemHeaderBannerBinding((QMUIConstraintLayout) rootView, newsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
