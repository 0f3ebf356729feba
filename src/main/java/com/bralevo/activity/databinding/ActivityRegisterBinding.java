/*
 * Wraps the views of the activity_register layout in one object that holds typed references to the
 * root and nineteen named children. inflate builds the layout and passes the root into bind; bind
 * can also be called on a root built elsewhere. bind looks up each child by id in field order and
 * stops at the first one that is missing. Only when every lookup succeeds does it call the private
 * constructor, so a caller never holds a partly filled binding. getRoot gives back the
 * ConstraintLayout root for setContentView or a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout checkBoxGroup;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final QMUIRoundButton line2;

  @NonNull
  public final QMUIRoundButton line4;

  @NonNull
  public final QMUIConstraintLayout nickNameBox;

  @NonNull
  public final ImageView nickNameIcon;

  @NonNull
  public final QMUIConstraintLayout passwordBox;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final QMUISpanTouchFixTextView protocolText;

  @NonNull
  public final QMUIRoundButton registerGaincodeBtn;

  @NonNull
  public final EditText registerName;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final QMUIRoundButton registerSubmitBtn;

  @NonNull
  public final ResizableImageView topBackground;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout checkBoxGroup,
      @NonNull ImageView codeIcon, @NonNull QMUIRoundButton line2, @NonNull QMUIRoundButton line4,
      @NonNull QMUIConstraintLayout nickNameBox, @NonNull ImageView nickNameIcon,
      @NonNull QMUIConstraintLayout passwordBox, @NonNull ImageView passwordIcon,
      @NonNull ImageView phoneIcon, @NonNull CheckBox protocolCheckbox,
      @NonNull QMUISpanTouchFixTextView protocolText,
      @NonNull QMUIRoundButton registerGaincodeBtn, @NonNull EditText registerName,
      @NonNull EditText registerPhone, @NonNull EditText registerPwd,
      @NonNull QMUIRoundButton registerSubmitBtn, @NonNull ResizableImageView topBackground,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.back = back;
    this.checkBoxGroup = checkBoxGroup;
    this.codeIcon = codeIcon;
    this.line2 = line2;
    this.line4 = line4;
    this.nickNameBox = nickNameBox;
    this.nickNameIcon = nickNameIcon;
    this.passwordBox = passwordBox;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolText = protocolText;
    this.registerGaincodeBtn = registerGaincodeBtn;
    this.registerName = registerName;
    this.registerPhone = registerPhone;
    this.registerPwd = registerPwd;
    this.registerSubmitBtn = registerSubmitBtn;
    this.topBackground = topBackground;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast and stored, not a new lookup, so repeated calls give the
    // same view.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and the caller must add it somewhere, for example by passing
    // getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only to build matching layout params; the view
    // is added below only when the flag is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block knows which view was absent.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup;
      ConstraintLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.codeIcon;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.line2;
      QMUIRoundButton line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      QMUIRoundButton line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.nickNameBox;
      QMUIConstraintLayout nickNameBox = ViewBindings.findChildViewById(rootView, id);
      if (nickNameBox == null) {
        break missingId;
      }

      id = R.id.nickNameIcon;
      ImageView nickNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nickNameIcon == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      QMUIConstraintLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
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

      // From here on the ids use underscores while the fields use camel case; for example
      // R.id.protocol_checkbox is stored in protocolCheckbox.
      id = R.id.protocol_checkbox;
      CheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      QMUISpanTouchFixTextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.register_gaincode_btn;
      QMUIRoundButton registerGaincodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerGaincodeBtn == null) {
        break missingId;
      }

      id = R.id.register_name;
      EditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_phone;
      EditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_pwd;
      EditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.register_submit_btn;
      QMUIRoundButton registerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.topBackground;
      // findChildViewById returns whatever class the assignment asks for, so a view of another
      // class under this id fails with ClassCastException here rather than returning null.
      ResizableImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, back, checkBoxGroup, codeIcon,
          line2, line4, nickNameBox, nickNameIcon, passwordBox, passwordIcon, phoneIcon,
          protocolCheckbox, protocolText, registerGaincodeBtn, registerName, registerPhone,
          registerPwd, registerSubmitBtn, topBackground, verifyCode);
    }
    // The failing id becomes its full resource name, so the error shows which view is absent. With
    // codeIcon and verify_code both gone, only codeIcon is reported, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
