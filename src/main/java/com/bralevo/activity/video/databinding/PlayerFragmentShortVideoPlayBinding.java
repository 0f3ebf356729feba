/*
 * Holds typed references to the views of the player_fragment_short_video_play layout, whose root
 * must be a RelativeLayout. Either inflate overload reads the layout and passes its root to bind.
 * bind looks up eighteen child views by id in a fixed order and builds an instance only once every
 * lookup has returned a view. The first absent id ends the search and is reported through a
 * NullPointerException carrying its resource name, so a caller gets either a fully populated
 * binding or none at all. All fields are final and are set once in the private constructor.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.shortvideo.view.SuperShortVideoView;

/**
 * Instances come only from bind, because the constructor is private. bind is therefore the one
 * place where the non-null promise on every public field is checked.
 */
public final class PlayerFragmentShortVideoPlayBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and handed out through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBackPlay;

  @NonNull
  public final ImageView ivMaskFourUp;

  @NonNull
  public final ImageView ivMaskOneUp;

  @NonNull
  public final ImageView ivMaskThreeUp;

  @NonNull
  public final ImageView ivMaskTwoUp;

  /**
   * The four mask sets share one pattern: for each of One to Four there is a RelativeLayout
   * container, an Up ImageView, a Text TextView and an IKnow TextView. bind checks these in
   * alphabetical field order, not set by set.
   */
  @NonNull
  public final RelativeLayout rlMaskFour;

  @NonNull
  public final RelativeLayout rlMaskOne;

  @NonNull
  public final RelativeLayout rlMaskThree;

  @NonNull
  public final RelativeLayout rlMaskTwo;

  /**
   * Typed as SuperShortVideoView. If the layout declares a view of an unrelated class under this
   * id, the typed lookup in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final SuperShortVideoView superShortVideoViewPlayFragment;

  @NonNull
  public final TextView tvMaskFourIKnow;

  @NonNull
  public final TextView tvMaskFourText;

  @NonNull
  public final TextView tvMaskOneIKnow;

  @NonNull
  public final TextView tvMaskOneText;

  @NonNull
  public final TextView tvMaskThreeIKnow;

  @NonNull
  public final TextView tvMaskThreeText;

  @NonNull
  public final TextView tvMaskTwoIKnow;

  @NonNull
  public final TextView tvMaskTwoText;

  /**
   * Only stores its arguments and does no null checks of its own. It relies on bind having already
   * rejected any missing view.
   */
  private PlayerFragmentShortVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBackPlay, @NonNull ImageView ivMaskFourUp,
      @NonNull ImageView ivMaskOneUp, @NonNull ImageView ivMaskThreeUp,
      @NonNull ImageView ivMaskTwoUp, @NonNull RelativeLayout rlMaskFour,
      @NonNull RelativeLayout rlMaskOne, @NonNull RelativeLayout rlMaskThree,
      @NonNull RelativeLayout rlMaskTwo, @NonNull SuperShortVideoView superShortVideoViewPlayFragment,
      @NonNull TextView tvMaskFourIKnow, @NonNull TextView tvMaskFourText,
      @NonNull TextView tvMaskOneIKnow, @NonNull TextView tvMaskOneText,
      @NonNull TextView tvMaskThreeIKnow, @NonNull TextView tvMaskThreeText,
      @NonNull TextView tvMaskTwoIKnow, @NonNull TextView tvMaskTwoText) {
    this.rootView = rootView;
    this.ibBackPlay = ibBackPlay;
    this.ivMaskFourUp = ivMaskFourUp;
    this.ivMaskOneUp = ivMaskOneUp;
    this.ivMaskThreeUp = ivMaskThreeUp;
    this.ivMaskTwoUp = ivMaskTwoUp;
    this.rlMaskFour = rlMaskFour;
    this.rlMaskOne = rlMaskOne;
    this.rlMaskThree = rlMaskThree;
    this.rlMaskTwo = rlMaskTwo;
    this.superShortVideoViewPlayFragment = superShortVideoViewPlayFragment;
    this.tvMaskFourIKnow = tvMaskFourIKnow;
    this.tvMaskFourText = tvMaskFourText;
    this.tvMaskOneIKnow = tvMaskOneIKnow;
    this.tvMaskOneText = tvMaskOneText;
    this.tvMaskThreeIKnow = tvMaskThreeIKnow;
    this.tvMaskThreeText = tvMaskThreeText;
    this.tvMaskTwoIKnow = tvMaskTwoIKnow;
    this.tvMaskTwoText = tvMaskTwoText;
  }

  /**
   * Returns the exact view that bind was given, narrowed to RelativeLayout. This is the view a
   * caller adds to a container or uses as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container. The caller must add the returned root somewhere itself.
   */
  @NonNull
  public static PlayerFragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the root can receive layout parameters suited to that
    // container. Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.player_fragment_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // therefore thrown after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentShortVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id just tried. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order. Example: if both
      // iv_mask_one_up and tv_mask_two_text are absent, the search stops at the third lookup,
      // iv_mask_one_up, and only that name is reported.
      id = R.id.ib_back_play;
      ImageButton ibBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.iv_mask_four_up;
      ImageView ivMaskFourUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskFourUp == null) {
        break missingId;
      }

      id = R.id.iv_mask_one_up;
      ImageView ivMaskOneUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskOneUp == null) {
        break missingId;
      }

      id = R.id.iv_mask_three_up;
      ImageView ivMaskThreeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskThreeUp == null) {
        break missingId;
      }

      id = R.id.iv_mask_two_up;
      ImageView ivMaskTwoUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskTwoUp == null) {
        break missingId;
      }

      id = R.id.rl_mask_four;
      RelativeLayout rlMaskFour = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskFour == null) {
        break missingId;
      }

      id = R.id.rl_mask_one;
      RelativeLayout rlMaskOne = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskOne == null) {
        break missingId;
      }

      id = R.id.rl_mask_three;
      RelativeLayout rlMaskThree = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskThree == null) {
        break missingId;
      }

      id = R.id.rl_mask_two;
      RelativeLayout rlMaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskTwo == null) {
        break missingId;
      }

      id = R.id.super_short_video_view_play_fragment;
      SuperShortVideoView superShortVideoViewPlayFragment = ViewBindings.findChildViewById(rootView, id);
      if (superShortVideoViewPlayFragment == null) {
        break missingId;
      }

      id = R.id.tv_mask_four_i_know;
      TextView tvMaskFourIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskFourIKnow == null) {
        break missingId;
      }

      id = R.id.tv_mask_four_text;
      TextView tvMaskFourText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskFourText == null) {
        break missingId;
      }

      id = R.id.tv_mask_one_i_know;
      TextView tvMaskOneIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskOneIKnow == null) {
        break missingId;
      }

      id = R.id.tv_mask_one_text;
      TextView tvMaskOneText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskOneText == null) {
        break missingId;
      }

      id = R.id.tv_mask_three_i_know;
      TextView tvMaskThreeIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskThreeIKnow == null) {
        break missingId;
      }

      id = R.id.tv_mask_three_text;
      TextView tvMaskThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskThreeText == null) {
        break missingId;
      }

      id = R.id.tv_mask_two_i_know;
      TextView tvMaskTwoIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTwoIKnow == null) {
        break missingId;
      }

      id = R.id.tv_mask_two_text;
      TextView tvMaskTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTwoText == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a RelativeLayout. Any other root type throws a
      // ClassCastException here, even though all eighteen children were found.
      return new PlayerFragmentShortVideoPlayBinding((RelativeLayout) rootView, ibBackPlay,
          ivMaskFourUp, ivMaskOneUp, ivMaskThreeUp, ivMaskTwoUp, rlMaskFour, rlMaskOne, rlMaskThree,
          rlMaskTwo, superShortVideoViewPlayFragment, tvMaskFourIKnow, tvMaskFourText, tvMaskOneIKnow,
          tvMaskOneText, tvMaskThreeIKnow, tvMaskThreeText, tvMaskTwoIKnow, tvMaskTwoText);
    }
    // Reached only on the failure path. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
