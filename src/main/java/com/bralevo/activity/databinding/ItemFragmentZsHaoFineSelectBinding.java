/*
 * Gives typed access to the views of the item_fragment_zs_hao_fine_select layout: a QMUIButton, an
 * ImageFilterView, an AppCompatTextView and the ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind checks each required child in turn, stops at the first one it cannot find
 * and throws with that view's resource name.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;

public final class ItemFragmentZsHaoFineSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btn;

  @NonNull
  public final ImageFilterView img;

  /**
   * Same object as the root view, stored under a second name. It is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txt;

  private ItemFragmentZsHaoFineSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btn, @NonNull ImageFilterView img, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.btn = btn;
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
  public static ItemFragmentZsHaoFineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentZsHaoFineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_zs_hao_fine_select, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentZsHaoFineSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn;
      QMUIButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast comes after the btn and img lookups, so a layout that lacks either of them
      // reports the missing ID before the root's type is checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemFragmentZsHaoFineSelectBinding((ConstraintLayout) rootView, btn, img,
          itemView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
