/*
 * Binds the feed_activity_detail layout, a LinearLayout root holding one FeedDetailView, to a
 * typed field. The inflate overloads build the tree and defer to bind, which requires the
 * FeedDetailView to be present and otherwise throws naming its id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.video.player.feed.feeddetailview.FeedDetailView;

public final class FeedActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedDetailView feedDetailView;

  private FeedActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FeedDetailView feedDetailView) {
    this.rootView = rootView;
    this.feedDetailView = feedDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts, while parent
    // still supplies layout params; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.feed_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // There is only one lookup, so whenever the break is taken, id is R.id.feed_detail_view.
    missingId: {
      id = R.id.feed_detail_view;
      FeedDetailView feedDetailView = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a view of another
      // type.
      return new FeedActivityDetailBinding((LinearLayout) rootView, feedDetailView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
