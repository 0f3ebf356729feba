/*
 * Binds ten views of the custom_port_dialog_action_bar layout under a RelativeLayout root: two
 * QMUIButtons, four ImageViews, a plain View, a nested RelativeLayout, a TextView and an
 * AppCompatTextView. inflate creates the tree, and bind resolves every ID in declaration order.
 * bind returns a binding only when all ten exist; otherwise it throws with the first absent ID's
 * name. The fields are final and public, so callers read views straight from them.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCheckPW;

  @NonNull
  public final QMUIButton btnCheckWx;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final ImageView btnWeibo;

  @NonNull
  public final View centerPint;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as AppCompatTextView, not TextView, so the view under txtTips must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtTips;

  /**
   * Only bind constructs this, passing views it has already null-checked.
   */
  private CustomPortDialogActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIButton btnCheckPW, @NonNull QMUIButton btnCheckWx, @NonNull ImageView btnClose,
      @NonNull ImageView btnQq, @NonNull ImageView btnWechat, @NonNull ImageView btnWeibo,
      @NonNull View centerPint, @NonNull RelativeLayout relative, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtTips) {
    this.rootView = rootView;
    this.btnCheckPW = btnCheckPW;
    this.btnCheckWx = btnCheckWx;
    this.btnClose = btnClose;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.centerPint = centerPint;
    this.relative = relative;
    this.tvTitle = tvTitle;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root rather than parent; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    // addView runs on parent directly, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    int id;
    // IDs mix camel-case and underscore spellings, such as btnCheckPW beside btn_close, while the
    // fields are camel-case throughout; match the layout by these ID names, not by field names.
    missingId: {
      // If a lookup returns null, break leaves the block with id still holding that ID, so the
      // code after the block reports the first absent view in this order.
      id = R.id.btnCheckPW;
      QMUIButton btnCheckPW = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPW == null) {
        break missingId;
      }

      id = R.id.btnCheckWx;
      QMUIButton btnCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckWx == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      ImageView btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      ImageView btnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnWeibo == null) {
        break missingId;
      }

      id = R.id.centerPint;
      View centerPint = ViewBindings.findChildViewById(rootView, id);
      if (centerPint == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTips;
      AppCompatTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      return new CustomPortDialogActionBarBinding((RelativeLayout) rootView, btnCheckPW, btnCheckWx,
          btnClose, btnQq, btnWechat, btnWeibo, centerPint, relative, tvTitle, txtTips);
    }
    // getResourceName expands the int ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
