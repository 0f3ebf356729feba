/*
 * Binds the activity_bind_phone layout. Its ConstraintLayout root holds an EditText, a
 * GjySerialnumberLayout, a nested ConstraintLayout, AppCompat text and image views, a plain View
 * and a QMUIRoundButton. inflate turns the layout into views and gives the root to bind. bind
 * looks up ten children by id in sequence and returns a binding exposing them as public final
 * fields, or throws a NullPointerException naming the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bralevo.activity.R;
import com.bralevo.activity.view.GjySerialnumberLayout;

/**
 * References are fixed at construction, and the private constructor means instances come only from
 * bind, so every field is non-null once a binding exists.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout boxCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View line1;

  @NonNull
  public final GjySerialnumberLayout txtCode;

  @NonNull
  public final AppCompatTextView txtCodeSubTitle;

  @NonNull
  public final AppCompatTextView txtCodeTitle;

  @NonNull
  public final QMUIRoundButton txtSendCode;

  @NonNull
  public final AppCompatTextView txtTips;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout boxCode,
      @NonNull EditText etPhone, @NonNull View line1, @NonNull GjySerialnumberLayout txtCode,
      @NonNull AppCompatTextView txtCodeSubTitle, @NonNull AppCompatTextView txtCodeTitle,
      @NonNull QMUIRoundButton txtSendCode, @NonNull AppCompatTextView txtTips,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.boxCode = boxCode;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.txtCode = txtCode;
    this.txtCodeSubTitle = txtCodeSubTitle;
    this.txtCodeTitle = txtCodeTitle;
    this.txtSendCode = txtSendCode;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; the addView below does the attaching and so needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order, and the first null leaves the block with id still set
    // to that lookup. For example, if txtCode is missing, id equals R.id.txtCode and the five
    // views after it are not searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boxCode;
      ConstraintLayout boxCode = ViewBindings.findChildViewById(rootView, id);
      if (boxCode == null) {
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

      id = R.id.txtCode;
      // If a view of a class not assignable to GjySerialnumberLayout carries this id, the cast at
      // this assignment throws ClassCastException.
      GjySerialnumberLayout txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtCodeSubTitle;
      AppCompatTextView txtCodeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSubTitle == null) {
        break missingId;
      }

      id = R.id.txtCodeTitle;
      AppCompatTextView txtCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      QMUIRoundButton txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.txtTips;
      AppCompatTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, back, boxCode, etPhone,
          line1, txtCode, txtCodeSubTitle, txtCodeTitle, txtSendCode, txtTips, txtTitle);
    }
    // getResourceName converts the stored int back to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
