/*
 * Maps the fourteen required views of the activity_appitem_baoliao layout, mostly text inputs and
 * images, onto final typed fields. Either inflate overload ends in bind, which checks each id in
 * declaration order and constructs the binding only when none is absent. Otherwise bind throws a
 * NullPointerException with the missing view's resource name. Because the constructor is private,
 * every instance a caller holds has all fields set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.NoScrollGridView;

public final class ActivityAppitemBaoliaoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addHeadImg;

  @NonNull
  public final Button appitemBaoliaoAddphotoBtn;

  /**
   * The binding stores only references to the EditText views, so reading their text always returns
   * each view's current content.
   */
  @NonNull
  public final EditText appitemBaoliaoDesc;

  @NonNull
  public final EditText appitemBaoliaoLocal;

  @NonNull
  public final EditText appitemBaoliaoTitle;

  @NonNull
  public final EditText appitemBaoliaoUsername;

  @NonNull
  public final EditText appitemBaoliaoUserphone;

  /**
   * Looked up like any other view; since its class is declared here, the layout element under
   * baoliao_gradview must be that class.
   */
  @NonNull
  public final NoScrollGridView baoliaoGradview;

  @NonNull
  public final TextView brokeIntro;

  @NonNull
  public final LinearLayout brokeLinear;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  private ActivityAppitemBaoliaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addHeadImg, @NonNull Button appitemBaoliaoAddphotoBtn,
      @NonNull EditText appitemBaoliaoDesc, @NonNull EditText appitemBaoliaoLocal,
      @NonNull EditText appitemBaoliaoTitle, @NonNull EditText appitemBaoliaoUsername,
      @NonNull EditText appitemBaoliaoUserphone, @NonNull NoScrollGridView baoliaoGradview,
      @NonNull TextView brokeIntro, @NonNull LinearLayout brokeLinear, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4) {
    this.rootView = rootView;
    this.addHeadImg = addHeadImg;
    this.appitemBaoliaoAddphotoBtn = appitemBaoliaoAddphotoBtn;
    this.appitemBaoliaoDesc = appitemBaoliaoDesc;
    this.appitemBaoliaoLocal = appitemBaoliaoLocal;
    this.appitemBaoliaoTitle = appitemBaoliaoTitle;
    this.appitemBaoliaoUsername = appitemBaoliaoUsername;
    this.appitemBaoliaoUserphone = appitemBaoliaoUserphone;
    this.baoliaoGradview = baoliaoGradview;
    this.brokeIntro = brokeIntro;
    this.brokeLinear = brokeLinear;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout's root gets no container layout parameters and is
   * never attached.
   */
  @NonNull
  public static ActivityAppitemBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppitemBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout parameters for that
    // container without adding it; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_appitem_baoliao, parent, false);
    // attachToParent true with a null parent throws at addView, since nothing guards the call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppitemBaoliaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.add_head_img;
      // Assignment to the declared type casts the found view; a different view class under
      // add_head_img throws ClassCastException instead of breaking out.
      ImageView addHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (addHeadImg == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_addphoto_btn;
      Button appitemBaoliaoAddphotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoAddphotoBtn == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_desc;
      EditText appitemBaoliaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoDesc == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_local;
      EditText appitemBaoliaoLocal = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoLocal == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_title;
      EditText appitemBaoliaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoTitle == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_username;
      EditText appitemBaoliaoUsername = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoUsername == null) {
        break missingId;
      }

      id = R.id.appitem_baoliao_userphone;
      EditText appitemBaoliaoUserphone = ViewBindings.findChildViewById(rootView, id);
      if (appitemBaoliaoUserphone == null) {
        break missingId;
      }

      id = R.id.baoliao_gradview;
      NoScrollGridView baoliaoGradview = ViewBindings.findChildViewById(rootView, id);
      if (baoliaoGradview == null) {
        break missingId;
      }

      id = R.id.broke_intro;
      TextView brokeIntro = ViewBindings.findChildViewById(rootView, id);
      if (brokeIntro == null) {
        break missingId;
      }

      id = R.id.broke_linear;
      LinearLayout brokeLinear = ViewBindings.findChildViewById(rootView, id);
      if (brokeLinear == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // If image_3 is absent, image_1 and image_2 are found and this lookup returns null. id stays
      // R.id.image_3, image_4 is never checked, and the exception names image_3.
      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // Built only after all fourteen checks pass, so no argument here can be null.
      return new ActivityAppitemBaoliaoBinding((LinearLayout) rootView, addHeadImg,
          appitemBaoliaoAddphotoBtn, appitemBaoliaoDesc, appitemBaoliaoLocal, appitemBaoliaoTitle,
          appitemBaoliaoUsername, appitemBaoliaoUserphone, baoliaoGradview, brokeIntro, brokeLinear,
          image1, image2, image3, image4);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
