/*
 * Binds the player_activity_shortvideo layout, whose root is a RelativeLayout, to its one required
 * child, the FrameLayout with id player_frame_layout. The inflate methods build the tree and pass
 * it to bind. bind looks the frame up and throws a NullPointerException naming its id if it is
 * absent, so a returned binding always holds both views.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;

public final class PlayerActivityShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playerFrameLayout;

  private PlayerActivityShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playerFrameLayout) {
    this.rootView = rootView;
    this.playerFrameLayout = playerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies the root's LayoutParams; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_activity_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a top-level view other than
      // RelativeLayout throws ClassCastException here.
      return new PlayerActivityShortvideoBinding((RelativeLayout) rootView, playerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
