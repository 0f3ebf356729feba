/*
 * Wraps the item_zs_hao_main_list layout: inflate builds the tree, and bind exposes its
 * ConstraintLayout root as itemView and finds the ZSHaoTypeView child by ID, throwing if it is
 * missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.ZSHaoTypeView;

/**
 * Only bind builds instances, and only after zsHaoTypeView has been found, so both public fields
 * are non-null.
 */
@SuppressWarnings("all")
public final class ItemZsHaoMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ZSHaoTypeView zsHaoTypeView;

  private ItemZsHaoMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ZSHaoTypeView zsHaoTypeView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.zsHaoTypeView = zsHaoTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsHaoMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsHaoMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens separately and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_zs_hao_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsHaoMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before id is
      // assigned.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.zsHaoTypeView;
      // Null here means no descendant of rootView has this ID, which ends the search.
      ZSHaoTypeView zsHaoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (zsHaoTypeView == null) {
        break missingId;
      }

      return new ItemZsHaoMainListBinding((ConstraintLayout) rootView, itemView, zsHaoTypeView);
    }
    // Only one lookup can fail, so the message always names zsHaoTypeView when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
