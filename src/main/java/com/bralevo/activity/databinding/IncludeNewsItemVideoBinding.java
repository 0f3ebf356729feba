/*
 * Holds typed references to the views of the include_news_item_video layout. That layout has a
 * ConstraintLayout root holding a FeedPlayerView, its RelativeLayout holder, a title TextView, a
 * bottom ConstraintLayout and two plain Views. Both inflate overloads end in bind, and callers
 * with an already inflated tree can call bind directly. bind looks up each child once and throws
 * before any object exists if one is absent, so every public field is set exactly once and is
 * never null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.video.player.feed.player.FeedPlayerView;

public final class IncludeNewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final View line1;

  @NonNull
  public final View newsLine1;

  @NonNull
  public final FeedPlayerView playView;

  @NonNull
  public final RelativeLayout playerViewBody;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private IncludeNewsItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBody, @NonNull View line1, @NonNull View newsLine1,
      @NonNull FeedPlayerView playView, @NonNull RelativeLayout playerViewBody,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBody = bottomBody;
    this.line1 = line1;
    this.newsLine1 = newsLine1;
    this.playView = playView;
    this.playerViewBody = playerViewBody;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout parameters, then adds
   * the root itself when asked. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static IncludeNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_news_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in a fixed order, and id always holds the id being searched. When a
   * lookup returns null, the break leaves id naming that view: if bottomBody is found but line1 is
   * not, the message below names line1. A root that is not a ConstraintLayout fails the cast at
   * the return with ClassCastException.
   */
  @NonNull
  public static IncludeNewsItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomBody;
      ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.news_line_1;
      View newsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newsLine1 == null) {
        break missingId;
      }

      id = R.id.playView;
      FeedPlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playerViewBody;
      RelativeLayout playerViewBody = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeNewsItemVideoBinding((ConstraintLayout) rootView, bottomBody, line1,
          newsLine1, playView, playerViewBody, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
