/*
 * Binds the dialog_update_userinfo layout: a LinearLayout root holding Buttons, an EditText, three
 * RelativeLayouts, a TextView and two plain Views. Eleven child views are exposed as public final
 * fields, including two buttons whose ids start radio_sex. inflate builds the tree and passes it
 * to bind. bind resolves the eleven ids one after another. It constructs the binding only when all
 * of them are found, and otherwise throws with the name of the first one missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class DialogUpdateUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnOk;

  @NonNull
  public final EditText dialogStyleEdit;

  @NonNull
  public final RelativeLayout dialogStyleRela;

  @NonNull
  public final RelativeLayout dialogStyleRela1;

  @NonNull
  public final RelativeLayout dialogStyleRela2;

  @NonNull
  public final TextView dialogStyleText;

  @NonNull
  public final View dialogView1;

  @NonNull
  public final View dialogView2;

  @NonNull
  public final Button radioSex1;

  @NonNull
  public final Button radioSex2;

  private DialogUpdateUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnOk,
      @NonNull EditText dialogStyleEdit, @NonNull RelativeLayout dialogStyleRela,
      @NonNull RelativeLayout dialogStyleRela1, @NonNull RelativeLayout dialogStyleRela2,
      @NonNull TextView dialogStyleText, @NonNull View dialogView1, @NonNull View dialogView2,
      @NonNull Button radioSex1, @NonNull Button radioSex2) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogStyleEdit = dialogStyleEdit;
    this.dialogStyleRela = dialogStyleRela;
    this.dialogStyleRela1 = dialogStyleRela1;
    this.dialogStyleRela2 = dialogStyleRela2;
    this.dialogStyleText = dialogStyleText;
    this.dialogView1 = dialogView1;
    this.dialogView2 = dialogView2;
    this.radioSex1 = radioSex1;
    this.radioSex2 = radioSex2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; the view is added to the parent by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserinfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_style_edit;
      EditText dialogStyleEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleEdit == null) {
        break missingId;
      }

      // The three dialog_style_rela ids are looked up separately, and each must exist; the layout
      // may nest them in any way, since findChildViewById searches the whole subtree under the
      // root's children.
      id = R.id.dialog_style_rela;
      RelativeLayout dialogStyleRela = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleRela == null) {
        break missingId;
      }

      id = R.id.dialog_style_rela_1;
      RelativeLayout dialogStyleRela1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleRela1 == null) {
        break missingId;
      }

      id = R.id.dialog_style_rela_2;
      RelativeLayout dialogStyleRela2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleRela2 == null) {
        break missingId;
      }

      id = R.id.dialog_style_text;
      TextView dialogStyleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogStyleText == null) {
        break missingId;
      }

      // dialog_view_1 and dialog_view_2 are typed as plain View, so any widget class with these
      // ids passes.
      id = R.id.dialog_view_1;
      View dialogView1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogView1 == null) {
        break missingId;
      }

      id = R.id.dialog_view_2;
      View dialogView2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogView2 == null) {
        break missingId;
      }

      // radio_sex_1 and radio_sex_2 are taken as Button; findChildViewById returns a generic T, so
      // a view that is not a Button throws ClassCastException at this assignment rather than
      // breaking out.
      id = R.id.radio_sex_1;
      Button radioSex1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex1 == null) {
        break missingId;
      }

      id = R.id.radio_sex_2;
      Button radioSex2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex2 == null) {
        break missingId;
      }

      // The eleven lookups have succeeded at this point; the root is cast to LinearLayout, and a
      // root of another type throws ClassCastException.
      return new DialogUpdateUserinfoBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
          dialogStyleEdit, dialogStyleRela, dialogStyleRela1, dialogStyleRela2, dialogStyleText,
          dialogView1, dialogView2, radioSex1, radioSex2);
    }
    // Only a break gets here, with id set to the failing lookup; e.g. if the first six ids resolve
    // but dialog_style_text does not, the seventh check breaks and the message names
    // dialog_style_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
