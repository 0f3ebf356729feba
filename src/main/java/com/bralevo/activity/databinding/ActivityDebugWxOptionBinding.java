/*
 * Exposes the six required children of the activity_debug_wx_option layout: a back ImageView,
 * three QMUICommonListItemView rows, a statusBar View and a title TextView. Callers either inflate
 * the layout or bind an existing tree. bind resolves each child in declaration order and
 * constructs the binding only after all six are found, so its fields are never null. A missing
 * child ends binding with a NullPointerException naming the first absent id, and the root must be
 * a ConstraintLayout.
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

public final class ActivityDebugWxOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUICommonListItemView itemView1;

  @NonNull
  public final QMUICommonListItemView itemView2;

  @NonNull
  public final QMUICommonListItemView itemView3;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind with non-null views; it stores the references and does no further setup.
   */
  private ActivityDebugWxOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
  public static ActivityDebugWxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugWxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not parent, and leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.activity_debug_wx_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugWxOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The three rows are checked as itemView1, itemView2, itemView3. If itemView2 and itemView3
      // are both absent, the message names itemView2.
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

      // Reaching this line means every lookup succeeded; a root of any type other than
      // ConstraintLayout throws here.
      return new ActivityDebugWxOptionBinding((ConstraintLayout) rootView, back, itemView1,
          itemView2, itemView3, statusBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
