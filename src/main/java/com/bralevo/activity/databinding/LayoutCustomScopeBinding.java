/*
 * Binds the layout_custom_scope layout: a LinearLayout root with a confirm button and three check
 * boxes, cbIdCard, cbPhoneNum and cbWallet. Callers get the binding from either inflate method,
 * both of which end in bind, or call bind directly on an existing root. bind searches the four
 * children in a fixed order and throws on the first one that is absent, so a returned binding
 * never has a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class LayoutCustomScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbIdCard;

  @NonNull
  public final CheckBox cbPhoneNum;

  @NonNull
  public final CheckBox cbWallet;

  private LayoutCustomScopeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbIdCard, @NonNull CheckBox cbPhoneNum, @NonNull CheckBox cbWallet) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbIdCard = cbIdCard;
    this.cbPhoneNum = cbPhoneNum;
    this.cbWallet = cbWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the new root is returned rather than parent. addView below attaches
    // it when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomScopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbIdCard;
      CheckBox cbIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cbIdCard == null) {
        break missingId;
      }

      id = R.id.cbPhoneNum;
      CheckBox cbPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneNum == null) {
        break missingId;
      }

      id = R.id.cbWallet;
      CheckBox cbWallet = ViewBindings.findChildViewById(rootView, id);
      if (cbWallet == null) {
        break missingId;
      }

      return new LayoutCustomScopeBinding((LinearLayout) rootView, btnConfirm, cbIdCard,
          cbPhoneNum, cbWallet);
    }
    // For example, if btnConfirm is found but cbIdCard is not, id is R.id.cbIdCard, and the
    // NullPointerException message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
