/*
 * Binds the three views of the layout_app_banner layout, whose contents are placed directly into a
 * caller-supplied parent instead of under a root of their own. inflate adds the layout's contents
 * to parent, and bind then treats that parent as the root, searching it for banner, indicator and
 * onTouchView in that order.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.bralevo.activity.R;
import com.bralevo.activity.adapter.HomeBannerIndicator;

public final class LayoutAppBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeBannerIndicator indicator;

  @NonNull
  public final View onTouchView;

  private LayoutAppBannerBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull HomeBannerIndicator indicator, @NonNull View onTouchView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.onTouchView = onTouchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent without an attach flag attaches the contents to parent, so the returned
    // view is not needed.
    inflater.inflate(R.layout.layout_app_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      HomeBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onTouchView;
      View onTouchView = ViewBindings.findChildViewById(rootView, id);
      if (onTouchView == null) {
        break missingId;
      }

      return new LayoutAppBannerBinding(rootView, banner, indicator, onTouchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
