/*
 * Wraps the item_zs_hao_lsit layout, exposing an image view, a text view and the ConstraintLayout
 * root as itemView. inflate creates the tree and passes it to bind, which checks img and then txt
 * by ID and throws naming the first one missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * The constructor is private, so every instance comes from bind after both child lookups succeed;
 * no field is null.
 */
@SuppressWarnings("all")
public final class ItemZsHaoLsitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  /**
   * The root view itself, cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txt;

  private ItemZsHaoLsitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsHaoLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsHaoLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is only added to parent when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_zs_hao_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsHaoLsitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // Looked up among rootView's descendants; null ends the search with id still set to
      // R.id.img.
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemZsHaoLsitBinding((ConstraintLayout) rootView, img, itemView, txt);
    }
    // For example, if img exists but txt does not, id holds R.id.txt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
