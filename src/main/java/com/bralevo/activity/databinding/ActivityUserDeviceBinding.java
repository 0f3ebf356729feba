/*
 * Binds the activity_user_device layout: a ConstraintLayout root with an ImageView, three
 * QMUICommonListItemView rows, a plain View and a TextView. inflate produces the tree and hands it
 * to bind, which resolves the six children in order. It builds the holder only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.bralevo.activity.R;

public final class ActivityUserDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The three list items share one type, so they are told apart only by their ids, itemView1 to
   * itemView3.
   */
  @NonNull
  public final QMUICommonListItemView itemView1;

  @NonNull
  public final QMUICommonListItemView itemView2;

  @NonNull
  public final QMUICommonListItemView itemView3;

  /**
   * Declared as a plain View, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  private ActivityUserDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull QMUICommonListItemView itemView1, @NonNull QMUICommonListItemView itemView2,
      @NonNull QMUICommonListItemView itemView3, @NonNull View statusBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.statusBar = statusBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Ids are checked in field order; with both itemView2 and statusBar absent, the block breaks
    // at itemView2, and the exception names that id, not statusBar.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.itemView1;
      QMUICommonListItemView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView2;
      QMUICommonListItemView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.itemView3;
      QMUICommonListItemView itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the rootView field and
      // the return type of getRoot.
      return new ActivityUserDeviceBinding((ConstraintLayout) rootView, back, itemView1, itemView2,
          itemView3, statusBar, titleText);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
