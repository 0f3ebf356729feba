/*
 * Wraps an inflated player_item_base_view layout and holds typed references to eighteen of its
 * child views plus the root FrameLayout. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already have. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Because the constructor is private and only bind calls it, every returned binding
 * has all of its fields set, and they are final.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.demo.superplayer.ui.view.ResizableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bralevo.activity.video.R;

public final class PlayerItemBaseViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object that was passed to bind, cast to FrameLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View emptyView;

  /**
   * A ConstraintLayout Group draws nothing itself, so visibility set on it is applied to every
   * view it references.
   */
  @NonNull
  public final Group groupLandscape;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final AppCompatImageView imgLandscape;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgStop;

  @NonNull
  public final ResizableImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final SeekBar seekbarShortVideo;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvProgressTimeStart;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDesc2;

  @NonNull
  public final AppCompatTextView txtGiveUp;

  @NonNull
  public final AppCompatTextView txtPublisher;

  /**
   * Stores each argument without checking it, relying on bind having already rejected every
   * missing view.
   */
  private PlayerItemBaseViewBinding(@NonNull FrameLayout rootView, @NonNull View emptyView,
      @NonNull Group groupLandscape, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgGiveUp, @NonNull AppCompatImageView imgLandscape,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgStop,
      @NonNull ResizableImageView ivCover, @NonNull ImageView ivPause,
      @NonNull SeekBar seekbarShortVideo, @NonNull TXCloudVideoView tcvVideoView,
      @NonNull TextView tvProgressTime, @NonNull TextView tvProgressTimeStart,
      @NonNull AppCompatTextView txtComment, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDesc2, @NonNull AppCompatTextView txtGiveUp,
      @NonNull AppCompatTextView txtPublisher) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupLandscape = groupLandscape;
    this.imgComment = imgComment;
    this.imgGiveUp = imgGiveUp;
    this.imgLandscape = imgLandscape;
    this.imgShare = imgShare;
    this.imgStop = imgStop;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tcvVideoView = tcvVideoView;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTimeStart = tvProgressTimeStart;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtGiveUp = txtGiveUp;
    this.txtPublisher = txtPublisher;
  }

  /**
   * Satisfies the ViewBinding contract by handing back the root FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is left unattached for the caller to place.
   */
  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams for the root.
   * Attachment is always done by addView instead, so the inflater returns the layout's own root
   * rather than the parent. parent must be non-null whenever attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the return throws ClassCastException, and it
   * must contain every id looked up below. ViewBindings.findChildViewById searches the root's
   * children and their descendants but never matches the root itself.
   */
  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A break leaves this labeled block, skips the
    // successful return, and falls through to the error path with id still naming the view that
    // was not found.
    missingId: {
      // Checks run in this fixed order and stop at the first miss. For example, if both imgShare
      // and txtDesc are absent, only imgShare is reported.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupLandscape;
      // The generic lookup is cast to the declared type at this assignment. A child that has the
      // right id but a different class therefore throws ClassCastException instead of taking the
      // missing-id path.
      Group groupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (groupLandscape == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgGiveUp;
      AppCompatImageView imgGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiveUp == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      AppCompatImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgStop;
      AppCompatImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ResizableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.tcv_video_view;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTimeStart;
      TextView tvProgressTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTimeStart == null) {
        break missingId;
      }

      id = R.id.txtComment;
      AppCompatTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      AppCompatTextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtGiveUp;
      AppCompatTextView txtGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveUp == null) {
        break missingId;
      }

      id = R.id.txtPublisher;
      AppCompatTextView txtPublisher = ViewBindings.findChildViewById(rootView, id);
      if (txtPublisher == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a non-null view.
      return new PlayerItemBaseViewBinding((FrameLayout) rootView, emptyView, groupLandscape,
          imgComment, imgGiveUp, imgLandscape, imgShare, imgStop, ivCover, ivPause,
          seekbarShortVideo, tcvVideoView, tvProgressTime, tvProgressTimeStart, txtComment, txtDesc,
          txtDesc2, txtGiveUp, txtPublisher);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing txtDesc2 gives a message ending in ":id/txtDesc2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
