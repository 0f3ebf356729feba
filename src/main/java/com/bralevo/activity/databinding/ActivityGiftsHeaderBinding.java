/*
 * Holds typed references to the views of the activity_gifts_header layout, so callers need no ID
 * lookups of their own. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and calls the private constructor only after
 * all of them are found, so each public field is set once and is never null. If any child is
 * absent, bind throws a NullPointerException that names the first missing ID instead of returning
 * a partly filled binding. getRoot returns the top-level RelativeLayout, ready to be set as
 * content or added to a parent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_3_5;

public final class ActivityGiftsHeaderBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to RelativeLayout, so binding a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareI_3_5 giftBg;

  @NonNull
  public final ImageView giftImg1;

  @NonNull
  public final ImageView giftImg2;

  @NonNull
  public final RelativeLayout giftLeftBtn;

  @NonNull
  public final RelativeLayout giftRightBtn;

  @NonNull
  public final TextView giftText1;

  @NonNull
  public final TextView giftText2;

  @NonNull
  public final TextView giftText3;

  @NonNull
  public final TextView giftText4;

  @NonNull
  public final View giftView1;

  @NonNull
  public final View giftView2;

  @NonNull
  public final View giftView3;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGiftsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull SquareI_3_5 giftBg,
      @NonNull ImageView giftImg1, @NonNull ImageView giftImg2, @NonNull RelativeLayout giftLeftBtn,
      @NonNull RelativeLayout giftRightBtn, @NonNull TextView giftText1, @NonNull TextView giftText2,
      @NonNull TextView giftText3, @NonNull TextView giftText4, @NonNull View giftView1,
      @NonNull View giftView2, @NonNull View giftView3, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.giftImg1 = giftImg1;
    this.giftImg2 = giftImg2;
    this.giftLeftBtn = giftLeftBtn;
    this.giftRightBtn = giftRightBtn;
    this.giftText1 = giftText1;
    this.giftText2 = giftText2;
    this.giftText3 = giftText3;
    this.giftText4 = giftText4;
    this.giftView1 = giftView1;
    this.giftView2 = giftView2;
    this.giftView3 = giftView3;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root, which bind needs; with true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_gifts_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind runs, so a missing view throws
    // after the parent has been changed.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if the layout lacked gift_text_3, the checks for gift_bg through gift_text_2 pass,
    // id still holds R.id.gift_text_3 when the break runs, and the exception names gift_text_3;
    // the views after it are never looked up.
    missingId: {
      id = R.id.gift_bg;
      SquareI_3_5 giftBg = ViewBindings.findChildViewById(rootView, id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.gift_img_1;
      ImageView giftImg1 = ViewBindings.findChildViewById(rootView, id);
      if (giftImg1 == null) {
        break missingId;
      }

      id = R.id.gift_img_2;
      ImageView giftImg2 = ViewBindings.findChildViewById(rootView, id);
      if (giftImg2 == null) {
        break missingId;
      }

      id = R.id.gift_left_btn;
      RelativeLayout giftLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftLeftBtn == null) {
        break missingId;
      }

      id = R.id.gift_right_btn;
      RelativeLayout giftRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftRightBtn == null) {
        break missingId;
      }

      id = R.id.gift_text_1;
      TextView giftText1 = ViewBindings.findChildViewById(rootView, id);
      if (giftText1 == null) {
        break missingId;
      }

      id = R.id.gift_text_2;
      TextView giftText2 = ViewBindings.findChildViewById(rootView, id);
      if (giftText2 == null) {
        break missingId;
      }

      id = R.id.gift_text_3;
      TextView giftText3 = ViewBindings.findChildViewById(rootView, id);
      if (giftText3 == null) {
        break missingId;
      }

      id = R.id.gift_text_4;
      TextView giftText4 = ViewBindings.findChildViewById(rootView, id);
      if (giftText4 == null) {
        break missingId;
      }

      id = R.id.gift_view_1;
      View giftView1 = ViewBindings.findChildViewById(rootView, id);
      if (giftView1 == null) {
        break missingId;
      }

      id = R.id.gift_view_2;
      View giftView2 = ViewBindings.findChildViewById(rootView, id);
      if (giftView2 == null) {
        break missingId;
      }

      id = R.id.gift_view_3;
      View giftView3 = ViewBindings.findChildViewById(rootView, id);
      if (giftView3 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityGiftsHeaderBinding((RelativeLayout) rootView, giftBg, giftImg1, giftImg2,
          giftLeftBtn, giftRightBtn, giftText1, giftText2, giftText3, giftText4, giftView1,
          giftView2, giftView3, relative);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.bralevo.activity:id/gift_bg", so the message shows which ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
