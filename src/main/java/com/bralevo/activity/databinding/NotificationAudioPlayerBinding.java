/*
 * Binds notification_audio_player, a RelativeLayout root with two required text views and two
 * required image views. Callers inflate the layout, or pass one already inflated. bind looks up
 * the four children by id and either throws with the first missing one or wraps them in a new
 * binding. Every lookup this class makes is repeated by the expanded binding, which also needs
 * notification_cover.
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

public final class NotificationAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationArtist;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final ImageView notificationStop;

  @NonNull
  public final TextView notificationTitle;

  private NotificationAudioPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationArtist, @NonNull ImageView notificationPlayPause,
      @NonNull ImageView notificationStop, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationArtist = notificationArtist;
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
  public static NotificationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView here rather than by the inflater, which would otherwise
    // return parent; a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.notification_artist;
      // The order of lookups fixes which id is reported: with notification_artist and
      // notification_stop both absent, the message names notification_artist.
      TextView notificationArtist = ViewBindings.findChildViewById(rootView, id);
      if (notificationArtist == null) {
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all four views are found.
      return new NotificationAudioPlayerBinding((RelativeLayout) rootView, notificationArtist,
          notificationPlayPause, notificationStop, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
