/*
 * Binds the audio_player_windows layout, whose QMUIConstraintLayout root is exposed both as the
 * root and as body, together with three ImageViews found by id. inflate ends in bind. bind casts
 * the root first, then checks the three children in order and throws naming the first absent one.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

/**
 * View binding for the layout {@code audio_player_windows}.
 */
public final class AudioPlayerWindowsBinding implements ViewBinding {
  /**
   * The same object as body.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout body;

  @NonNull
  public final ImageView notificationCover;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final ImageView notificationStop;

  private AudioPlayerWindowsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout body, @NonNull ImageView notificationCover,
      @NonNull ImageView notificationPlayPause, @NonNull ImageView notificationStop) {
    this.rootView = rootView;
    this.body = body;
    this.notificationCover = notificationCover;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationStop = notificationStop;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_player_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerWindowsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // body is the root itself, cast with no lookup or null check, so a root of another class
      // throws ClassCastException before any child is looked up. findChildViewById searches only
      // below the root and could not return the root this way.
      QMUIConstraintLayout body = (QMUIConstraintLayout) rootView;

      // id is first assigned here, and every break below follows an assignment, so it is always
      // set when read after the block.
      id = R.id.notification_cover;
      ImageView notificationCover = ViewBindings.findChildViewById(rootView, id);
      if (notificationCover == null) {
        break missingId;
      }

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_stop;
      ImageView notificationStop = ViewBindings.findChildViewById(rootView, id);
      if (notificationStop == null) {
        break missingId;
      }

      // rootView fills both the root and body, so getRoot() and body return the same view.
      return new AudioPlayerWindowsBinding((QMUIConstraintLayout) rootView, body, notificationCover,
          notificationPlayPause, notificationStop);
    }
    // Reports whichever of notification_cover, notification_play_pause or notification_stop was
    // absent first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
