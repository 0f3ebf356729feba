/*
 * Wraps the popup_debug_intel layout in an object with public fields for its six required child
 * views: an image, three QMUICommonListItemView rows, a plain view and a text. The inflate
 * overloads build the layout and call bind. bind finds each child by id in order and throws on the
 * first absent one, so every field of a returned instance is set.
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

public final class PopupDebugIntelBinding implements ViewBinding {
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
   * Plain View type, so any view class under R.id.statusBar passes; only its absence causes a
   * failure.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView submit;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private PopupDebugIntelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull QMUICommonListItemView itemView1, @NonNull QMUICommonListItemView itemView2,
      @NonNull QMUICommonListItemView itemView3, @NonNull View statusBar,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.statusBar = statusBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDebugIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDebugIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below by addView. As a
    // result, inflate returns the layout root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_debug_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDebugIntelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.itemView1;
      // A view under this id that is not a QMUICommonListItemView fails the implicit cast on this
      // assignment with ClassCastException.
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new PopupDebugIntelBinding((ConstraintLayout) rootView, back, itemView1, itemView2,
          itemView3, statusBar, submit);
    }
    // For example, with back and itemView1 found but itemView2 absent, id is R.id.itemView2 and
    // the message names package:id/itemView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
