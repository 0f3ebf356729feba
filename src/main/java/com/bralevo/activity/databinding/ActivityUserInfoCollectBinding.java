/*
 * Binds a screen layout whose ConstraintLayout root holds a back image, a status bar view, a title
 * text and five QMUI list rows, each row paired with a separate detail TextView. inflate builds
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind looks up all thirteen children by id in a fixed order and returns a binding holding them.
 * The first one absent stops the search and is reported in a NullPointerException, so a binding is
 * never built with a null field.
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

public final class ActivityUserInfoCollectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Each detail TextView is found by its own id under the root, independently of its row view.
   */
  @NonNull
  public final QMUICommonListItemView itemView1;

  @NonNull
  public final TextView itemView1detail;

  @NonNull
  public final QMUICommonListItemView itemView2;

  @NonNull
  public final TextView itemView2detail;

  @NonNull
  public final QMUICommonListItemView itemView3;

  @NonNull
  public final TextView itemView3detail;

  @NonNull
  public final QMUICommonListItemView itemView4;

  @NonNull
  public final TextView itemView4detail;

  @NonNull
  public final QMUICommonListItemView itemView5;

  @NonNull
  public final TextView itemView5detail;

  /**
   * Typed as plain View, so bind applies no narrower cast to whatever the layout places under this
   * id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  private ActivityUserInfoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull QMUICommonListItemView itemView1,
      @NonNull TextView itemView1detail, @NonNull QMUICommonListItemView itemView2,
      @NonNull TextView itemView2detail, @NonNull QMUICommonListItemView itemView3,
      @NonNull TextView itemView3detail, @NonNull QMUICommonListItemView itemView4,
      @NonNull TextView itemView4detail, @NonNull QMUICommonListItemView itemView5,
      @NonNull TextView itemView5detail, @NonNull View statusBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.itemView1 = itemView1;
    this.itemView1detail = itemView1detail;
    this.itemView2 = itemView2;
    this.itemView2detail = itemView2detail;
    this.itemView3 = itemView3;
    this.itemView3detail = itemView3detail;
    this.itemView4 = itemView4;
    this.itemView4detail = itemView4detail;
    this.itemView5 = itemView5;
    this.itemView5detail = itemView5detail;
    this.statusBar = statusBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; attaching
    // is left to the next step, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_user_info_collect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, so callers
      // wanting attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCollectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // the missing view; with back and itemView1 both absent, only back is reported.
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

      id = R.id.itemView1detail;
      TextView itemView1detail = ViewBindings.findChildViewById(rootView, id);
      if (itemView1detail == null) {
        break missingId;
      }

      id = R.id.itemView2;
      QMUICommonListItemView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.itemView2detail;
      TextView itemView2detail = ViewBindings.findChildViewById(rootView, id);
      if (itemView2detail == null) {
        break missingId;
      }

      id = R.id.itemView3;
      QMUICommonListItemView itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.itemView3detail;
      TextView itemView3detail = ViewBindings.findChildViewById(rootView, id);
      if (itemView3detail == null) {
        break missingId;
      }

      id = R.id.itemView4;
      QMUICommonListItemView itemView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.itemView4detail;
      TextView itemView4detail = ViewBindings.findChildViewById(rootView, id);
      if (itemView4detail == null) {
        break missingId;
      }

      id = R.id.itemView5;
      QMUICommonListItemView itemView5 = ViewBindings.findChildViewById(rootView, id);
      if (itemView5 == null) {
        break missingId;
      }

      id = R.id.itemView5detail;
      TextView itemView5detail = ViewBindings.findChildViewById(rootView, id);
      if (itemView5detail == null) {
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

      // Only reached after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is some other layout type.
      return new ActivityUserInfoCollectBinding((ConstraintLayout) rootView, back, itemView1,
          itemView1detail, itemView2, itemView2detail, itemView3, itemView3detail, itemView4,
          itemView4detail, itemView5, itemView5detail, statusBar, titleText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id by its resource name, for example ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
