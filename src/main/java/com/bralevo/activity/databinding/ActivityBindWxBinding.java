/*
 * Binds the activity_bind_wx layout: a ConstraintLayout with AppCompat image and text views, two
 * ResizableImageViews, two plain Views, two EditText fields, two plain ImageViews, three QMUI
 * buttons and a nested ConstraintLayout. inflate builds the tree and passes its root to bind,
 * which resolves sixteen children by id one after another. Only when all sixteen are found does it
 * construct the binding; otherwise it throws a NullPointerException naming the first id that came
 * back null. The binding keeps these references for as long as it is held.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

/**
 * Field names are the layout ids in camelCase, e.g. login_btn becomes loginBtn and user_login_pwd
 * becomes userLoginPwd, while ids already in camelCase such as boxDefLogin keep their form.
 */
public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView back2;

  @NonNull
  public final ConstraintLayout boxDefLogin;

  @NonNull
  public final AppCompatImageView imgWx;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final QMUIRoundButton loginBtn;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final QMUIRoundButton registerBtn;

  @NonNull
  public final ResizableImageView topBackground;

  @NonNull
  public final ResizableImageView topBackground2;

  @NonNull
  public final QMUIButton txtLoginWx;

  @NonNull
  public final AppCompatTextView updatePwdBtn;

  @NonNull
  public final EditText userLoginPhone;

  @NonNull
  public final EditText userLoginPwd;

  private ActivityBindWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView back2,
      @NonNull ConstraintLayout boxDefLogin, @NonNull AppCompatImageView imgWx,
      @NonNull View line1, @NonNull View line2, @NonNull QMUIRoundButton loginBtn,
      @NonNull ImageView passwordIcon, @NonNull ImageView phoneIcon,
      @NonNull QMUIRoundButton registerBtn, @NonNull ResizableImageView topBackground,
      @NonNull ResizableImageView topBackground2, @NonNull QMUIButton txtLoginWx,
      @NonNull AppCompatTextView updatePwdBtn, @NonNull EditText userLoginPhone,
      @NonNull EditText userLoginPwd) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.boxDefLogin = boxDefLogin;
    this.imgWx = imgWx;
    this.line1 = line1;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.registerBtn = registerBtn;
    this.topBackground = topBackground;
    this.topBackground2 = topBackground2;
    this.txtLoginWx = txtLoginWx;
    this.updatePwdBtn = updatePwdBtn;
    this.userLoginPhone = userLoginPhone;
    this.userLoginPwd = userLoginPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the explicit
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // With login_btn and register_btn both absent, the block exits at login_btn, so the error
    // names it and register_btn is never searched. Fixing one missing id can therefore reveal the
    // next.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      AppCompatImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.boxDefLogin;
      ConstraintLayout boxDefLogin = ViewBindings.findChildViewById(rootView, id);
      if (boxDefLogin == null) {
        break missingId;
      }

      id = R.id.imgWx;
      AppCompatImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // Each lookup's result is cast to the declared type at its assignment. A view of another
      // class under this id fails with ClassCastException here, not with the missing-view error.
      QMUIRoundButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.register_btn;
      QMUIRoundButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.topBackground;
      ResizableImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.topBackground2;
      ResizableImageView topBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (topBackground2 == null) {
        break missingId;
      }

      id = R.id.txtLoginWx;
      // txtLoginWx is declared as QMUIButton, unlike loginBtn and registerBtn, which are
      // QMUIRoundButton. The view under this id must be assignable to QMUIButton for the cast to
      // succeed.
      QMUIButton txtLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWx == null) {
        break missingId;
      }

      id = R.id.update_pwd_btn;
      AppCompatTextView updatePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdBtn == null) {
        break missingId;
      }

      id = R.id.user_login_phone;
      EditText userLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPhone == null) {
        break missingId;
      }

      id = R.id.user_login_pwd;
      // Last of the sixteen lookups; passing it means every view was found and the return below
      // runs.
      EditText userLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ActivityBindWxBinding((ConstraintLayout) rootView, back, back2, boxDefLogin, imgWx,
          line1, line2, loginBtn, passwordIcon, phoneIcon, registerBtn, topBackground,
          topBackground2, txtLoginWx, updatePwdBtn, userLoginPhone, userLoginPwd);
    }
    // Builds the message from the name of whichever id was set last, e.g. a name ending in
    // id/user_login_pwd when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
