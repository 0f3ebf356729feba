package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeAudioBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root view, since bind takes it from rootView rather than looking it up.
   */
  @NonNull
  public final LinearLayout audioBottomLayout;

  @NonNull
  public final TextView audioBottomTitle;

  @NonNull
  public final ImageView audioCloseBtn;

  @NonNull
  public final ImageView audioPlayBtn;

  private IncludeAudioBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottomLayout, @NonNull TextView audioBottomTitle,
      @NonNull ImageView audioCloseBtn, @NonNull ImageView audioPlayBtn) {
    this.rootView = rootView;
    this.audioBottomLayout = audioBottomLayout;
    this.audioBottomTitle = audioBottomTitle;
    this.audioCloseBtn = audioCloseBtn;
    this.audioPlayBtn = audioPlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only gives layout params; adding it waits on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.include_audio_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException at once, never reaching the missing-id message.
      LinearLayout audioBottomLayout = (LinearLayout) rootView;

      id = R.id.audio_bottom_title;
      TextView audioBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioBottomTitle == null) {
        break missingId;
      }

      id = R.id.audio_close_btn;
      ImageView audioCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioCloseBtn == null) {
        break missingId;
      }

      id = R.id.audio_play_btn;
      ImageView audioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtn == null) {
        break missingId;
      }

      return new IncludeAudioBottomBinding((LinearLayout) rootView, audioBottomLayout,
          audioBottomTitle, audioCloseBtn, audioPlayBtn);
    }
    // If title and close are found but the play button is not, id is R.id.audio_play_btn here and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
