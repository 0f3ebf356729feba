/*
 * Binds the player_item_news_short_video_play layout, whose LinearLayout root must contain one
 * descendant with id baseItemView of type NewsTXVideoBaseView. Both inflate overloads inflate
 * without attaching through the inflater, optionally add the root to the parent, and then call
 * bind. bind throws a NullPointerException naming baseItemView if that child is absent.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.shortvideo.view.NewsTXVideoBaseView;

public final class PlayerItemNewsShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsTXVideoBaseView baseItemView;

  private PlayerItemNewsShortVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull NewsTXVideoBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemNewsShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemNewsShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while parent still supplies
    // its LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_item_news_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemNewsShortVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseItemView;
      NewsTXVideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException at
      // this cast.
      return new PlayerItemNewsShortVideoPlayBinding((LinearLayout) rootView, baseItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
