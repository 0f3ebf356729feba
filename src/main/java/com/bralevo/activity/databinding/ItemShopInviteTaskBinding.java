/*
 * Binds the item_shop_invite_task layout, which has the most children of these bindings: a
 * guideline, two images, an inner container, a progress bar, a QMUIButton and four text views
 * under a QMUIConstraintLayout root. inflate produces the tree and forwards it to bind. bind
 * resolves the ten children by id in field order and throws naming the first that is missing. The
 * resulting instance holds only final references, so it cannot be pointed at a different tree.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemShopInviteTaskBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but it is still a required child: removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideVerticalEnd140;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final QMUIConstraintLayout imgBody;

  @NonNull
  public final AppCompatImageView imgInteger;

  /**
   * Declared as ProgressBar, so only ProgressBar methods are available on it without a cast.
   */
  @NonNull
  public final ProgressBar seekbar;

  @NonNull
  public final QMUIButton txtBuy;

  @NonNull
  public final AppCompatTextView txtIntegerNumber;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTaskNumber;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Ten views plus the root, passed by position. Several share a type, so a swapped argument in
   * bind would still compile.
   */
  private ItemShopInviteTaskBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Guideline guideVerticalEnd140, @NonNull AppCompatImageView img,
      @NonNull QMUIConstraintLayout imgBody, @NonNull AppCompatImageView imgInteger,
      @NonNull ProgressBar seekbar, @NonNull QMUIButton txtBuy,
      @NonNull AppCompatTextView txtIntegerNumber, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTaskNumber, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.guideVerticalEnd140 = guideVerticalEnd140;
    this.img = img;
    this.imgBody = imgBody;
    this.imgInteger = imgInteger;
    this.seekbar = seekbar;
    this.txtBuy = txtBuy;
    this.txtIntegerNumber = txtIntegerNumber;
    this.txtSubTitle = txtSubTitle;
    this.txtTaskNumber = txtTaskNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_invite_task, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInviteTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      // The guideline is checked first, so a layout missing it reports that id even if other views
      // are also absent.
      id = R.id.guideVerticalEnd140;
      Guideline guideVerticalEnd140 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalEnd140 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBody;
      QMUIConstraintLayout imgBody = ViewBindings.findChildViewById(rootView, id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.imgInteger;
      AppCompatImageView imgInteger = ViewBindings.findChildViewById(rootView, id);
      if (imgInteger == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ProgressBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      QMUIButton txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtIntegerNumber;
      AppCompatTextView txtIntegerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerNumber == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTaskNumber;
      AppCompatTextView txtTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed.
      return new ItemShopInviteTaskBinding((QMUIConstraintLayout) rootView, guideVerticalEnd140,
          img, imgBody, imgInteger, seekbar, txtBuy, txtIntegerNumber, txtSubTitle, txtTaskNumber,
          txtTitle);
    }
    // Turns the stored id into its resource name for the message. With txtTaskNumber absent, the
    // error names txtTaskNumber and txtTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
