/*
 * Binds `R.layout.include_news_item_live_module`: a `ConstraintLayout` root with ten required
 * children, among them a `FeedPlayerView`, a `RecyclerView` and a nested `ConstraintLayout`.
 * `inflate` builds the layout detached, adds it to a parent only on request, and then calls
 * `bind`. `bind` searches the root's descendants in a fixed order and throws naming the first
 * missing view, so an instance exists only when all ten are present.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.video.player.feed.player.FeedPlayerView;
import com.bralevo.activity.view.ResizableHeightImageView;

public final class IncludeNewsItemLiveModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView enterRoomHint;

  @NonNull
  public final ResizableHeightImageView liveBadge;

  @NonNull
  public final ResizableHeightImageView liveIcon;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView liveList;

  /**
   * Bound like any other view; nothing here starts or configures playback.
   */
  @NonNull
  public final FeedPlayerView playView;

  @NonNull
  public final View playerGradientView;

  @NonNull
  public final View playerGradientView2;

  /**
   * This nested layout is itself a lookup target. Views are found by descendant search, so they do
   * not have to be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout playerViewBody;

  @NonNull
  public final TextView unstartLive;

  private IncludeNewsItemLiveModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView enterRoomHint,
      @NonNull ResizableHeightImageView liveBadge, @NonNull ResizableHeightImageView liveIcon,
      @NonNull RecyclerView liveList, @NonNull FeedPlayerView playView,
      @NonNull View playerGradientView, @NonNull View playerGradientView2,
      @NonNull ConstraintLayout playerViewBody, @NonNull TextView unstartLive) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.enterRoomHint = enterRoomHint;
    this.liveBadge = liveBadge;
    this.liveIcon = liveIcon;
    this.liveList = liveList;
    this.playView = playView;
    this.playerGradientView = playerGradientView;
    this.playerGradientView2 = playerGradientView2;
    this.playerViewBody = playerViewBody;
    this.unstartLive = unstartLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemLiveModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItemLiveModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only for `LayoutParams`; the `false` keeps the root detached until the
    // check below.
    View root = inflater.inflate(R.layout.include_news_item_live_module, parent, false);
    // A true flag with a null parent throws at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItemLiveModuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Lookup order sets which ID is reported: if both `liveList` and `unstartLive` are absent,
    // only `liveList` is named.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.enterRoomHint;
      TextView enterRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomHint == null) {
        break missingId;
      }

      id = R.id.liveBadge;
      ResizableHeightImageView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      ResizableHeightImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.liveList;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.playView;
      FeedPlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playerGradientView;
      View playerGradientView = ViewBindings.findChildViewById(rootView, id);
      if (playerGradientView == null) {
        break missingId;
      }

      id = R.id.playerGradientView2;
      View playerGradientView2 = ViewBindings.findChildViewById(rootView, id);
      if (playerGradientView2 == null) {
        break missingId;
      }

      id = R.id.playerViewBody;
      ConstraintLayout playerViewBody = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBody == null) {
        break missingId;
      }

      id = R.id.unstartLive;
      TextView unstartLive = ViewBindings.findChildViewById(rootView, id);
      if (unstartLive == null) {
        break missingId;
      }

      // The root is cast after all ten lookups, so a root that is not a `ConstraintLayout` fails
      // only once every child was found.
      return new IncludeNewsItemLiveModuleBinding((ConstraintLayout) rootView, bottomLine,
          enterRoomHint, liveBadge, liveIcon, liveList, playView, playerGradientView,
          playerGradientView2, playerViewBody, unstartLive);
    }
    // Gives the full resource name, e.g. "com.bralevo.activity:id/liveList", in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view ends in this exception; there is no partial binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
