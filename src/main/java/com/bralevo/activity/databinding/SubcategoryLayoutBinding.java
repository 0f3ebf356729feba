/*
 * Binds a LinearLayout root that holds a plain View (subcategoryView) and a DecoratorViewPager.
 * inflate builds the layout detached, optionally adds it to parent and passes the root to bind.
 * bind checks subcategory_view and then subcategory_viewpager, and throws NullPointerException
 * naming the first one absent.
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
import com.bralevo.activity.util.viewpageUtil.DecoratorViewPager;

public final class SubcategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only the base View API is reachable without a cast.
   */
  @NonNull
  public final View subcategoryView;

  @NonNull
  public final DecoratorViewPager subcategoryViewpager;

  private SubcategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull View subcategoryView,
      @NonNull DecoratorViewPager subcategoryViewpager) {
    this.rootView = rootView;
    this.subcategoryView = subcategoryView;
    this.subcategoryViewpager = subcategoryViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.subcategory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subcategory_view;
      View subcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryView == null) {
        break missingId;
      }

      id = R.id.subcategory_viewpager;
      // findChildViewById is generic, so its result is assigned as DecoratorViewPager without an
      // explicit cast. A view of another class at this id fails with ClassCastException at this
      // assignment.
      DecoratorViewPager subcategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryViewpager == null) {
        break missingId;
      }

      return new SubcategoryLayoutBinding((LinearLayout) rootView, subcategoryView,
          subcategoryViewpager);
    }
    // For example, when subcategory_view exists but the pager does not, id still holds
    // R.id.subcategory_viewpager. The message then ends with "id/subcategory_viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
