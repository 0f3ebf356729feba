/*
 * Binds the item_subcategory_layout tree, a LinearLayout root holding a Banner and a plain View,
 * to typed fields. inflate inflates without attaching and hands the root to bind. bind checks the
 * banner first and the subcategory view second before building the immutable binding, and if
 * either is absent it raises an exception naming that id.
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

import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class ItemSubcategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed only as View, so callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View subcategoryView;

  private ItemSubcategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull View subcategoryView) {
    this.rootView = rootView;
    this.banner = banner;
    this.subcategoryView = subcategoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below through addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcategory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.subcategory_view;
      View subcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException after both lookups succeed.
      return new ItemSubcategoryLayoutBinding((LinearLayout) rootView, banner, subcategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
