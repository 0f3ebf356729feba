/*
 * Binds the item_audio_duration_milestone layout, whose root is a LinearLayout, to three child
 * references. inflate creates the tree and passes it to bind. bind checks the dot, reward and time
 * children in that order and throws on the first one absent, so a returned instance always has all
 * three set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemAudioDurationMilestoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View audioDurationItemDot;

  @NonNull
  public final TextView audioDurationItemReward;

  @NonNull
  public final TextView audioDurationItemTime;

  private ItemAudioDurationMilestoneBinding(@NonNull LinearLayout rootView,
      @NonNull View audioDurationItemDot, @NonNull TextView audioDurationItemReward,
      @NonNull TextView audioDurationItemTime) {
    this.rootView = rootView;
    this.audioDurationItemDot = audioDurationItemDot;
    this.audioDurationItemReward = audioDurationItemReward;
    this.audioDurationItemTime = audioDurationItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioDurationMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioDurationMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-based layout params while still returning the
    // inflated root.
    View root = inflater.inflate(R.layout.item_audio_duration_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioDurationMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding that child's ID, and the error path
    // after the block reports it.
    missingId: {
      id = R.id.audio_duration_item_dot;
      // Declared as plain View, so any view class carrying this ID is accepted.
      View audioDurationItemDot = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationItemDot == null) {
        break missingId;
      }

      id = R.id.audio_duration_item_reward;
      TextView audioDurationItemReward = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationItemReward == null) {
        break missingId;
      }

      id = R.id.audio_duration_item_time;
      TextView audioDurationItemTime = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationItemTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new ItemAudioDurationMilestoneBinding((LinearLayout) rootView, audioDurationItemDot,
          audioDurationItemReward, audioDurationItemTime);
    }
    // getResourceName supplies the readable ID name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
