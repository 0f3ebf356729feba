/*
 * Binds notification_audio_player_expanded, a RelativeLayout root whose five required children are
 * the compact player's four plus notification_cover. Its bind makes the same lookups as
 * NotificationAudioPlayerBinding.bind, with the cover check second. Any view accepted here is
 * therefore also accepted by the compact binding, but not the reverse. As in the other bindings,
 * inflate produces the root and bind builds the instance only when every id is found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class NotificationAudioPlayerExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationArtist;

  @NonNull
  public final ImageView notificationCover;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final ImageView notificationStop;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Called only by bind with five views already found, so the public fields are never null.
   */
  private NotificationAudioPlayerExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationArtist, @NonNull ImageView notificationCover,
      @NonNull ImageView notificationPlayPause, @NonNull ImageView notificationStop,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationArtist = notificationArtist;
    this.notificationCover = notificationCover;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationStop = notificationStop;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAudioPlayerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the result is a binding over a tree not yet
    // in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioPlayerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root for bind; with
    // attachToParent true it is added to parent next, and parent must then not be null.
    View root = inflater.inflate(R.layout.notification_audio_player_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioPlayerExpandedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.notification_artist;
      TextView notificationArtist = ViewBindings.findChildViewById(rootView, id);
      if (notificationArtist == null) {
        break missingId;
      }

      id = R.id.notification_cover;
      // Checked second: a view with an artist but no cover stops here, before play, stop and title
      // are tried.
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

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after the five lookups succeed.
      return new NotificationAudioPlayerExpandedBinding((RelativeLayout) rootView,
          notificationArtist, notificationCover, notificationPlayPause, notificationStop,
          notificationTitle);
    }
    // Reports only the first absent id. For example, a compact layout passed here fails with
    // "com.bralevo.activity:id/notification_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
