/*
 * Wraps the include_right layout, which has no ID-bound child views. inflate merges the layout
 * into the given parent and bind simply wraps that parent as the root.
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
public final class IncludeRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeRightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.include_right, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRightBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding holds nothing but the root view.
    return new IncludeRightBinding(rootView);
  }
}
