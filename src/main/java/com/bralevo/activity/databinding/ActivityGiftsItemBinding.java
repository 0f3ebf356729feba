/*
 * Binds the five required child views of the activity_gifts_item layout, plus its LinearLayout
 * root, into final fields. inflate inflates the layout and calls bind. bind looks up each child in
 * field order and builds the binding only if all five exist; otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_userbg;

public final class ActivityGiftsItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareI_userbg giftsItemImg;

  @NonNull
  public final View giftsItemLine;

  @NonNull
  public final TextView giftsItemText1;

  @NonNull
  public final TextView giftsItemText2;

  @NonNull
  public final TextView giftsItemText3;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ActivityGiftsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareI_userbg giftsItemImg, @NonNull View giftsItemLine,
      @NonNull TextView giftsItemText1, @NonNull TextView giftsItemText2,
      @NonNull TextView giftsItemText3) {
    this.rootView = rootView;
    this.giftsItemImg = giftsItemImg;
    this.giftsItemLine = giftsItemLine;
    this.giftsItemText1 = giftsItemText1;
    this.giftsItemText2 = giftsItemText2;
    this.giftsItemText3 = giftsItemText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent
    // while keeping the root as the returned view, which bind needs.
    View root = inflater.inflate(R.layout.activity_gifts_item, parent, false);
    // parent must be non-null whenever attachToParent is true, and the root is added before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order is img, line, then text 1, 2 and 3; if gifts_item_line and
    // gifts_item_text_2 were both absent, the message names gifts_item_line, because the first
    // failure ends the block.
    missingId: {
      id = R.id.gifts_item_img;
      SquareI_userbg giftsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (giftsItemImg == null) {
        break missingId;
      }

      id = R.id.gifts_item_line;
      View giftsItemLine = ViewBindings.findChildViewById(rootView, id);
      if (giftsItemLine == null) {
        break missingId;
      }

      id = R.id.gifts_item_text_1;
      TextView giftsItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (giftsItemText1 == null) {
        break missingId;
      }

      id = R.id.gifts_item_text_2;
      TextView giftsItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (giftsItemText2 == null) {
        break missingId;
      }

      id = R.id.gifts_item_text_3;
      TextView giftsItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (giftsItemText3 == null) {
        break missingId;
      }

      return new ActivityGiftsItemBinding((LinearLayout) rootView, giftsItemImg, giftsItemLine,
          giftsItemText1, giftsItemText2, giftsItemText3);
    }
    // Turns the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
