/*
 * Binds layout activity_protocol, rooted at a ConstraintLayout, to nine typed fields: a WebView
 * plus views whose IDs begin with head, header or title. The inflate overloads build the tree from
 * the layout and always end in bind. bind looks up the IDs one after another and constructs the
 * instance only after all have been found, so each field is guaranteed non-null. A missing ID ends
 * binding with a NullPointerException that names it. Nothing beyond the final view references is
 * stored.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityProtocolBinding implements ViewBinding {
  /**
   * Same object bind received, held as ConstraintLayout because of the cast made there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout headerBackBtn;

  @NonNull
  public final ImageView headerBackBtnImg;

  @NonNull
  public final TextView headerBackBtnText;

  @NonNull
  public final TextView headerCloaseBtn;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final WebView protocolWebview;

  @NonNull
  public final FrameLayout titleBody;

  /**
   * Private so every instance passes through bind's checks before this stores the views.
   */
  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout headerBackBtn,
      @NonNull ImageView headerBackBtnImg, @NonNull TextView headerBackBtnText,
      @NonNull TextView headerCloaseBtn, @NonNull TextView headerTitleText,
      @NonNull View headerViewLine, @NonNull WebView protocolWebview,
      @NonNull FrameLayout titleBody) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headerBackBtn = headerBackBtn;
    this.headerBackBtnImg = headerBackBtnImg;
    this.headerBackBtnText = headerBackBtnText;
    this.headerCloaseBtn = headerCloaseBtn;
    this.headerTitleText = headerTitleText;
    this.headerViewLine = headerViewLine;
    this.protocolWebview = protocolWebview;
    this.titleBody = titleBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root instead of the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout; children are searched below
   * rootView.
   */
  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported below.
    int id;
    // Each break leaves the labeled block with id still set to the ID that failed, skipping the
    // constructor. If headLayout and header_back_btn exist but header_back_btn_img does not, the
    // throw reports R.id.header_back_btn_img.
    missingId: {
      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.header_back_btn;
      LinearLayout headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      id = R.id.header_back_btn_img;
      ImageView headerBackBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtnImg == null) {
        break missingId;
      }

      id = R.id.header_back_btn_text;
      TextView headerBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtnText == null) {
        break missingId;
      }

      id = R.id.header_cloase_btn;
      TextView headerCloaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCloaseBtn == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.header_view_line;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.protocol_webview;
      // The lookup result is cast to WebView on assignment, so another view class under this ID
      // throws ClassCastException rather than the exception below.
      WebView protocolWebview = ViewBindings.findChildViewById(rootView, id);
      if (protocolWebview == null) {
        break missingId;
      }

      id = R.id.titleBody;
      FrameLayout titleBody = ViewBindings.findChildViewById(rootView, id);
      if (titleBody == null) {
        break missingId;
      }

      return new ActivityProtocolBinding((ConstraintLayout) rootView, headLayout, headerBackBtn,
          headerBackBtnImg, headerBackBtnText, headerCloaseBtn, headerTitleText, headerViewLine,
          protocolWebview, titleBody);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
