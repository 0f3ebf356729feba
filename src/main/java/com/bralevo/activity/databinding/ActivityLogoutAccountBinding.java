/*
 * Inflates the activity_logout_account layout, or wraps one inflated elsewhere, and keeps typed
 * references to its root LinearLayout and to five views found by id. Both inflate overloads end in
 * bind, which checks the five ids in field order and builds an instance only when each one is
 * present. Otherwise it throws a NullPointerException naming the first missing id. A root that is
 * not a LinearLayout, or a view of another class under a matched id, fails with a
 * ClassCastException.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutProtocolLink;

  @NonNull
  public final TextView logoutProtocolText;

  @NonNull
  public final Button logoutSubmitBtn;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final TextView protocolText;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityLogoutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutProtocolLink, @NonNull TextView logoutProtocolText,
      @NonNull Button logoutSubmitBtn, @NonNull CheckBox protocolCheckbox,
      @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.logoutProtocolLink = logoutProtocolLink;
    this.logoutProtocolText = logoutProtocolText;
    this.logoutSubmitBtn = logoutSubmitBtn;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; the inflater
   * receives parent only to build layout parameters for the root.
   */
  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logout_protocol_link;
      TextView logoutProtocolLink = ViewBindings.findChildViewById(rootView, id);
      if (logoutProtocolLink == null) {
        break missingId;
      }

      id = R.id.logout_protocol_text;
      TextView logoutProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (logoutProtocolText == null) {
        break missingId;
      }

      id = R.id.logout_submit_btn;
      Button logoutSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubmitBtn == null) {
        break missingId;
      }

      id = R.id.protocol_checkbox;
      CheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      // The last id checked; reaching the return below requires this lookup and the four earlier
      // ones to succeed.
      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      return new ActivityLogoutAccountBinding((LinearLayout) rootView, logoutProtocolLink,
          logoutProtocolText, logoutSubmitBtn, protocolCheckbox, protocolText);
    }
    // If logout_protocol_link is absent, id still holds that first id, so the message names it and
    // none of the later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
