/*
 * Wraps the popup_audio_playback_speed layout in an object holding a card, five option texts and
 * an overlay view, each a required child of a ConstraintLayout root. The inflate overloads build
 * the layout and hand its root to bind. bind looks the seven children up by id in the listed order
 * and throws NullPointerException naming the first one it cannot find. A returned instance
 * therefore always has every field set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class PopupAudioPlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioSpeedCard;

  @NonNull
  public final TextView audioSpeedOption05;

  @NonNull
  public final TextView audioSpeedOption10;

  @NonNull
  public final TextView audioSpeedOption15;

  @NonNull
  public final TextView audioSpeedOption20;

  @NonNull
  public final TextView audioSpeedOption30;

  /**
   * Typed as plain View, so whatever view class sits under audio_speed_overlay is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View audioSpeedOverlay;

  /**
   * Private so bind is the only caller, after it has checked every argument.
   */
  private PopupAudioPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioSpeedCard, @NonNull TextView audioSpeedOption05,
      @NonNull TextView audioSpeedOption10, @NonNull TextView audioSpeedOption15,
      @NonNull TextView audioSpeedOption20, @NonNull TextView audioSpeedOption30,
      @NonNull View audioSpeedOverlay) {
    this.rootView = rootView;
    this.audioSpeedCard = audioSpeedCard;
    this.audioSpeedOption05 = audioSpeedOption05;
    this.audioSpeedOption10 = audioSpeedOption10;
    this.audioSpeedOption15 = audioSpeedOption15;
    this.audioSpeedOption20 = audioSpeedOption20;
    this.audioSpeedOption30 = audioSpeedOption30;
    this.audioSpeedOverlay = audioSpeedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAudioPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent. The parent, if any, only supplies layout params, and addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_audio_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioPlaybackSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audio_speed_card;
      LinearLayout audioSpeedCard = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedCard == null) {
        break missingId;
      }

      id = R.id.audio_speed_option_05;
      // The option lookups assign to TextView locals, so a view of another class under one of
      // these ids fails with ClassCastException at the assignment, before any null check.
      TextView audioSpeedOption05 = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOption05 == null) {
        break missingId;
      }

      id = R.id.audio_speed_option_10;
      TextView audioSpeedOption10 = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOption10 == null) {
        break missingId;
      }

      id = R.id.audio_speed_option_15;
      TextView audioSpeedOption15 = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOption15 == null) {
        break missingId;
      }

      id = R.id.audio_speed_option_20;
      TextView audioSpeedOption20 = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOption20 == null) {
        break missingId;
      }

      id = R.id.audio_speed_option_30;
      TextView audioSpeedOption30 = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOption30 == null) {
        break missingId;
      }

      id = R.id.audio_speed_overlay;
      View audioSpeedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedOverlay == null) {
        break missingId;
      }

      // All seven lookups passed; the root must itself be a ConstraintLayout or this cast throws.
      return new PopupAudioPlaybackSpeedBinding((ConstraintLayout) rootView, audioSpeedCard,
          audioSpeedOption05, audioSpeedOption10, audioSpeedOption15, audioSpeedOption20,
          audioSpeedOption30, audioSpeedOverlay);
    }
    // If, say, all options are present but the overlay is absent, id is R.id.audio_speed_overlay
    // and the message ends with package:id/audio_speed_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
