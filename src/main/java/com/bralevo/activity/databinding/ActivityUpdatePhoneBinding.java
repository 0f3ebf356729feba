/*
 * Binds the activity_update_phone layout, a ConstraintLayout root with nine required children: an
 * AppCompatImageView, two EditTexts, a plain View, two QMUIRoundButtons and three text views.
 * inflate builds the tree and defers to bind, which looks up each child in field order. It either
 * returns a holder with all nine set or throws, naming the first absent id. The fields are final
 * and public, so callers read them directly after binding.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as a plain View, so any widget class carrying the line1 id satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final QMUIRoundButton registerGaincodeBtn;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final QMUIRoundButton txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Takes views that are already resolved; only bind calls it, and only after every lookup
   * succeeded, so no argument is null.
   */
  private ActivityUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull View line1, @NonNull QMUIRoundButton registerGaincodeBtn,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull QMUIRoundButton txtSubmit,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.registerGaincodeBtn = registerGaincodeBtn;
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
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; addView below does the
    // attaching, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the failing one. For
    // example, if txtName is missing, the checks stop there, id is R.id.txtName, and the message
    // ends with its full resource name in package:type/entry form.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.register_gaincode_btn;
      QMUIRoundButton registerGaincodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerGaincodeBtn == null) {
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

      // txtSubmit and registerGaincodeBtn share the QMUIRoundButton type, so swapping their ids in
      // the layout would still bind without error.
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, back, etNumber, etPhone,
          line1, registerGaincodeBtn, txtName, txtNumber, txtSubmit, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
