/*
 * Binds the dialog_perssion layout: a RelativeLayout root with cancel and OK Buttons, two
 * TextViews and three plain Views. inflate creates the tree from the layout resource and defers to
 * bind. bind checks the seven child ids one after another and builds the binding only when every
 * one resolves. Otherwise it throws with the resource name of the id that stopped it. Callers then
 * reach the views through the public final fields and getRoot.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class DialogPerssionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnOk;

  @NonNull
  public final TextView dialogStyleText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView titleText;

  private DialogPerssionBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogBtnCancel,
      @NonNull Button dialogBtnOk, @NonNull TextView dialogStyleText, @NonNull View line1,
      @NonNull View line2, @NonNull View lineHorizontal, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogStyleText = dialogStyleText;
    this.line1 = line1;
    this.line2 = line2;
    this.lineHorizontal = lineHorizontal;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerssionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerssionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins the parent only through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_perssion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerssionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order, so if dialog_btn_ok and title_text are both absent, only
      // dialog_btn_ok is reported, because the break comes at the first failure.
      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_style_text;
      TextView dialogStyleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleText == null) {
        break missingId;
      }

      // line_1, line_2 and line_horizontal are typed as plain View, so a view of any class with
      // these ids passes the lookup.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast, not found by id; findChildViewById never returns the root, and a
      // root of another class throws ClassCastException here.
      return new DialogPerssionBinding((RelativeLayout) rootView, dialogBtnCancel, dialogBtnOk,
          dialogStyleText, line1, line2, lineHorizontal, titleText);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.bralevo.activity:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
