/*
 * Binds the item_shop_sign layout, rooted at a LinearLayout, to ten child views: four plain Views,
 * two ImageViews, a ConstraintLayout and three TextViews. inflate builds the tree and passes its
 * root to bind, which finds the ten children by id in field order. bind builds the holder only
 * when all ten are present; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_shop_sign. Every field is non-null, because bind throws on the first
 * missing view.
 */
public final class ItemShopSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, as are bottomClick, topAlways and topClick, so callers get
   * only View methods on these four without a cast.
   */
  @NonNull
  public final View bottomAlways;

  @NonNull
  public final View bottomClick;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Held as a ConstraintLayout, so in bind a view with this id but of another type fails with
   * ClassCastException at the assignment of its lookup.
   */
  @NonNull
  public final ConstraintLayout signActivityBody;

  @NonNull
  public final View topAlways;

  @NonNull
  public final View topClick;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIntegerNumber;

  @NonNull
  public final TextView txtReward;

  private ItemShopSignBinding(@NonNull LinearLayout rootView, @NonNull View bottomAlways,
      @NonNull View bottomClick, @NonNull ImageView img, @NonNull ImageView imgToggle,
      @NonNull ConstraintLayout signActivityBody, @NonNull View topAlways, @NonNull View topClick,
      @NonNull TextView txtDate, @NonNull TextView txtIntegerNumber, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.bottomAlways = bottomAlways;
    this.bottomClick = bottomClick;
    this.img = img;
    this.imgToggle = imgToggle;
    this.signActivityBody = signActivityBody;
    this.topAlways = topAlways;
    this.topClick = topClick;
    this.txtDate = txtDate;
    this.txtIntegerNumber = txtIntegerNumber;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root, not the parent, is returned and bound. addView attaches
    // it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id at the missing view. The order is
    // bottomAlways, bottomClick, img, imgToggle, signActivityBody, topAlways, topClick, txtDate,
    // txtIntegerNumber, txtReward, so a layout without imgToggle and txtDate reports imgToggle and
    // never searches the six views after it.
    missingId: {
      id = R.id.bottomAlways;
      View bottomAlways = ViewBindings.findChildViewById(rootView, id);
      if (bottomAlways == null) {
        break missingId;
      }

      id = R.id.bottomClick;
      View bottomClick = ViewBindings.findChildViewById(rootView, id);
      if (bottomClick == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.signActivityBody;
      ConstraintLayout signActivityBody = ViewBindings.findChildViewById(rootView, id);
      if (signActivityBody == null) {
        break missingId;
      }

      id = R.id.topAlways;
      View topAlways = ViewBindings.findChildViewById(rootView, id);
      if (topAlways == null) {
        break missingId;
      }

      id = R.id.topClick;
      View topClick = ViewBindings.findChildViewById(rootView, id);
      if (topClick == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtIntegerNumber;
      TextView txtIntegerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerNumber == null) {
        break missingId;
      }

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // All ten children were found by this point; the root cast is the only remaining step that
      // can fail.
      return new ItemShopSignBinding((LinearLayout) rootView, bottomAlways, bottomClick, img,
          imgToggle, signActivityBody, topAlways, topClick, txtDate, txtIntegerNumber, txtReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
