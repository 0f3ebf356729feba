/*
 * Binds the share_news_temp layout to typed fields. inflate builds the tree from
 * R.layout.share_news_temp, optionally attaches it, and passes the root to bind. bind resolves
 * twenty-three child views by ID, in declaration order, and passes them to the private
 * constructor. Only bind creates instances, so each public field is non-null. Unlike
 * ShareNewsBinding there is no ViewStub, and the image slots use SquareI_1_1 and SquareI_3_2
 * types.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_1_1;
import com.bralevo.activity.view.SquareI_3_2;

public final class ShareNewsTempBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.imag_1 as a SquareI_1_1; imag2 to imag5 map to imag_2 to imag_5, and text1 to
   * text5 to text_1 to text_5.
   */
  @NonNull
  public final SquareI_1_1 imag1;

  @NonNull
  public final SquareI_1_1 imag2;

  @NonNull
  public final SquareI_1_1 imag3;

  @NonNull
  public final SquareI_1_1 imag4;

  @NonNull
  public final SquareI_1_1 imag5;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button shareCancelBtn;

  @NonNull
  public final ImageView shareCode;

  /**
   * Typed RelativeLayout here, while ShareNewsBinding binds the same share_img ID as an ImageView;
   * code moved between the two bindings must not assume one type.
   */
  @NonNull
  public final RelativeLayout shareImg;

  /**
   * Bound from R.id.share_logo_1.
   */
  @NonNull
  public final ImageView shareLogo1;

  @NonNull
  public final SquareI_3_2 shareNewsImg;

  @NonNull
  public final TextView shareNewsTime;

  @NonNull
  public final TextView shareNewsTitle;

  @NonNull
  public final RelativeLayout shareQq;

  @NonNull
  public final RelativeLayout shareSina;

  /**
   * Bound from R.id.share_view_img; a LinearLayout, unlike the RelativeLayout share_view field of
   * ShareNewsBinding.
   */
  @NonNull
  public final LinearLayout shareViewImg;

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
   * Private so that only bind, after checking every view for null, can build an instance.
   */
  private ShareNewsTempBinding(@NonNull LinearLayout rootView, @NonNull SquareI_1_1 imag1,
      @NonNull SquareI_1_1 imag2, @NonNull SquareI_1_1 imag3, @NonNull SquareI_1_1 imag4,
      @NonNull SquareI_1_1 imag5, @NonNull LinearLayout linear, @NonNull Button shareCancelBtn,
      @NonNull ImageView shareCode, @NonNull RelativeLayout shareImg,
      @NonNull ImageView shareLogo1, @NonNull SquareI_3_2 shareNewsImg,
      @NonNull TextView shareNewsTime, @NonNull TextView shareNewsTitle,
      @NonNull RelativeLayout shareQq, @NonNull RelativeLayout shareSina,
      @NonNull LinearLayout shareViewImg, @NonNull RelativeLayout shareWeixin,
      @NonNull RelativeLayout shareWeixinCircle, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.imag1 = imag1;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imag4 = imag4;
    this.imag5 = imag5;
    this.linear = linear;
    this.shareCancelBtn = shareCancelBtn;
    this.shareCode = shareCode;
    this.shareImg = shareImg;
    this.shareLogo1 = shareLogo1;
    this.shareNewsImg = shareNewsImg;
    this.shareNewsTime = shareNewsTime;
    this.shareNewsTitle = shareNewsTitle;
    this.shareQq = shareQq;
    this.shareSina = shareSina;
    this.shareViewImg = shareViewImg;
    this.shareWeixin = shareWeixin;
    this.shareWeixinCircle = shareWeixinCircle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNewsTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNewsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflated root, not the parent, is returned; parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.share_news_temp, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNewsTempBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The first absent ID in this lookup order is the one reported, even if later ones are also
    // missing.
    missingId: {
      id = R.id.imag_1;
      SquareI_1_1 imag1 = ViewBindings.findChildViewById(rootView, id);
      if (imag1 == null) {
        break missingId;
      }

      id = R.id.imag_2;
      SquareI_1_1 imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag_3;
      SquareI_1_1 imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      id = R.id.imag_4;
      SquareI_1_1 imag4 = ViewBindings.findChildViewById(rootView, id);
      if (imag4 == null) {
        break missingId;
      }

      id = R.id.imag_5;
      SquareI_1_1 imag5 = ViewBindings.findChildViewById(rootView, id);
      if (imag5 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.share_cancel_btn;
      Button shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_code;
      ImageView shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.share_img;
      // The found view is cast to RelativeLayout at this assignment; if the layout holds another
      // class at share_img, ClassCastException is thrown rather than the missing-ID exception.
      RelativeLayout shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_logo_1;
      ImageView shareLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (shareLogo1 == null) {
        break missingId;
      }

      id = R.id.share_news_img;
      // Must be a SquareI_1_1 or SquareI_3_2 instance matching the declared type, for the same
      // reason as the share_img lookup.
      SquareI_3_2 shareNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (shareNewsImg == null) {
        break missingId;
      }

      id = R.id.share_news_time;
      TextView shareNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (shareNewsTime == null) {
        break missingId;
      }

      id = R.id.share_news_title;
      TextView shareNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareNewsTitle == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RelativeLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_sina;
      RelativeLayout shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_view_img;
      LinearLayout shareViewImg = ViewBindings.findChildViewById(rootView, id);
      if (shareViewImg == null) {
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ShareNewsTempBinding((LinearLayout) rootView, imag1, imag2, imag3, imag4, imag5,
          linear, shareCancelBtn, shareCode, shareImg, shareLogo1, shareNewsImg, shareNewsTime,
          shareNewsTitle, shareQq, shareSina, shareViewImg, shareWeixin, shareWeixinCircle, text1,
          text2, text3, text4, text5);
    }
    // Converts the failed ID to its resource name so the message identifies the view, for example
    // one ending in id/share_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
