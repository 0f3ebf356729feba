/*
 * Binds layout activity_outersite_auth, rooted at a RelativeLayout, to ten typed fields: a
 * ViewStub, two buttons, a logo image, four text views, a divider view and a LinearLayout. Both
 * inflate overloads build the tree and rely on bind to locate each child. bind checks the IDs in
 * declaration order and creates the instance only when all of them are found, so no field is ever
 * null. The first ID that is not found ends binding with a NullPointerException naming that
 * resource. Apart from these final references, no state is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityOutersiteAuthBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the received view to that type; a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * References the ViewStub object itself; once the stub is inflated it is replaced in its parent,
   * and this field does not follow it to the view it becomes.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final Button outersiteBtn1;

  @NonNull
  public final Button outersiteBtn2;

  @NonNull
  public final View outersiteLine;

  @NonNull
  public final LinearLayout outersiteLinear;

  @NonNull
  public final ImageView outersiteLogo;

  @NonNull
  public final TextView outersiteNameText;

  @NonNull
  public final TextView outersiteText1;

  @NonNull
  public final TextView outersiteText2;

  @NonNull
  public final TextView outersiteText3;

  /**
   * Called only by bind after all ten lookups return non-null views.
   */
  private ActivityOutersiteAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub loadViewstub, @NonNull Button outersiteBtn1, @NonNull Button outersiteBtn2,
      @NonNull View outersiteLine, @NonNull LinearLayout outersiteLinear,
      @NonNull ImageView outersiteLogo, @NonNull TextView outersiteNameText,
      @NonNull TextView outersiteText1, @NonNull TextView outersiteText2,
      @NonNull TextView outersiteText3) {
    this.rootView = rootView;
    this.loadViewstub = loadViewstub;
    this.outersiteBtn1 = outersiteBtn1;
    this.outersiteBtn2 = outersiteBtn2;
    this.outersiteLine = outersiteLine;
    this.outersiteLinear = outersiteLinear;
    this.outersiteLogo = outersiteLogo;
    this.outersiteNameText = outersiteNameText;
    this.outersiteText1 = outersiteText1;
    this.outersiteText2 = outersiteText2;
    this.outersiteText3 = outersiteText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutersiteAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container exists yet: layout_ attributes on the root get no parent to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutersiteAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true would make LayoutInflater return the parent instead, so attaching
    // happens on the next lines and the new root is what bind receives.
    View root = inflater.inflate(R.layout.activity_outersite_auth, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means; lookups cover the views below rootView.
   */
  @NonNull
  public static ActivityOutersiteAuthBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported below.
    int id;
    // Any break exits this labeled block before the return, leaving id set to the ID that was last
    // tried. If load_viewstub and outersite_btn_1 are found but outersite_btn_2 is not, id is
    // R.id.outersite_btn_2 when control reaches the throw.
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.outersite_btn_1;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // ID raises ClassCastException, not the NullPointerException below.
      Button outersiteBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (outersiteBtn1 == null) {
        break missingId;
      }

      id = R.id.outersite_btn_2;
      Button outersiteBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (outersiteBtn2 == null) {
        break missingId;
      }

      id = R.id.outersite_line;
      View outersiteLine = ViewBindings.findChildViewById(rootView, id);
      if (outersiteLine == null) {
        break missingId;
      }

      id = R.id.outersite_linear;
      LinearLayout outersiteLinear = ViewBindings.findChildViewById(rootView, id);
      if (outersiteLinear == null) {
        break missingId;
      }

      id = R.id.outersite_logo;
      ImageView outersiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (outersiteLogo == null) {
        break missingId;
      }

      id = R.id.outersite_name_text;
      TextView outersiteNameText = ViewBindings.findChildViewById(rootView, id);
      if (outersiteNameText == null) {
        break missingId;
      }

      id = R.id.outersite_text_1;
      TextView outersiteText1 = ViewBindings.findChildViewById(rootView, id);
      if (outersiteText1 == null) {
        break missingId;
      }

      id = R.id.outersite_text_2;
      TextView outersiteText2 = ViewBindings.findChildViewById(rootView, id);
      if (outersiteText2 == null) {
        break missingId;
      }

      id = R.id.outersite_text_3;
      TextView outersiteText3 = ViewBindings.findChildViewById(rootView, id);
      if (outersiteText3 == null) {
        break missingId;
      }

      return new ActivityOutersiteAuthBinding((RelativeLayout) rootView, loadViewstub, outersiteBtn1,
          outersiteBtn2, outersiteLine, outersiteLinear, outersiteLogo, outersiteNameText,
          outersiteText1, outersiteText2, outersiteText3);
    }
    // The full package:type/entry name makes the failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
