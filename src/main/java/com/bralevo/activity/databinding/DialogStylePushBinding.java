/*
 * Binds the dialog_style_push layout: a RelativeLayout root holding two Buttons, two TextViews and
 * a LinearLayout. inflate creates the tree and bind looks up the five children by id in a fixed
 * order. Once all five are found, the binding holds them as public final fields. If one lookup
 * fails, the id that failed is reported in a NullPointerException.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class DialogStylePushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnCannel;

  @NonNull
  public final Button dialogBtnOpen;

  @NonNull
  public final TextView dialogTextInfo;

  @NonNull
  public final TextView dialogTextTitle;

  @NonNull
  public final LinearLayout linear;

  private DialogStylePushBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogBtnCannel,
      @NonNull Button dialogBtnOpen, @NonNull TextView dialogTextInfo,
      @NonNull TextView dialogTextTitle, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.dialogBtnCannel = dialogBtnCannel;
    this.dialogBtnOpen = dialogBtnOpen;
    this.dialogTextInfo = dialogTextInfo;
    this.dialogTextTitle = dialogTextTitle;
    this.linear = linear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStylePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStylePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_style_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStylePushBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first failure, so if dialog_btn_open and linear
      // are both absent, only dialog_btn_open is named.
      id = R.id.dialog_btn_cannel;
      Button dialogBtnCannel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCannel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_open;
      Button dialogBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOpen == null) {
        break missingId;
      }

      id = R.id.dialog_text_info;
      TextView dialogTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextInfo == null) {
        break missingId;
      }

      id = R.id.dialog_text_title;
      TextView dialogTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextTitle == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // After the five lookups succeed, the root is cast to RelativeLayout; a root of another
      // class throws ClassCastException here rather than the missing-view exception.
      return new DialogStylePushBinding((RelativeLayout) rootView, dialogBtnCannel, dialogBtnOpen,
          dialogTextInfo, dialogTextTitle, linear);
    }
    // getResourceName turns the stored int id back into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
