/*
 * Binds the views of the activity_about_us layout to typed fields so callers reach them without
 * doing their own id lookups. Either inflate overload builds the layout from a LayoutInflater and
 * passes its root to bind. bind finds each required child by id in a fixed order and builds the
 * binding only when every one is present. The first absent view stops binding with a
 * NullPointerException naming its resource, so a layout edit that drops or renames one of these
 * ids fails at bind time, not at a later field access.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child bind found under the matching id; none is null once a
   * binding exists, because bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final RelativeLayout aboutPushBtn;

  @NonNull
  public final TextView aboutPushText;

  @NonNull
  public final RelativeLayout aboutUsBtn;

  @NonNull
  public final RelativeLayout aboutUsBtn1;

  @NonNull
  public final RelativeLayout aboutUsBtn2;

  @NonNull
  public final RelativeLayout aboutUsBtn3;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final RelativeLayout aboutUserInfo;

  @NonNull
  public final RelativeLayout aboutUserInfoSdk;

  @NonNull
  public final RelativeLayout accountDeleteBtn;

  @NonNull
  public final RelativeLayout appPermissionManagement;

  @NonNull
  public final RelativeLayout debugSetting;

  @NonNull
  public final RelativeLayout filingNumber;

  @NonNull
  public final RelativeLayout license;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already been
   * checked as non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutPushBtn, @NonNull TextView aboutPushText,
      @NonNull RelativeLayout aboutUsBtn, @NonNull RelativeLayout aboutUsBtn1,
      @NonNull RelativeLayout aboutUsBtn2, @NonNull RelativeLayout aboutUsBtn3,
      @NonNull TextView aboutUsVersion, @NonNull RelativeLayout aboutUserInfo,
      @NonNull RelativeLayout aboutUserInfoSdk, @NonNull RelativeLayout accountDeleteBtn,
      @NonNull RelativeLayout appPermissionManagement, @NonNull RelativeLayout debugSetting,
      @NonNull RelativeLayout filingNumber, @NonNull RelativeLayout license) {
    this.rootView = rootView;
    this.aboutPushBtn = aboutPushBtn;
    this.aboutPushText = aboutPushText;
    this.aboutUsBtn = aboutUsBtn;
    this.aboutUsBtn1 = aboutUsBtn1;
    this.aboutUsBtn2 = aboutUsBtn2;
    this.aboutUsBtn3 = aboutUsBtn3;
    this.aboutUsVersion = aboutUsVersion;
    this.aboutUserInfo = aboutUserInfo;
    this.aboutUserInfoSdk = aboutUserInfoSdk;
    this.accountDeleteBtn = accountDeleteBtn;
    this.appPermissionManagement = appPermissionManagement;
    this.debugSetting = debugSetting;
    this.filingNumber = filingNumber;
    this.license = license;
  }

  /**
   * Returns the layout's top view, the one to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters for it;
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.about_push_btn;
      // The found view is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException instead of being skipped.
      RelativeLayout aboutPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutPushBtn == null) {
        break missingId;
      }

      id = R.id.about_push_text;
      TextView aboutPushText = ViewBindings.findChildViewById(rootView, id);
      if (aboutPushText == null) {
        break missingId;
      }

      id = R.id.about_us_btn;
      RelativeLayout aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.about_us_btn1;
      RelativeLayout aboutUsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn1 == null) {
        break missingId;
      }

      id = R.id.about_us_btn2;
      RelativeLayout aboutUsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn2 == null) {
        break missingId;
      }

      id = R.id.about_us_btn3;
      RelativeLayout aboutUsBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn3 == null) {
        break missingId;
      }

      id = R.id.about_us_version;
      TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      id = R.id.aboutUserInfo;
      RelativeLayout aboutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserInfo == null) {
        break missingId;
      }

      id = R.id.aboutUserInfoSdk;
      RelativeLayout aboutUserInfoSdk = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserInfoSdk == null) {
        break missingId;
      }

      id = R.id.account_delete_btn;
      RelativeLayout accountDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBtn == null) {
        break missingId;
      }

      id = R.id.app_permission_management;
      RelativeLayout appPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (appPermissionManagement == null) {
        break missingId;
      }

      // If the layout lacks debugSetting, the lookups stop here, id keeps R.id.debugSetting, and
      // the filingNumber and license lookups never run.
      id = R.id.debugSetting;
      RelativeLayout debugSetting = ViewBindings.findChildViewById(rootView, id);
      if (debugSetting == null) {
        break missingId;
      }

      id = R.id.filingNumber;
      RelativeLayout filingNumber = ViewBindings.findChildViewById(rootView, id);
      if (filingNumber == null) {
        break missingId;
      }

      id = R.id.license;
      RelativeLayout license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast here, after the child
      // checks.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutPushBtn, aboutPushText,
          aboutUsBtn, aboutUsBtn1, aboutUsBtn2, aboutUsBtn3, aboutUsVersion, aboutUserInfo,
          aboutUserInfoSdk, accountDeleteBtn, appPermissionManagement, debugSetting, filingNumber,
          license);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message; an id
    // unknown to these Resources would itself throw from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
