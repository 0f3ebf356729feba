/*
 * Binds the update_verson layout: a LinearLayout root holding cancel and update Buttons, privacy
 * and protocol texts, two plain text views, a version-content text and a MyProgressBar. Creation
 * always ends in bind, which checks eight ids in sequence and throws on the first absent one. Only
 * then is the private constructor called, so each field is non-null once an instance exists.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.MyProgressBar;

public final class UpdateVersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Button updateBtn;

  /**
   * Declared as MyProgressBar; a different view class under this id makes bind throw
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final MyProgressBar updateprogress;

  @NonNull
  public final TextView versonContent;

  private UpdateVersonBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView privacyText, @NonNull TextView protocolText, @NonNull TextView text,
      @NonNull TextView text1, @NonNull Button updateBtn, @NonNull MyProgressBar updateprogress,
      @NonNull TextView versonContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.privacyText = privacyText;
    this.protocolText = protocolText;
    this.text = text;
    this.text1 = text1;
    this.updateBtn = updateBtn;
    this.updateprogress = updateprogress;
    this.versonContent = versonContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-based layout params.
    // The add happens next only when requested, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.update_verson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if text1 is missing, cancel_btn through text are found first, id is last set to
    // text1, and the block is left; update_btn and the rest are not checked.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateprogress;
      MyProgressBar updateprogress = ViewBindings.findChildViewById(rootView, id);
      if (updateprogress == null) {
        break missingId;
      }

      id = R.id.verson_content;
      TextView versonContent = ViewBindings.findChildViewById(rootView, id);
      if (versonContent == null) {
        break missingId;
      }

      // The root cast is the last check: a layout whose top element isn't a LinearLayout passes
      // every id lookup and then throws ClassCastException here.
      return new UpdateVersonBinding((LinearLayout) rootView, cancelBtn, privacyText, protocolText,
          text, text1, updateBtn, updateprogress, versonContent);
    }
    // id always holds the failing lookup here, because each break comes straight after the
    // assignment it checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
