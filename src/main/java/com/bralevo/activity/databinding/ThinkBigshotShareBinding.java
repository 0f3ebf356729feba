/*
 * Binds a share layout with fifteen public view fields. Fourteen of them are found by id beneath
 * the root, and one, shareThinkLinear, is the LinearLayout root itself. inflate builds the layout
 * detached, optionally adds it to parent and passes the root to bind. bind walks the fourteen ids
 * in a fixed order, stops at the first one missing and throws NullPointerException with that
 * view's resource name. The binding is built only when every lookup succeeds.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;
import com.bralevo.activity.view.SquareView_47_22;

public final class ThinkBigshotShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView shareThinkCode;

  @NonNull
  public final TextView shareThinkIntro;

  @NonNull
  public final TextView shareThinkJob;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout shareThinkLinear;

  @NonNull
  public final CircularImage shareThinkLogo;

  @NonNull
  public final TextView shareThinkName;

  @NonNull
  public final RelativeLayout shareThinkRala;

  @NonNull
  public final RelativeLayout shareWeixin;

  @NonNull
  public final RelativeLayout shareWeixinCircle;

  @NonNull
  public final TextView shareWeixinCircle3;

  @NonNull
  public final ImageView shareWeixinCircleImg;

  @NonNull
  public final ImageView shareWeixinImg;

  @NonNull
  public final TextView shareWeixinText;

  /**
   * Holds the app's SquareView_47_22 type, so the view at R.id.view must be of that class or a
   * subclass.
   */
  @NonNull
  public final SquareView_47_22 view;

  /**
   * Many parameters share a type, such as the TextViews and RelativeLayouts. Swapping two of them
   * still compiles but binds the wrong views, so the argument order must match the field
   * assignments.
   */
  private ThinkBigshotShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull ImageView shareThinkCode, @NonNull TextView shareThinkIntro,
      @NonNull TextView shareThinkJob, @NonNull LinearLayout shareThinkLinear,
      @NonNull CircularImage shareThinkLogo, @NonNull TextView shareThinkName,
      @NonNull RelativeLayout shareThinkRala, @NonNull RelativeLayout shareWeixin,
      @NonNull RelativeLayout shareWeixinCircle, @NonNull TextView shareWeixinCircle3,
      @NonNull ImageView shareWeixinCircleImg, @NonNull ImageView shareWeixinImg,
      @NonNull TextView shareWeixinText, @NonNull SquareView_47_22 view) {
    this.rootView = rootView;
    this.linear = linear;
    this.shareThinkCode = shareThinkCode;
    this.shareThinkIntro = shareThinkIntro;
    this.shareThinkJob = shareThinkJob;
    this.shareThinkLinear = shareThinkLinear;
    this.shareThinkLogo = shareThinkLogo;
    this.shareThinkName = shareThinkName;
    this.shareThinkRala = shareThinkRala;
    this.shareWeixin = shareWeixin;
    this.shareWeixinCircle = shareWeixinCircle;
    this.shareWeixinCircle3 = shareWeixinCircle3;
    this.shareWeixinCircleImg = shareWeixinCircleImg;
    this.shareWeixinImg = shareWeixinImg;
    this.shareWeixinText = shareWeixinText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThinkBigshotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThinkBigshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout's LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.think_bigshot_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThinkBigshotShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id-name order. When several views are missing, only the first in this order
    // is reported. For example, with share_think_name and share_weixin both absent, the message
    // names share_think_name.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.share_think_code;
      ImageView shareThinkCode = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkCode == null) {
        break missingId;
      }

      id = R.id.share_think_intro;
      TextView shareThinkIntro = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkIntro == null) {
        break missingId;
      }

      id = R.id.share_think_job;
      TextView shareThinkJob = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkJob == null) {
        break missingId;
      }

      // The root stands in for share_think_linear, so no lookup is done and id keeps its last
      // value. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout shareThinkLinear = (LinearLayout) rootView;

      id = R.id.share_think_logo;
      CircularImage shareThinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkLogo == null) {
        break missingId;
      }

      id = R.id.share_think_name;
      TextView shareThinkName = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkName == null) {
        break missingId;
      }

      id = R.id.share_think_rala;
      RelativeLayout shareThinkRala = ViewBindings.findChildViewById(rootView, id);
      if (shareThinkRala == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      RelativeLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.share_weixin_circle;
      RelativeLayout shareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinCircle == null) {
        break missingId;
      }

      id = R.id.share_weixin_circle_3;
      TextView shareWeixinCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinCircle3 == null) {
        break missingId;
      }

      id = R.id.share_weixin_circle_img;
      ImageView shareWeixinCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinCircleImg == null) {
        break missingId;
      }

      id = R.id.share_weixin_img;
      ImageView shareWeixinImg = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinImg == null) {
        break missingId;
      }

      id = R.id.share_weixin_text;
      TextView shareWeixinText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinText == null) {
        break missingId;
      }

      id = R.id.view;
      // The generic lookup makes this a checked assignment. A view with this id that is not a
      // SquareView_47_22 throws ClassCastException instead of counting as missing.
      SquareView_47_22 view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The arguments follow the constructor's
      // parameter order, with the root passed twice: once as rootView and once as
      // shareThinkLinear.
      return new ThinkBigshotShareBinding((LinearLayout) rootView, linear, shareThinkCode,
          shareThinkIntro, shareThinkJob, shareThinkLinear, shareThinkLogo, shareThinkName,
          shareThinkRala, shareWeixin, shareWeixinCircle, shareWeixinCircle3, shareWeixinCircleImg,
          shareWeixinImg, shareWeixinText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
