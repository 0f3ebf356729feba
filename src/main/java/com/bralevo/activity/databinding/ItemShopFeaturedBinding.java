/*
 * Exposes the views of the item_shop_featured layout as final typed fields: the root container,
 * one image and four text views. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an already inflated root. Both routes end in bind, which checks each required
 * child in turn and fails on the first one absent.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemShopFeaturedBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Refers to the same QMUIConstraintLayout as rootView.
   */
  @NonNull
  public final QMUIConstraintLayout body;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView exchangePoints;

  @NonNull
  public final AppCompatTextView txtBuy;

  /**
   * Only reachable from bind, so every instance has all six views present and non-null.
   */
  private ItemShopFeaturedBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout body, @NonNull AppCompatImageView img, @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView exchangePoints, @NonNull AppCompatTextView txtBuy) {
    this.rootView = rootView;
    this.body = body;
    this.img = img;
    this.txtTitle = txtTitle;
    this.txtSubTitle = txtSubTitle;
    this.exchangePoints = exchangePoints;
    this.txtBuy = txtBuy;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_featured, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException rather than
      // the missing-view error below.
      QMUIConstraintLayout body = (QMUIConstraintLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.exchangePoints;
      AppCompatTextView exchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (exchangePoints == null) {
        break missingId;
      }

      // Here txtBuy is a plain AppCompatTextView, typed differently from the QMUIButton txtBuy in
      // the invite-task and recommend bindings.
      id = R.id.txtBuy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      return new ItemShopFeaturedBinding((QMUIConstraintLayout) rootView, body, img, txtTitle, txtSubTitle, exchangePoints, txtBuy);
    }
    // break leaves id at the failed lookup. With img present but txtSubTitle absent, the message
    // names txtSubTitle, and exchangePoints and txtBuy are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
