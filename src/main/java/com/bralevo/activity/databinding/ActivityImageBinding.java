/*
 * Exposes the fifteen required child views of the activity_image layout, plus its RelativeLayout
 * root, as final typed fields. inflate inflates the layout and passes the root to bind. bind finds
 * each child by ID in a fixed order and builds the binding only after all are found, so no field
 * is null. A missing child stops the lookups and raises a NullPointerException that names that ID.
 * One field is a ViewStub, which this class holds as found and never inflates.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareR_relative;

public final class ActivityImageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so binding any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView imageCancelBtn;

  @NonNull
  public final RelativeLayout imageCommentBtn;

  @NonNull
  public final ImageView imageIconBtn1;

  @NonNull
  public final ImageView imageIconBtn2;

  @NonNull
  public final ImageView imageIconBtn3;

  @NonNull
  public final ImageView imageIconBtn4;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final SquareR_relative imageRelative;

  @NonNull
  public final TextView imageText1;

  @NonNull
  public final TextView imageText2;

  @NonNull
  public final EditText imageviewDesc;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after inflation this field
   * still refers to the stub, not to the view that takes its place.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView pinglunCount;

  /**
   * Private, so every instance has passed bind's null checks for all fifteen children.
   */
  private ActivityImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView imageCancelBtn,
      @NonNull RelativeLayout imageCommentBtn, @NonNull ImageView imageIconBtn1,
      @NonNull ImageView imageIconBtn2, @NonNull ImageView imageIconBtn3,
      @NonNull ImageView imageIconBtn4, @NonNull LinearLayout imageLinear,
      @NonNull SquareR_relative imageRelative, @NonNull TextView imageText1,
      @NonNull TextView imageText2, @NonNull EditText imageviewDesc,
      @NonNull ViewStub loadViewstub, @NonNull ImageView mainImage,
      @NonNull TextView pinglunCount) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.imageCancelBtn = imageCancelBtn;
    this.imageCommentBtn = imageCommentBtn;
    this.imageIconBtn1 = imageIconBtn1;
    this.imageIconBtn2 = imageIconBtn2;
    this.imageIconBtn3 = imageIconBtn3;
    this.imageIconBtn4 = imageIconBtn4;
    this.imageLinear = imageLinear;
    this.imageRelative = imageRelative;
    this.imageText1 = imageText1;
    this.imageText2 = imageText2;
    this.imageviewDesc = imageviewDesc;
    this.loadViewstub = loadViewstub;
    this.mainImage = mainImage;
    this.pinglunCount = pinglunCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params but still returns the layout's
    // own root for bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind runs, so
    // a later failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow field order: if only main_image were missing, the thirteen checks before it
    // would pass, the exception would name main_image, and pinglun_count would not be checked.
    missingId: {
      id = R.id.icon_layout;
      // Each result is assigned to a typed local, so a view that exists under the ID but has
      // another class throws ClassCastException here; only a missing view reaches the break.
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.image_cancel_btn;
      ImageView imageCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelBtn == null) {
        break missingId;
      }

      id = R.id.image_comment_btn;
      RelativeLayout imageCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCommentBtn == null) {
        break missingId;
      }

      id = R.id.image_icon_btn1;
      ImageView imageIconBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBtn1 == null) {
        break missingId;
      }

      id = R.id.image_icon_btn2;
      ImageView imageIconBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBtn2 == null) {
        break missingId;
      }

      id = R.id.image_icon_btn3;
      ImageView imageIconBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBtn3 == null) {
        break missingId;
      }

      id = R.id.image_icon_btn4;
      ImageView imageIconBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBtn4 == null) {
        break missingId;
      }

      id = R.id.image_linear;
      LinearLayout imageLinear = ViewBindings.findChildViewById(rootView, id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.image_relative;
      SquareR_relative imageRelative = ViewBindings.findChildViewById(rootView, id);
      if (imageRelative == null) {
        break missingId;
      }

      id = R.id.image_text1;
      TextView imageText1 = ViewBindings.findChildViewById(rootView, id);
      if (imageText1 == null) {
        break missingId;
      }

      id = R.id.image_text2;
      TextView imageText2 = ViewBindings.findChildViewById(rootView, id);
      if (imageText2 == null) {
        break missingId;
      }

      id = R.id.imageview_desc;
      EditText imageviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDesc == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      // The stub is looked up like any other child, so bind expects it still to be in the
      // hierarchy; once it has been inflated it is gone from its parent and is found under this ID
      // only if the inflated view carries the same ID.
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.pinglun_count;
      TextView pinglunCount = ViewBindings.findChildViewById(rootView, id);
      if (pinglunCount == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found.
      return new ActivityImageBinding((RelativeLayout) rootView, iconLayout, imageCancelBtn,
          imageCommentBtn, imageIconBtn1, imageIconBtn2, imageIconBtn3, imageIconBtn4, imageLinear,
          imageRelative, imageText1, imageText2, imageviewDesc, loadViewstub, mainImage,
          pinglunCount);
    }
    // Reports the resource entry name, e.g. "com.bralevo.activity:id/load_viewstub", so the layout
    // mismatch is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
