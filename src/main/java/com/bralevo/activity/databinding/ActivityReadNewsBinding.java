/*
 * Binds layout activity_read_news, a ConstraintLayout root, to two typed fields: an
 * AppCompatImageView and a FrameLayout. inflate builds the tree and passes it to bind, which finds
 * both children before it creates the binding. Both fields are therefore non-null in any instance.
 * If either child is absent, binding stops with a NullPointerException naming the first missing
 * ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityReadNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the root view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout playerFrameLayout;

  /**
   * Runs only after bind has found both children.
   */
  private ActivityReadNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull FrameLayout playerFrameLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.playerFrameLayout = playerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding the view separately keeps the new root,
    // not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      // A null parent fails here if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported below.
    int id;
    // A failed lookup breaks out before the return, so id names the view that was not found. With
    // imgBack present and player_frame_layout absent, the throw reports R.id.player_frame_layout.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      return new ActivityReadNewsBinding((ConstraintLayout) rootView, imgBack, playerFrameLayout);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
