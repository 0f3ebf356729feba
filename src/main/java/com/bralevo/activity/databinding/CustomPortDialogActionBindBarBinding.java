/*
 * Binds seven views of the custom_port_dialog_action_bind_bar layout under a RelativeLayout root.
 * inflate builds the tree and hands it to bind, which finds each ID in order and throws on the
 * first absent one. Several IDs it looks up (btn_close, btn_qq, btn_wechat, btn_weibo, relative,
 * tv_title) are also looked up by CustomPortDialogActionBarBinding, with the same expected types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;

public final class CustomPortDialogActionBindBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCheckPhone;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final ImageView btnWeibo;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so each argument is a view already found under the root.
   */
  private CustomPortDialogActionBindBarBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIButton btnCheckPhone, @NonNull ImageView btnClose, @NonNull ImageView btnQq,
      @NonNull ImageView btnWechat, @NonNull ImageView btnWeibo, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckPhone = btnCheckPhone;
    this.btnClose = btnClose;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBindBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBindBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind needs; true would
    // return parent instead.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bind_bar, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBindBarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id naming it; with btn_qq and tv_title both absent,
    // btn_qq is reported because it is checked earlier.
    missingId: {
      id = R.id.btnCheckPhone;
      QMUIButton btnCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPhone == null) {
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

      // The cast needs the layout's top element to be a RelativeLayout, else it throws
      // ClassCastException.
      return new CustomPortDialogActionBindBarBinding((RelativeLayout) rootView, btnCheckPhone,
          btnClose, btnQq, btnWechat, btnWeibo, relative, tvTitle);
    }
    // Runs only after a break; it resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
