/*
 * Wraps the include_subcribe layout, a LinearLayout root with six required children found by ID.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves the children in
 * order and builds the binding only when all six exist, otherwise throwing with the first missing
 * ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeSubcribeBinding implements ViewBinding {
  /**
   * The LinearLayout root; cast from the inflated view only at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * subcribeBottom, subcribeCenter and subcribeTop are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View subcribeBottom;

  @NonNull
  public final View subcribeCenter;

  @NonNull
  public final ImageView subcribeImgLeft;

  @NonNull
  public final ImageView subcribeImgRight;

  /**
   * A LinearLayout looked up below the root; it is a different field from the root, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout subcribeLayout;

  @NonNull
  public final View subcribeTop;

  private IncludeSubcribeBinding(@NonNull LinearLayout rootView, @NonNull View subcribeBottom,
      @NonNull View subcribeCenter, @NonNull ImageView subcribeImgLeft,
      @NonNull ImageView subcribeImgRight, @NonNull LinearLayout subcribeLayout,
      @NonNull View subcribeTop) {
    this.rootView = rootView;
    this.subcribeBottom = subcribeBottom;
    this.subcribeCenter = subcribeCenter;
    this.subcribeImgLeft = subcribeImgLeft;
    this.subcribeImgRight = subcribeImgRight;
    this.subcribeLayout = subcribeLayout;
    this.subcribeTop = subcribeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubcribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubcribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; passing attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_subcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubcribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom, center, image left, image right, layout, top, so if both
      // subcribe_bottom and subcribe_top are missing, only subcribe_bottom is reported.
      id = R.id.subcribe_bottom;
      View subcribeBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcribeBottom == null) {
        break missingId;
      }

      id = R.id.subcribe_center;
      View subcribeCenter = ViewBindings.findChildViewById(rootView, id);
      if (subcribeCenter == null) {
        break missingId;
      }

      id = R.id.subcribe_img_left;
      ImageView subcribeImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (subcribeImgLeft == null) {
        break missingId;
      }

      id = R.id.subcribe_img_right;
      ImageView subcribeImgRight = ViewBindings.findChildViewById(rootView, id);
      if (subcribeImgRight == null) {
        break missingId;
      }

      id = R.id.subcribe_layout;
      LinearLayout subcribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcribeLayout == null) {
        break missingId;
      }

      id = R.id.subcribe_top;
      View subcribeTop = ViewBindings.findChildViewById(rootView, id);
      if (subcribeTop == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new IncludeSubcribeBinding((LinearLayout) rootView, subcribeBottom, subcribeCenter,
          subcribeImgLeft, subcribeImgRight, subcribeLayout, subcribeTop);
    }
    // Turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
