/*
 * Maps the item_shop_recommend layout onto typed fields: an image, a QMUIButton and six text
 * views, plus the root exposed twice. inflate builds the tree and hands it to bind. bind finds
 * each child by id and stops at the first missing one with a NullPointerException; otherwise it
 * returns an immutable instance. Callers can reach the root through getRoot() or recommendBody
 * interchangeably.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemShopRecommendBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching, so a layout
   * child with this id would not be used.
   */
  @NonNull
  public final QMUIConstraintLayout recommendBody;

  @NonNull
  public final AppCompatTextView subTxtTitle;

  @NonNull
  public final QMUIButton txtBuy;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * txtOldCash and txtNewCash are separate required views; a layout with only one of them fails in
   * bind.
   */
  @NonNull
  public final AppCompatTextView txtOldCash;

  @NonNull
  public final AppCompatTextView txtNewCash;

  /**
   * Nine views plus the root, passed by position. The many AppCompatTextView parameters mean a
   * misordered call still compiles.
   */
  private ItemShopRecommendBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull QMUIConstraintLayout recommendBody,
      @NonNull AppCompatTextView subTxtTitle, @NonNull QMUIButton txtBuy,
      @NonNull AppCompatTextView txtInteger, @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtOldCash, @NonNull AppCompatTextView txtNewCash) {
    this.rootView = rootView;
    this.img = img;
    this.recommendBody = recommendBody;
    this.subTxtTitle = subTxtTitle;
    this.txtBuy = txtBuy;
    this.txtInteger = txtInteger;
    this.txtTitle = txtTitle;
    this.txtName = txtName;
    this.txtOldCash = txtOldCash;
    this.txtNewCash = txtNewCash;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root, which bind needs; attachment
    // is done by hand if asked.
    View root = inflater.inflate(R.layout.item_shop_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast follows the img lookup, so a root of the wrong type throws ClassCastException
      // only when img is present. With img missing, the missing-view error wins.
      QMUIConstraintLayout recommendBody = (QMUIConstraintLayout) rootView;

      id = R.id.subTxtTitle;
      AppCompatTextView subTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTxtTitle == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      QMUIButton txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOldCash;
      AppCompatTextView txtOldCash = ViewBindings.findChildViewById(rootView, id);
      if (txtOldCash == null) {
        break missingId;
      }

      id = R.id.txtNewCash;
      AppCompatTextView txtNewCash = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCash == null) {
        break missingId;
      }

      return new ItemShopRecommendBinding((QMUIConstraintLayout) rootView, img, recommendBody,
          subTxtTitle, txtBuy, txtInteger, txtTitle, txtName, txtOldCash, txtNewCash);
    }
    // For example, with txtOldCash missing, id holds R.id.txtOldCash and the message names it;
    // txtNewCash is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
