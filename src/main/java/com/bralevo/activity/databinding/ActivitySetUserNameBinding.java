/*
 * Binds the activity_set_user_name layout, a ConstraintLayout holding a back image, a text input,
 * a clear icon, a label, a round submit button and a title. The two inflate methods create the
 * tree from the layout resource and both end in bind. bind looks up the six children in a fixed
 * order, and on the first null it throws with that view's resource name. Otherwise it passes them
 * all to the private constructor. Code holding the binding then uses the final fields in place of
 * its own lookups.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bralevo.activity.R;

public final class ActivitySetUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final QMUIRoundButton txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivitySetUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull EditText etName, @NonNull ImageView imgClean,
      @NonNull TextView txtName, @NonNull QMUIRoundButton txtSubmit,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etName = etName;
    this.imgClean = imgClean;
    this.txtName = txtName;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of this layout's tree.
    return rootView;
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens only through addView when
    // requested.
    View root = inflater.inflate(R.layout.activity_set_user_name, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etName;
      // Order matters for error reporting: with both etName and txtTitle absent, only etName is
      // named, because the block exits at the first null.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgClean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      QMUIRoundButton txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must still be a
      // ConstraintLayout for the cast to succeed.
      return new ActivitySetUserNameBinding((ConstraintLayout) rootView, back, etName, imgClean,
          txtName, txtSubmit, txtTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
