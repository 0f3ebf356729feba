/*
 * Wraps the views of the activity_real_name layout in one object of typed references, so callers
 * skip repeated id lookups. A caller either inflates the layout, which passes the new root
 * straight into bind, or calls bind on a root that already exists. bind finds eight children by id
 * and gives them, with the root, to the private constructor. The fields never change after that,
 * and getRoot returns the ConstraintLayout root for setContentView or a parent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final QMUIRoundButton txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull View line1,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull QMUIRoundButton txtSubmit,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etName = etName;
    this.etNumber = etNumber;
    this.line1 = line1;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit that parent without
    // adding the view; the view is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the
    // one-argument inflate passes null and false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so one error path serves all eight checks.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, back, etName, etNumber, line1,
          txtName, txtNumber, txtSubmit, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If etName
    // and txtTitle are both absent, the message names etName, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
