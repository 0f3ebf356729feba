/*
 * Binds the include_noscrollgridview layout, whose single required child is a NoScrollGridView
 * found by ID. inflate merges the layout into the caller's parent and binds against that parent,
 * so the binding is only as valid as the parent's current children.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.NoScrollGridView;

/**
 * Binding for a layout that is inflated directly into its parent, which then serves as the root.
 */
public final class IncludeNoscrollgridviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NoScrollGridView uploadGridview;

  private IncludeNoscrollgridviewBinding(@NonNull View rootView,
      @NonNull NoScrollGridView uploadGridview) {
    this.rootView = rootView;
    this.uploadGridview = uploadGridview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoscrollgridviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below would otherwise attach nothing and
    // return null for a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no addView step follows.
    inflater.inflate(R.layout.include_noscrollgridview, parent);
    // Binds against parent, not a fresh root; a parent that already held another upload_gridview
    // could resolve to that view instead.
    return bind(parent);
  }

  @NonNull
  public static IncludeNoscrollgridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upload_gridview;
      NoScrollGridView uploadGridview = ViewBindings.findChildViewById(rootView, id);
      if (uploadGridview == null) {
        break missingId;
      }

      return new IncludeNoscrollgridviewBinding(rootView, uploadGridview);
    }
    // Reached only when the grid view lookup fails; the resource name makes the error name the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
