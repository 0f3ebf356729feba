/*
 * Gives typed access to the four child views of the activity_audio_item layout, one image and
 * three texts, under a LinearLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one missing, so a built instance always holds all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityAudioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImage1;

  @NonNull
  public final TextView audioText1;

  @NonNull
  public final TextView audioText2;

  @NonNull
  public final TextView audioText3;

  private ActivityAudioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioImage1,
      @NonNull TextView audioText1, @NonNull TextView audioText2, @NonNull TextView audioText3) {
    this.rootView = rootView;
    this.audioImage1 = audioImage1;
    this.audioText1 = audioText1;
    this.audioText2 = audioText2;
    this.audioText3 = audioText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the item root and not the parent; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run in the order audio_image_1, then audio_text_1 through audio_text_3; if both
    // audio_text_1 and audio_text_3 are missing, the message names audio_text_1.
    missingId: {
      id = R.id.audio_image_1;
      ImageView audioImage1 = ViewBindings.findChildViewById(rootView, id);
      if (audioImage1 == null) {
        break missingId;
      }

      id = R.id.audio_text_1;
      TextView audioText1 = ViewBindings.findChildViewById(rootView, id);
      if (audioText1 == null) {
        break missingId;
      }

      id = R.id.audio_text_2;
      TextView audioText2 = ViewBindings.findChildViewById(rootView, id);
      if (audioText2 == null) {
        break missingId;
      }

      id = R.id.audio_text_3;
      TextView audioText3 = ViewBindings.findChildViewById(rootView, id);
      if (audioText3 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAudioItemBinding((LinearLayout) rootView, audioImage1, audioText1,
          audioText2, audioText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
