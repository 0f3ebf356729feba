/*
 * Binds the share_news layout to typed fields. inflate builds the view tree from
 * R.layout.share_news, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twenty-one child views by ID and hands them to the private constructor. Only bind calls that
 * constructor, so every public field of an existing instance is set and non-null. The root must be
 * a LinearLayout and every ID must be found under it; otherwise bind throws rather than returning
 * a partial binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ShareNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view object given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.imag_1; imag2 to imag5 follow with imag_2 to imag_5, and text1 to text5 come
   * from text_1 to text_5.
   */
  @NonNull
  public final AppCompatImageView imag1;

  @NonNull
  public final AppCompatImageView imag2;

  @NonNull
  public final AppCompatImageView imag3;

  @NonNull
  public final AppCompatImageView imag4;

  @NonNull
  public final AppCompatImageView imag5;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Refers to the stub found at bind time. After ViewStub.inflate runs, the stub replaces itself
   * in its parent, so this field then points at a detached view, and a second inflate on it throws
   * IllegalStateException. Views inside the stub's layout are not part of this binding.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final Button shareCancelBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout shareQq;

  @NonNull
  public final RelativeLayout shareSaveImg;

  @NonNull
  public final RelativeLayout shareSina;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final RelativeLayout shareWeixin;

  @NonNull
  public final RelativeLayout shareWeixinCircle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Private so that instances only come from bind, which has already rejected a null for every
   * argument.
   */
  private ShareNewsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imag1,
      @NonNull AppCompatImageView imag2, @NonNull AppCompatImageView imag3,
      @NonNull AppCompatImageView imag4, @NonNull AppCompatImageView imag5,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear2, @NonNull ViewStub loadViewstub,
      @NonNull Button shareCancelBtn, @NonNull ImageView shareImg, @NonNull RelativeLayout shareQq,
      @NonNull RelativeLayout shareSaveImg, @NonNull RelativeLayout shareSina,
      @NonNull RelativeLayout shareView, @NonNull RelativeLayout shareWeixin,
      @NonNull RelativeLayout shareWeixinCircle, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.imag1 = imag1;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imag4 = imag4;
    this.imag5 = imag5;
    this.linear = linear;
    this.linear2 = linear2;
    this.loadViewstub = loadViewstub;
    this.shareCancelBtn = shareCancelBtn;
    this.shareImg = shareImg;
    this.shareQq = shareQq;
    this.shareSaveImg = shareSaveImg;
    this.shareSina = shareSina;
    this.shareView = shareView;
    this.shareWeixin = shareWeixin;
    this.shareWeixinCircle = shareWeixinCircle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. That way parent only supplies
    // LayoutParams, and the returned view is the inflated root rather than the parent. The attach
    // itself is done below with addView.
    View root = inflater.inflate(R.layout.share_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order, so if several IDs are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.imag_1;
      // findChildViewById only checks presence; if a view of another class sits at this ID, the
      // assignment fails with ClassCastException instead of the missing-ID message.
      AppCompatImageView imag1 = ViewBindings.findChildViewById(rootView, id);
      if (imag1 == null) {
        break missingId;
      }

      id = R.id.imag_2;
      AppCompatImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag_3;
      AppCompatImageView imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      id = R.id.imag_4;
      AppCompatImageView imag4 = ViewBindings.findChildViewById(rootView, id);
      if (imag4 == null) {
        break missingId;
      }

      id = R.id.imag_5;
      AppCompatImageView imag5 = ViewBindings.findChildViewById(rootView, id);
      if (imag5 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.share_cancel_btn;
      Button shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RelativeLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_save_img;
      RelativeLayout shareSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveImg == null) {
        break missingId;
      }

      id = R.id.share_sina;
      RelativeLayout shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_view;
      RelativeLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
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

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ShareNewsBinding((LinearLayout) rootView, imag1, imag2, imag3, imag4, imag5,
          linear, linear2, loadViewstub, shareCancelBtn, shareImg, shareQq, shareSaveImg, shareSina,
          shareView, shareWeixin, shareWeixinCircle, text1, text2, text3, text4, text5);
    }
    // Turns the numeric ID into its resource name, for example something ending in id/share_qq
    // when share_qq is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind; a layout lacking any of these IDs cannot
    // be bound with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
