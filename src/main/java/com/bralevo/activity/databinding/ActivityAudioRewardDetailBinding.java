/*
 * Binds the views of the activity_audio_reward_detail layout to typed final fields, so callers
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which always end in bind, or passes an already inflated root straight to
 * bind. bind resolves nineteen ids under the root in a fixed order and calls the private
 * constructor only when every one is found. A returned binding therefore never holds a null field,
 * and the first id not found aborts the whole binding with a NullPointerException naming that id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.AudioAccumulatedDurationView;
import com.bralevo.activity.view.AudioPlaybackProgressView;

public final class ActivityAudioRewardDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioRewardBack;

  @NonNull
  public final ConstraintLayout audioRewardCoverContainer;

  @NonNull
  public final ImageView audioRewardCoverPlaceholder;

  @NonNull
  public final TextView audioRewardCurrentTime;

  /**
   * The generic lookup in bind is assigned to this app-specific view class through an implicit
   * cast. A view of another class under audio_reward_duration_view would therefore make bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AudioAccumulatedDurationView audioRewardDurationView;

  @NonNull
  public final TextView audioRewardExchange;

  @NonNull
  public final ImageView audioRewardMenu;

  @NonNull
  public final ImageView audioRewardNext;

  @NonNull
  public final FrameLayout audioRewardPlay;

  @NonNull
  public final ImageView audioRewardPlayIcon;

  @NonNull
  public final AudioPlaybackProgressView audioRewardPlaybackProgress;

  @NonNull
  public final View audioRewardPlayerDivider;

  @NonNull
  public final ImageView audioRewardPrevious;

  @NonNull
  public final LinearLayout audioRewardProgressContainer;

  @NonNull
  public final TextView audioRewardReadOrigin;

  @NonNull
  public final TextView audioRewardSource;

  @NonNull
  public final TextView audioRewardTitle;

  @NonNull
  public final TextView audioRewardTotalTime;

  @NonNull
  public final View statusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the same order as the lookups there.
   */
  private ActivityAudioRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioRewardBack, @NonNull ConstraintLayout audioRewardCoverContainer,
      @NonNull ImageView audioRewardCoverPlaceholder, @NonNull TextView audioRewardCurrentTime,
      @NonNull AudioAccumulatedDurationView audioRewardDurationView,
      @NonNull TextView audioRewardExchange, @NonNull ImageView audioRewardMenu,
      @NonNull ImageView audioRewardNext, @NonNull FrameLayout audioRewardPlay,
      @NonNull ImageView audioRewardPlayIcon,
      @NonNull AudioPlaybackProgressView audioRewardPlaybackProgress,
      @NonNull View audioRewardPlayerDivider, @NonNull ImageView audioRewardPrevious,
      @NonNull LinearLayout audioRewardProgressContainer, @NonNull TextView audioRewardReadOrigin,
      @NonNull TextView audioRewardSource, @NonNull TextView audioRewardTitle,
      @NonNull TextView audioRewardTotalTime, @NonNull View statusBar) {
    this.rootView = rootView;
    this.audioRewardBack = audioRewardBack;
    this.audioRewardCoverContainer = audioRewardCoverContainer;
    this.audioRewardCoverPlaceholder = audioRewardCoverPlaceholder;
    this.audioRewardCurrentTime = audioRewardCurrentTime;
    this.audioRewardDurationView = audioRewardDurationView;
    this.audioRewardExchange = audioRewardExchange;
    this.audioRewardMenu = audioRewardMenu;
    this.audioRewardNext = audioRewardNext;
    this.audioRewardPlay = audioRewardPlay;
    this.audioRewardPlayIcon = audioRewardPlayIcon;
    this.audioRewardPlaybackProgress = audioRewardPlaybackProgress;
    this.audioRewardPlayerDivider = audioRewardPlayerDivider;
    this.audioRewardPrevious = audioRewardPrevious;
    this.audioRewardProgressContainer = audioRewardProgressContainer;
    this.audioRewardReadOrigin = audioRewardReadOrigin;
    this.audioRewardSource = audioRewardSource;
    this.audioRewardTitle = audioRewardTitle;
    this.audioRewardTotalTime = audioRewardTotalTime;
    this.statusBar = statusBar;
  }

  /**
   * Returns the very root that was handed to bind, whether it came from an inflate overload or
   * from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, and
    // the returned root is attached nowhere until the caller does it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on parent
   * directly.
   */
  @NonNull
  public static ActivityAudioRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root, so bind
    // would search from and cast the wrong view. Attaching is therefore done separately below, and
    // it happens before bind, so a missing view is reported after the root is already in the
    // parent.
    View root = inflater.inflate(R.layout.activity_audio_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. The root itself must be a
   * ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static ActivityAudioRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, which decides which id is reported when
      // several are absent. If audio_reward_menu and statusBar were both missing, the check at
      // audio_reward_menu breaks first and statusBar is never looked up.
      id = R.id.audio_reward_back;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. A view nested inside the cover or progress containers is found, while an id placed
      // on the root would count as missing.
      ImageView audioRewardBack = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardBack == null) {
        break missingId;
      }

      id = R.id.audio_reward_cover_container;
      ConstraintLayout audioRewardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardCoverContainer == null) {
        break missingId;
      }

      id = R.id.audio_reward_cover_placeholder;
      ImageView audioRewardCoverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardCoverPlaceholder == null) {
        break missingId;
      }

      id = R.id.audio_reward_current_time;
      TextView audioRewardCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardCurrentTime == null) {
        break missingId;
      }

      id = R.id.audio_reward_duration_view;
      AudioAccumulatedDurationView audioRewardDurationView = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardDurationView == null) {
        break missingId;
      }

      id = R.id.audio_reward_exchange;
      TextView audioRewardExchange = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardExchange == null) {
        break missingId;
      }

      id = R.id.audio_reward_menu;
      ImageView audioRewardMenu = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardMenu == null) {
        break missingId;
      }

      id = R.id.audio_reward_next;
      ImageView audioRewardNext = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardNext == null) {
        break missingId;
      }

      id = R.id.audio_reward_play;
      FrameLayout audioRewardPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardPlay == null) {
        break missingId;
      }

      id = R.id.audio_reward_play_icon;
      ImageView audioRewardPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardPlayIcon == null) {
        break missingId;
      }

      id = R.id.audio_reward_playback_progress;
      AudioPlaybackProgressView audioRewardPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardPlaybackProgress == null) {
        break missingId;
      }

      id = R.id.audio_reward_player_divider;
      View audioRewardPlayerDivider = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardPlayerDivider == null) {
        break missingId;
      }

      id = R.id.audio_reward_previous;
      ImageView audioRewardPrevious = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardPrevious == null) {
        break missingId;
      }

      id = R.id.audio_reward_progress_container;
      LinearLayout audioRewardProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardProgressContainer == null) {
        break missingId;
      }

      id = R.id.audio_reward_read_origin;
      TextView audioRewardReadOrigin = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardReadOrigin == null) {
        break missingId;
      }

      id = R.id.audio_reward_source;
      TextView audioRewardSource = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardSource == null) {
        break missingId;
      }

      id = R.id.audio_reward_title;
      TextView audioRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardTitle == null) {
        break missingId;
      }

      id = R.id.audio_reward_total_time;
      TextView audioRewardTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRewardTotalTime == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, before any object is built.
      return new ActivityAudioRewardDetailBinding((ConstraintLayout) rootView, audioRewardBack,
          audioRewardCoverContainer, audioRewardCoverPlaceholder, audioRewardCurrentTime,
          audioRewardDurationView, audioRewardExchange, audioRewardMenu, audioRewardNext,
          audioRewardPlay, audioRewardPlayIcon, audioRewardPlaybackProgress,
          audioRewardPlayerDivider, audioRewardPrevious, audioRewardProgressContainer,
          audioRewardReadOrigin, audioRewardSource, audioRewardTitle, audioRewardTotalTime,
          statusBar);
    }
    // getResourceName turns the numeric id left by the break into its full "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
