/*
 * Binds the views of the activity_debug_device layout to typed final fields: a back button, a top
 * bar with two texts, a scroll view and thirteen list item views. inflate builds the view tree and
 * hands its root to bind. bind looks up all twenty ids under that root and calls the private
 * constructor only when every lookup succeeds. The first absent id stops binding with a
 * NullPointerException carrying that id's resource name, so every returned binding has all fields
 * set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.bralevo.activity.R;

public final class ActivityDebugDeviceBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The thirteen item fields are declared in string order of their names, so itemView10 through
   * itemView13 sit between itemView1 and itemView2. The constructor parameters and the lookups in
   * bind use the same order.
   */
  @NonNull
  public final QMUICommonListItemView itemView1;

  @NonNull
  public final QMUICommonListItemView itemView10;

  @NonNull
  public final QMUICommonListItemView itemView11;

  @NonNull
  public final QMUICommonListItemView itemView12;

  @NonNull
  public final QMUICommonListItemView itemView13;

  @NonNull
  public final QMUICommonListItemView itemView2;

  @NonNull
  public final QMUICommonListItemView itemView3;

  @NonNull
  public final QMUICommonListItemView itemView4;

  @NonNull
  public final QMUICommonListItemView itemView5;

  @NonNull
  public final QMUICommonListItemView itemView6;

  @NonNull
  public final QMUICommonListItemView itemView7;

  @NonNull
  public final QMUICommonListItemView itemView8;

  @NonNull
  public final QMUICommonListItemView itemView9;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topGlow;

  /**
   * Private, so only bind constructs it. Arguments must follow the field order above: swapping two
   * of the same type, such as itemView2 and itemView3, would still compile but tie those fields to
   * each other's views.
   */
  private ActivityDebugDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull QMUICommonListItemView itemView1, @NonNull QMUICommonListItemView itemView10,
      @NonNull QMUICommonListItemView itemView11, @NonNull QMUICommonListItemView itemView12,
      @NonNull QMUICommonListItemView itemView13, @NonNull QMUICommonListItemView itemView2,
      @NonNull QMUICommonListItemView itemView3, @NonNull QMUICommonListItemView itemView4,
      @NonNull QMUICommonListItemView itemView5, @NonNull QMUICommonListItemView itemView6,
      @NonNull QMUICommonListItemView itemView7, @NonNull QMUICommonListItemView itemView8,
      @NonNull QMUICommonListItemView itemView9, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull TextView titleDesc, @NonNull TextView titleText,
      @NonNull ConstraintLayout topBar, @NonNull View topGlow) {
    this.rootView = rootView;
    this.back = back;
    this.itemView1 = itemView1;
    this.itemView10 = itemView10;
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView13 = itemView13;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
    this.itemView7 = itemView7;
    this.itemView8 = itemView8;
    this.itemView9 = itemView9;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.titleDesc = titleDesc;
    this.titleText = titleText;
    this.topBar = topBar;
    this.topGlow = topGlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and its LayoutParams are
    // not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. With true it would return parent, and bind
    // would then search from and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_debug_device, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as that root is a ConstraintLayout with all
   * twenty ids below it.
   */
  @NonNull
  public static ActivityDebugDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Because lookups follow string order, if both itemView2 and itemView10 are missing, the
      // exception names itemView10, the one checked first.
      id = R.id.itemView1;
      // The generic lookup result is cast implicitly on assignment. A view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      QMUICommonListItemView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView10;
      QMUICommonListItemView itemView10 = ViewBindings.findChildViewById(rootView, id);
      if (itemView10 == null) {
        break missingId;
      }

      id = R.id.itemView11;
      QMUICommonListItemView itemView11 = ViewBindings.findChildViewById(rootView, id);
      if (itemView11 == null) {
        break missingId;
      }

      id = R.id.itemView12;
      QMUICommonListItemView itemView12 = ViewBindings.findChildViewById(rootView, id);
      if (itemView12 == null) {
        break missingId;
      }

      id = R.id.itemView13;
      QMUICommonListItemView itemView13 = ViewBindings.findChildViewById(rootView, id);
      if (itemView13 == null) {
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

      id = R.id.itemView4;
      QMUICommonListItemView itemView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.itemView5;
      QMUICommonListItemView itemView5 = ViewBindings.findChildViewById(rootView, id);
      if (itemView5 == null) {
        break missingId;
      }

      id = R.id.itemView6;
      QMUICommonListItemView itemView6 = ViewBindings.findChildViewById(rootView, id);
      if (itemView6 == null) {
        break missingId;
      }

      id = R.id.itemView7;
      QMUICommonListItemView itemView7 = ViewBindings.findChildViewById(rootView, id);
      if (itemView7 == null) {
        break missingId;
      }

      id = R.id.itemView8;
      QMUICommonListItemView itemView8 = ViewBindings.findChildViewById(rootView, id);
      if (itemView8 == null) {
        break missingId;
      }

      id = R.id.itemView9;
      QMUICommonListItemView itemView9 = ViewBindings.findChildViewById(rootView, id);
      if (itemView9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id constants are per name, not per layout, so this is the same statusBar id the audio
      // reward binding uses. Each binding only searches below its own root.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleDesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topGlow;
      View topGlow = ViewBindings.findChildViewById(rootView, id);
      if (topGlow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root cast runs here, after the
      // lookups, so a root that has every id but is not a ConstraintLayout fails with
      // ClassCastException.
      return new ActivityDebugDeviceBinding((ConstraintLayout) rootView, back, itemView1,
          itemView10, itemView11, itemView12, itemView13, itemView2, itemView3, itemView4,
          itemView5, itemView6, itemView7, itemView8, itemView9, scrollView, statusBar, titleDesc,
          titleText, topBar, topGlow);
    }
    // Converts the id held at the break into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate overload ever returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
