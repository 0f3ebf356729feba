/*
 * Caches the six views of an item_fragment_zs_hao_list row as final fields: an image, the imgMore
 * icon, subtitle and title text, a ZSHaoTypeView and the ConstraintLayout root. Callers get an
 * instance from inflate, which creates the row and optionally adds it to a parent, or from bind on
 * an existing tree. Either way bind checks every child before construction, so all fields are
 * non-null once an instance exists.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.ZSHaoTypeView;

public final class ItemFragmentZsHaoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatImageView imgMore;

  /**
   * Alias of rootView, set from the same cast. It has no ID lookup of its own.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ZSHaoTypeView zsHaoTypeView;

  private ItemFragmentZsHaoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull AppCompatImageView imgMore,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull ZSHaoTypeView zsHaoTypeView) {
    this.rootView = rootView;
    this.img = img;
    this.imgMore = imgMore;
    this.itemView = itemView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.zsHaoTypeView = zsHaoTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentZsHaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentZsHaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the row parent's layout
    // parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_fragment_zs_hao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentZsHaoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run img, imgMore, txtSubTitle, txtTitle, zsHaoTypeView, and id is overwritten before
    // each one. For example, if txtTitle and zsHaoTypeView were both absent, the block breaks at
    // txtTitle with id still R.id.txtTitle, and only that name reaches the exception.
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zsHaoTypeView;
      // findChildViewById is generic, so the result is cast to ZSHaoTypeView on assignment. A view
      // with this ID but of another class throws ClassCastException instead of the missing-view
      // error.
      ZSHaoTypeView zsHaoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (zsHaoTypeView == null) {
        break missingId;
      }

      return new ItemFragmentZsHaoListBinding((ConstraintLayout) rootView, img, imgMore, itemView,
          txtSubTitle, txtTitle, zsHaoTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
