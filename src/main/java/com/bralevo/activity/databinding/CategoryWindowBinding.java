/*
 * Binds the eight views of the category_window layout: three left-prefixed and three
 * right-prefixed views (an image, a text and a RelativeLayout each), plus a LinearLayout and a
 * plain View. inflate produces the tree and forwards its root to bind. bind looks up each ID in
 * turn and throws a NullPointerException naming the first absent one. Fields are final and set
 * once from bind's results.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class CategoryWindowBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout leftRelativeBtn;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final View menuLayoutView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rightRelativeBtn;

  @NonNull
  public final TextView rightText;

  /**
   * Reached only from bind, after all eight lookups succeeded.
   */
  private CategoryWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull RelativeLayout leftRelativeBtn, @NonNull TextView leftText,
      @NonNull LinearLayout linear, @NonNull View menuLayoutView, @NonNull ImageView rightImg,
      @NonNull RelativeLayout rightRelativeBtn, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.leftRelativeBtn = leftRelativeBtn;
    this.leftText = leftText;
    this.linear = linear;
    this.menuLayoutView = menuLayoutView;
    this.rightImg = rightImg;
    this.rightRelativeBtn = rightRelativeBtn;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.category_window, parent, false);
    // With attachToParent true a null parent fails at addView, so the two must be passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the left views first, then linear and menu_layout_view, then the right
    // views; the first null jumps to the throw below with id naming it.
    missingId: {
      id = R.id.left_img;
      // The assignment casts the lookup result to ImageView, so a view with this ID but of another
      // class throws ClassCastException instead of taking the missing-ID path.
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_relative_btn;
      RelativeLayout leftRelativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftRelativeBtn == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.menu_layout_view;
      View menuLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutView == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_relative_btn;
      RelativeLayout rightRelativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightRelativeBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new CategoryWindowBinding((LinearLayout) rootView, leftImg, leftRelativeBtn, leftText,
          linear, menuLayoutView, rightImg, rightRelativeBtn, rightText);
    }
    // The resource name is looked up only on failure, so the success path does nothing beyond the
    // ID lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
