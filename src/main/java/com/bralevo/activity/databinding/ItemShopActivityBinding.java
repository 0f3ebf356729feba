/*
 * Binds the item_shop_activity layout to typed fields: the root QMUIConstraintLayout, two images,
 * an inner QMUIConstraintLayout and two text views. inflate creates the tree without attaching it,
 * adds it to the parent if asked, and delegates to bind. bind resolves each child by id in
 * declaration order and throws NullPointerException for the first one absent.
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

public final class ItemShopActivityBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here rather than looking up a child by id.
   */
  @NonNull
  public final QMUIConstraintLayout body;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Unlike body, this container is a separate child found by id, so it must exist inside the root.
   */
  @NonNull
  public final QMUIConstraintLayout activityBody;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView exchangePoints;

  private ItemShopActivityBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout body, @NonNull AppCompatImageView img, @NonNull QMUIConstraintLayout activityBody, @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView exchangePoints) {
    this.rootView = rootView;
    this.body = body;
    this.img = img;
    this.activityBody = activityBody;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.exchangePoints = exchangePoints;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving getRoot() detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps bind working on the inflated root. With
    // attachment, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      QMUIConstraintLayout body = (QMUIConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. A later missing view is reported
      // only once every earlier one is present.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.activityBody;
      QMUIConstraintLayout activityBody = ViewBindings.findChildViewById(rootView, id);
      if (activityBody == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.exchangePoints;
      AppCompatTextView exchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (exchangePoints == null) {
        break missingId;
      }

      return new ItemShopActivityBinding((QMUIConstraintLayout) rootView, body, img, activityBody, imgIcon, txtTitle, exchangePoints);
    }
    // For a missing txtTitle, the message is the prefix followed by the full resource name from
    // getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
