/*
 * Wraps the include_right_my layout, which has no ID-bound child views. inflate merges the layout
 * into the given parent, and bind wraps that parent as the root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

/**
 * Binding for a layout that is inflated directly into its parent, which then serves as the root.
 */
public final class IncludeRightMyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeRightMyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root, so a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.include_right_my, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRightMyBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; any view is accepted, because no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding stores only the root reference.
    return new IncludeRightMyBinding(rootView);
  }
}
