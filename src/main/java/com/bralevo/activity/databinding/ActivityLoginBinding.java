/*
 * Inflates the activity_login layout, or wraps a copy of it that was inflated elsewhere, and keeps
 * typed references to its root ConstraintLayout and to 23 views found by id. Callers can then
 * reach those views without doing their own lookups. Both inflate overloads end in bind, which
 * runs every lookup in a fixed order and only then calls the private constructor, so an instance
 * exists only when all 23 views were found. A missing view stops binding with a
 * NullPointerException that names the id. A view of the wrong class, or a root that is not a
 * ConstraintLayout, fails with a ClassCastException. All fields are final and set once, so the
 * references stay tied to the same inflated tree.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind and returned by getRoot; it is not found by id, so it is
   * never reported as missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView back2;

  @NonNull
  public final ConstraintLayout boxDefLogin;

  @NonNull
  public final QMUIButton btnOtherLogin;

  @NonNull
  public final ConstraintLayout checkBoxGroup;

  @NonNull
  public final ConstraintLayout checkBoxGroup2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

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
  public final QMUISpanTouchFixTextView protocolText;

  @NonNull
  public final QMUISpanTouchFixTextView protocolText2;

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

  /**
   * The two EditText fields are the only text inputs held here; this class only stores them and
   * never reads or checks what is typed.
   */
  @NonNull
  public final EditText userLoginPhone;

  @NonNull
  public final EditText userLoginPwd;

  /**
   * Private, so bind is the only way to build an instance; it copies each argument into its field
   * without checks and relies on bind having already rejected nulls.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView back2, @NonNull ConstraintLayout boxDefLogin,
      @NonNull QMUIButton btnOtherLogin, @NonNull ConstraintLayout checkBoxGroup,
      @NonNull ConstraintLayout checkBoxGroup2, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox2, @NonNull AppCompatImageView imgWx, @NonNull View line1,
      @NonNull View line2, @NonNull QMUIRoundButton loginBtn, @NonNull ImageView passwordIcon,
      @NonNull ImageView phoneIcon, @NonNull QMUISpanTouchFixTextView protocolText,
      @NonNull QMUISpanTouchFixTextView protocolText2, @NonNull QMUIRoundButton registerBtn,
      @NonNull ResizableImageView topBackground, @NonNull ResizableImageView topBackground2,
      @NonNull QMUIButton txtLoginWx, @NonNull AppCompatTextView updatePwdBtn,
      @NonNull EditText userLoginPhone, @NonNull EditText userLoginPwd) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.boxDefLogin = boxDefLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxGroup2 = checkBoxGroup2;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.imgWx = imgWx;
    this.line1 = line1;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.protocolText = protocolText;
    this.protocolText2 = protocolText2;
    this.registerBtn = registerBtn;
    this.topBackground = topBackground;
    this.topBackground2 = topBackground2;
    this.txtLoginWx = txtLoginWx;
    this.updatePwdBtn = updatePwdBtn;
    this.userLoginPhone = userLoginPhone;
    this.userLoginPwd = userLoginPwd;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout because bind casts
   * it to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller places it itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when it is false, parent may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from parent, while the attaching is left to the next step so it happens at most once.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere as well as one from inflate. Each lookup searches
   * the views below rootView, and the generic result is cast to the declared local type, so a view
   * with the right id but another class throws ClassCastException instead of being skipped. Views
   * are checked in field order, so with two views missing the message names the earlier one, for
   * example back rather than back2.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup first stores its id in id, so after a break the variable still holds the id
      // that failed; moving the assignment after the call would report the previous id.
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

      id = R.id.btnOtherLogin;
      QMUIButton btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup;
      ConstraintLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup2;
      ConstraintLayout checkBoxGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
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

      id = R.id.protocol_text;
      QMUISpanTouchFixTextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.protocol_text2;
      QMUISpanTouchFixTextView protocolText2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolText2 == null) {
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
      EditText userLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPwd == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast still fails with
      // ClassCastException if rootView is not a ConstraintLayout, even when every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, back, back2, boxDefLogin,
          btnOtherLogin, checkBoxGroup, checkBoxGroup2, checkbox, checkbox2, imgWx, line1, line2,
          loginBtn, passwordIcon, phoneIcon, protocolText, protocolText2, registerBtn, topBackground,
          topBackground2, txtLoginWx, updatePwdBtn, userLoginPhone, userLoginPwd);
    }
    // getResourceName gives package:type/entry. For example, when the first lookup fails the
    // message ends with com.bralevo.activity:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
