/*
 * Wraps the view of the layout_app_banner_indicator layout, which has no views with ids to bind,
 * so the binding holds only its root. inflate places the layout's contents into parent and uses
 * parent itself as that root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class LayoutAppBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutAppBannerIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_app_banner_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppBannerIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check bind can make is that the root is present.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAppBannerIndicatorBinding(rootView);
  }
}
