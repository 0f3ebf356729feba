/*
 * Gives typed access to the views of the activity_user_setting layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by resource id and passes
 * them all to the private constructor. Every public field is final and set once there, so a
 * binding either holds every view or is never created. A missing child stops bind with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails at the cast in
 * bind.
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
import com.bralevo.activity.view.CircularImage;

/**
 * A view binding for layout: {@link R.layout#activity_user_setting}.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind supplies it by
   * casting the view it was given, so it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are set only by the constructor, from views that bind has already
   * checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final RelativeLayout settingGenderBtn;

  @NonNull
  public final TextView settingGenderText;

  @NonNull
  public final RelativeLayout settingHeaderBtn;

  @NonNull
  public final CircularImage settingHeaderImg;

  @NonNull
  public final RelativeLayout settingNicknameBtn;

  @NonNull
  public final TextView settingNicknameText;

  @NonNull
  public final RelativeLayout settingPhoneBtn;

  @NonNull
  public final TextView settingPhoneText;

  @NonNull
  public final RelativeLayout settingPwdBtn;

  @NonNull
  public final TextView settingPwdText;

  @NonNull
  public final RelativeLayout settingSfBtn;

  @NonNull
  public final TextView settingSfText;

  @NonNull
  public final RelativeLayout settingWxBtn;

  @NonNull
  public final TextView settingWxText;

  @NonNull
  public final TextView txtSF;

  @NonNull
  public final TextView txtWx;

  @NonNull
  public final Button userExitBtn;

  @NonNull
  public final RelativeLayout userSummaryBody;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * checks nothing itself and stores each argument in the field of the same name.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout settingGenderBtn, @NonNull TextView settingGenderText,
      @NonNull RelativeLayout settingHeaderBtn, @NonNull CircularImage settingHeaderImg,
      @NonNull RelativeLayout settingNicknameBtn, @NonNull TextView settingNicknameText,
      @NonNull RelativeLayout settingPhoneBtn, @NonNull TextView settingPhoneText,
      @NonNull RelativeLayout settingPwdBtn, @NonNull TextView settingPwdText,
      @NonNull RelativeLayout settingSfBtn, @NonNull TextView settingSfText,
      @NonNull RelativeLayout settingWxBtn, @NonNull TextView settingWxText, @NonNull TextView txtSF,
      @NonNull TextView txtWx, @NonNull Button userExitBtn,
      @NonNull RelativeLayout userSummaryBody) {
    this.rootView = rootView;
    this.settingGenderBtn = settingGenderBtn;
    this.settingGenderText = settingGenderText;
    this.settingHeaderBtn = settingHeaderBtn;
    this.settingHeaderImg = settingHeaderImg;
    this.settingNicknameBtn = settingNicknameBtn;
    this.settingNicknameText = settingNicknameText;
    this.settingPhoneBtn = settingPhoneBtn;
    this.settingPhoneText = settingPhoneText;
    this.settingPwdBtn = settingPwdBtn;
    this.settingPwdText = settingPwdText;
    this.settingSfBtn = settingSfBtn;
    this.settingSfText = settingSfText;
    this.settingWxBtn = settingWxBtn;
    this.settingWxText = settingWxText;
    this.txtSF = txtSF;
    this.txtWx = txtWx;
    this.userExitBtn = userExitBtn;
    this.userSummaryBody = userSummaryBody;
  }

  /**
   * Returns the same root object on every call: the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters on the XML root are dropped and the view
   * comes back unattached; the caller adds it through getRoot.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout parameters, then
   * adds the root by hand when asked. Inflating with true would return parent rather than the
   * layout's own root, which bind needs. attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The lookups run in a fixed order, so when several views are absent the message names the
    // earliest. With both setting_gender_btn and user_exit_btn missing, it reports
    // setting_gender_btn.
    missingId: {
      id = R.id.setting_gender_btn;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // both when the id is absent and when rootView has no children to search.
      RelativeLayout settingGenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingGenderBtn == null) {
        break missingId;
      }

      id = R.id.setting_gender_text;
      TextView settingGenderText = ViewBindings.findChildViewById(rootView, id);
      if (settingGenderText == null) {
        break missingId;
      }

      id = R.id.setting_header_btn;
      RelativeLayout settingHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderBtn == null) {
        break missingId;
      }

      id = R.id.setting_header_img;
      // The result is assigned to the declared type without a check here, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-view message.
      CircularImage settingHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderImg == null) {
        break missingId;
      }

      id = R.id.setting_nickname_btn;
      RelativeLayout settingNicknameBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingNicknameBtn == null) {
        break missingId;
      }

      id = R.id.setting_nickname_text;
      TextView settingNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (settingNicknameText == null) {
        break missingId;
      }

      id = R.id.setting_phone_btn;
      RelativeLayout settingPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneBtn == null) {
        break missingId;
      }

      id = R.id.setting_phone_text;
      TextView settingPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneText == null) {
        break missingId;
      }

      id = R.id.setting_pwd_btn;
      RelativeLayout settingPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingPwdBtn == null) {
        break missingId;
      }

      id = R.id.setting_pwd_text;
      TextView settingPwdText = ViewBindings.findChildViewById(rootView, id);
      if (settingPwdText == null) {
        break missingId;
      }

      id = R.id.setting_sf_btn;
      RelativeLayout settingSfBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingSfBtn == null) {
        break missingId;
      }

      id = R.id.setting_sf_text;
      TextView settingSfText = ViewBindings.findChildViewById(rootView, id);
      if (settingSfText == null) {
        break missingId;
      }

      id = R.id.setting_wx_btn;
      RelativeLayout settingWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingWxBtn == null) {
        break missingId;
      }

      id = R.id.setting_wx_text;
      TextView settingWxText = ViewBindings.findChildViewById(rootView, id);
      if (settingWxText == null) {
        break missingId;
      }

      id = R.id.txtSF;
      TextView txtSF = ViewBindings.findChildViewById(rootView, id);
      if (txtSF == null) {
        break missingId;
      }

      id = R.id.txtWx;
      TextView txtWx = ViewBindings.findChildViewById(rootView, id);
      if (txtWx == null) {
        break missingId;
      }

      id = R.id.user_exit_btn;
      Button userExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (userExitBtn == null) {
        break missingId;
      }

      id = R.id.userSummaryBody;
      RelativeLayout userSummaryBody = ViewBindings.findChildViewById(rootView, id);
      if (userSummaryBody == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityUserSettingBinding((LinearLayout) rootView, settingGenderBtn,
          settingGenderText, settingHeaderBtn, settingHeaderImg, settingNicknameBtn,
          settingNicknameText, settingPhoneBtn, settingPhoneText, settingPwdBtn, settingPwdText,
          settingSfBtn, settingSfText, settingWxBtn, settingWxText, txtSF, txtWx, userExitBtn,
          userSummaryBody);
    }
    // Gives the "package:type/entry" form, for example "com.bralevo.activity:id/setting_gender_btn",
    // so the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both inflate overloads too; when attachToParent was true, the root has
    // already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
