/*
 * Inflates or binds feed_activity_layout and holds its LinearLayout root and the FeedView found
 * under it by id. Both inflate overloads end in bind, which looks the FeedView up and throws if it
 * is absent, so a returned binding always has both fields set.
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
import com.bralevo.activity.video.player.feed.FeedView;

public final class FeedActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedView feedAcFeedView;

  private FeedActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FeedView feedAcFeedView) {
    this.rootView = rootView;
    this.feedAcFeedView = feedAcFeedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.feed_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_ac_feed_view;
      FeedView feedAcFeedView = ViewBindings.findChildViewById(rootView, id);
      if (feedAcFeedView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new FeedActivityLayoutBinding((LinearLayout) rootView, feedAcFeedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
