/*
 * Gives typed handles to the item_shop_integer_ranking layout: two images and three text views
 * under a QMUIConstraintLayout root. bind is the single place that checks the layout, looking up
 * each child by id in a fixed order. Once all five are found it builds an immutable instance. The
 * inflate overloads only create the tree and forward it there.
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

public final class ItemShopIntegerRankingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final AppCompatImageView imgIndex;

  @NonNull
  public final AppCompatTextView txtIndex;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemShopIntegerRankingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView imgHead, @NonNull AppCompatImageView imgIndex,
      @NonNull AppCompatTextView txtIndex, @NonNull AppCompatTextView txtInteger,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgIndex = imgIndex;
    this.txtIndex = txtIndex;
    this.txtInteger = txtInteger;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIntegerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIntegerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when asked for, is done by addView, so the
    // inflated root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.item_shop_integer_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIntegerRankingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      // The root itself is not checked before this. If it is not a QMUIConstraintLayout, the
      // failure comes only at the cast in the return below.
      id = R.id.imgHead;
      AppCompatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      AppCompatImageView imgIndex = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      AppCompatTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemShopIntegerRankingBinding((QMUIConstraintLayout) rootView, imgHead, imgIndex,
          txtIndex, txtInteger, txtName);
    }
    // For example, when imgIndex is absent, id was set to R.id.imgIndex just before its null
    // check, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
