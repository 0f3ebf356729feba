/*
 * Binds the update_app_dialog layout: a LinearLayout root with cancel, start and stop controls
 * made of TextViews, a ProgressBar with two progress labels, content and version texts, two inner
 * LinearLayouts and a SquareIUpdateApk view. inflate creates the tree and may attach it. bind then
 * checks eleven ids in order and builds the binding only when all exist, so each public field is
 * non-null once an instance exists.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareIUpdateApk;

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateCancelBtn;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final TextView updateProgressText1;

  @NonNull
  public final TextView updateProgressText2;

  @NonNull
  public final TextView updateStartBtn;

  @NonNull
  public final TextView updateStopBtn;

  /**
   * Typed with SquareIUpdateApk. The view under this id must be of that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SquareIUpdateApk updateVersinImage;

  @NonNull
  public final LinearLayout updateVersinLinear;

  @NonNull
  public final LinearLayout updateVersinLinear1;

  @NonNull
  public final TextView updateVersinText;

  private UpdateAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateCancelBtn, @NonNull TextView updateContentText,
      @NonNull ProgressBar updateProgressBar, @NonNull TextView updateProgressText1,
      @NonNull TextView updateProgressText2, @NonNull TextView updateStartBtn,
      @NonNull TextView updateStopBtn, @NonNull SquareIUpdateApk updateVersinImage,
      @NonNull LinearLayout updateVersinLinear, @NonNull LinearLayout updateVersinLinear1,
      @NonNull TextView updateVersinText) {
    this.rootView = rootView;
    this.updateCancelBtn = updateCancelBtn;
    this.updateContentText = updateContentText;
    this.updateProgressBar = updateProgressBar;
    this.updateProgressText1 = updateProgressText1;
    this.updateProgressText2 = updateProgressText2;
    this.updateStartBtn = updateStartBtn;
    this.updateStopBtn = updateStopBtn;
    this.updateVersinImage = updateVersinImage;
    this.updateVersinLinear = updateVersinLinear;
    this.updateVersinLinear1 = updateVersinLinear1;
    this.updateVersinText = updateVersinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach; adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set the root's layout params from parent while
    // leaving the add to the explicit step below. That way root is already in parent before bind
    // runs.
    View root = inflater.inflate(R.layout.update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. Suppose update_progress_bar is missing: the cancel and content
    // texts are found, id is set to update_progress_bar, and the null check breaks out. The
    // message then ends in ":id/update_progress_bar", even if later views are also missing.
    missingId: {
      id = R.id.update_cancel_btn;
      TextView updateCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateCancelBtn == null) {
        break missingId;
      }

      id = R.id.update_content_text;
      TextView updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.update_progress_bar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      id = R.id.update_progress_text1;
      TextView updateProgressText1 = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressText1 == null) {
        break missingId;
      }

      id = R.id.update_progress_text2;
      TextView updateProgressText2 = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressText2 == null) {
        break missingId;
      }

      id = R.id.update_start_btn;
      TextView updateStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStartBtn == null) {
        break missingId;
      }

      id = R.id.update_stop_btn;
      TextView updateStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStopBtn == null) {
        break missingId;
      }

      id = R.id.update_versin_image;
      // The unchecked generic cast means a view with this id of another class throws
      // ClassCastException at this assignment, not the missing-view exception.
      SquareIUpdateApk updateVersinImage = ViewBindings.findChildViewById(rootView, id);
      if (updateVersinImage == null) {
        break missingId;
      }

      id = R.id.update_versin_linear;
      LinearLayout updateVersinLinear = ViewBindings.findChildViewById(rootView, id);
      if (updateVersinLinear == null) {
        break missingId;
      }

      id = R.id.update_versin_linear1;
      LinearLayout updateVersinLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (updateVersinLinear1 == null) {
        break missingId;
      }

      id = R.id.update_versin_text;
      TextView updateVersinText = ViewBindings.findChildViewById(rootView, id);
      if (updateVersinText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; it runs only after all
      // eleven children are found.
      return new UpdateAppDialogBinding((LinearLayout) rootView, updateCancelBtn, updateContentText,
          updateProgressBar, updateProgressText1, updateProgressText2, updateStartBtn, updateStopBtn,
          updateVersinImage, updateVersinLinear, updateVersinLinear1, updateVersinText);
    }
    // getResourceName maps the int id back to its package:type/entry form for the message.
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
