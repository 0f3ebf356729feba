/*
 * Binds the layout_custom_view layout: a ConstraintLayout root that holds a distance text, a lane
 * image, an info group, a NavPreviewButtonView and a turn icon. inflate builds the root and hands
 * it to bind. bind takes appRootView from the root itself, then finds five child views in the
 * order distance_info, guide_lane, nav_info_group, preview_button and turn_icon. The resource ids
 * use underscores while the fields use camel case, so each field is found through its underscored
 * id.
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

import com.tencent.navix.ui.internal.NavPreviewButtonView;
import com.bralevo.activity.R;

public final class LayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout appRootView;

  @NonNull
  public final TextView distanceInfo;

  @NonNull
  public final ImageView guideLane;

  @NonNull
  public final LinearLayout navInfoGroup;

  @NonNull
  public final NavPreviewButtonView previewButton;

  @NonNull
  public final ImageView turnIcon;

  private LayoutCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appRootView, @NonNull TextView distanceInfo,
      @NonNull ImageView guideLane, @NonNull LinearLayout navInfoGroup,
      @NonNull NavPreviewButtonView previewButton, @NonNull ImageView turnIcon) {
    this.rootView = rootView;
    this.appRootView = appRootView;
    this.distanceInfo = distanceInfo;
    this.guideLane = guideLane;
    this.navInfoGroup = navInfoGroup;
    this.previewButton = previewButton;
    this.turnIcon = turnIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the type of layout parameters. Attach stays false so that the inflated
    // root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this id, and the child search does not match the root, so the root is
      // cast directly. This cast and the one in the constructor call throw ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout appRootView = (ConstraintLayout) rootView;

      id = R.id.distance_info;
      TextView distanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.guide_lane;
      ImageView guideLane = ViewBindings.findChildViewById(rootView, id);
      if (guideLane == null) {
        break missingId;
      }

      id = R.id.nav_info_group;
      LinearLayout navInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (navInfoGroup == null) {
        break missingId;
      }

      id = R.id.preview_button;
      NavPreviewButtonView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.turn_icon;
      ImageView turnIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnIcon == null) {
        break missingId;
      }

      return new LayoutCustomViewBinding((ConstraintLayout) rootView, appRootView, distanceInfo,
          guideLane, navInfoGroup, previewButton, turnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
