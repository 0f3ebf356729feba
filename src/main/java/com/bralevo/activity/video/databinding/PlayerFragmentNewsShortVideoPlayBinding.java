/*
 * Gives typed references to the root and the seventeen id-bearing views of the
 * player_fragment_news_short_video_play layout, among them a NewsSuperShortVideoView from this
 * app. The inflate methods build the tree and hand it to bind, and bind can also be called on a
 * tree built elsewhere. bind looks up every view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists once all
 * fields are set. Apart from that view, the fields come in four sets named One through Four, each
 * with a RelativeLayout, an ImageView and two TextViews.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.shortvideo.view.NewsSuperShortVideoView;

public final class PlayerFragmentNewsShortVideoPlayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is not looked up by id and is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaskFourUp;

  @NonNull
  public final ImageView ivMaskOneUp;

  @NonNull
  public final ImageView ivMaskThreeUp;

  @NonNull
  public final ImageView ivMaskTwoUp;

  @NonNull
  public final RelativeLayout rlMaskFour;

  @NonNull
  public final RelativeLayout rlMaskOne;

  @NonNull
  public final RelativeLayout rlMaskThree;

  @NonNull
  public final RelativeLayout rlMaskTwo;

  /**
   * Typed as the app's own NewsSuperShortVideoView, so the layout must declare that class or a
   * subclass at this id.
   */
  @NonNull
  public final NewsSuperShortVideoView superShortVideoViewPlayFragment;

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
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private PlayerFragmentNewsShortVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaskFourUp, @NonNull ImageView ivMaskOneUp,
      @NonNull ImageView ivMaskThreeUp, @NonNull ImageView ivMaskTwoUp,
      @NonNull RelativeLayout rlMaskFour, @NonNull RelativeLayout rlMaskOne,
      @NonNull RelativeLayout rlMaskThree, @NonNull RelativeLayout rlMaskTwo,
      @NonNull NewsSuperShortVideoView superShortVideoViewPlayFragment,
      @NonNull TextView tvMaskFourIKnow, @NonNull TextView tvMaskFourText,
      @NonNull TextView tvMaskOneIKnow, @NonNull TextView tvMaskOneText,
      @NonNull TextView tvMaskThreeIKnow, @NonNull TextView tvMaskThreeText,
      @NonNull TextView tvMaskTwoIKnow, @NonNull TextView tvMaskTwoText) {
    this.rootView = rootView;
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
   * Returns the same view bind received; it is attached to a parent only when inflate was told to
   * do so.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-built LayoutParams and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PlayerFragmentNewsShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentNewsShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // it; attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.player_fragment_news_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentNewsShortVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    // A break from any failed lookup skips the return and reaches the error code, where id,
    // declared outside the block, still holds the id that failed.
    missingId: {
      // Lookup order sets which id is reported when several are missing: with both iv_mask_one_up
      // and tv_mask_two_text absent, only iv_mask_one_up is named.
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
      // The lookup's generic result is cast to NewsSuperShortVideoView on assignment, so a view of
      // another class at this id throws ClassCastException rather than taking the missing-view
      // path.
      NewsSuperShortVideoView superShortVideoViewPlayFragment = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast only after all seventeen lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException here.
      return new PlayerFragmentNewsShortVideoPlayBinding((RelativeLayout) rootView, ivMaskFourUp,
          ivMaskOneUp, ivMaskThreeUp, ivMaskTwoUp, rlMaskFour, rlMaskOne, rlMaskThree, rlMaskTwo,
          superShortVideoViewPlayFragment, tvMaskFourIKnow, tvMaskFourText, tvMaskOneIKnow,
          tvMaskOneText, tvMaskThreeIKnow, tvMaskThreeText, tvMaskTwoIKnow, tvMaskTwoText);
    }
    // getResourceName gives the full package:id/entry name, so a missing tv_mask_two_text yields a
    // message ending in :id/tv_mask_two_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
