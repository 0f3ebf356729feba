/*
 * Wraps the item_shop_task layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which resolves every child
 * by id and only then calls the private constructor, so a built instance never holds a null view.
 * The root must be a QMUIConstraintLayout. A layout missing any of the nine ids fails with an
 * exception naming that id rather than yielding a partial binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * Instances are immutable once built, and each public field points at a view inside the tree
 * returned by getRoot.
 */
public final class ItemShopTaskBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalEnd140;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgInteger;

  @NonNull
  public final ProgressBar seekbar;

  @NonNull
  public final QMUIButton txtBuy;

  @NonNull
  public final AppCompatTextView txtIntegerNumber;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTaskNumber;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemShopTaskBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Guideline guideVerticalEnd140, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgInteger, @NonNull ProgressBar seekbar,
      @NonNull QMUIButton txtBuy, @NonNull AppCompatTextView txtIntegerNumber,
      @NonNull TextView txtSubTitle, @NonNull AppCompatTextView txtTaskNumber,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.guideVerticalEnd140 = guideVerticalEnd140;
    this.img = img;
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
    // Returns the same view that bind received, typed as its concrete root class.
    return rootView;
  }

  @NonNull
  public static ItemShopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against any container, so
    // the caller must set parameters or add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand lets parent supply layout parameters even
    // when the view is not attached. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the id tried last, so the exception names exactly the child that was missing.
    missingId: {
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
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if bind gets a root that is not a QMUIConstraintLayout,
      // even when all nine children were found.
      return new ItemShopTaskBinding((QMUIConstraintLayout) rootView, guideVerticalEnd140, img,
          imgInteger, seekbar, txtBuy, txtIntegerNumber, txtSubTitle, txtTaskNumber, txtTitle);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing txtBuy is
    // reported by its id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
