/*
 * Wraps the feed list item layout and holds typed references to its root ConstraintLayout and
 * twelve child views, among them a FeedPlayerView inside a RelativeLayout and a row of comment,
 * give-up and share controls. Both inflate overloads end in bind. bind looks up every child by ID
 * once and passes the results to the private constructor, so callers read fields instead of
 * calling findViewById again. A binding exists only when every listed view was found, so a layout
 * missing an ID fails when it is bound, not later when a field is used.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.player.feed.player.FeedPlayerView;

public final class FeedviewListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedListHolderDescribeTxt;

  @NonNull
  public final ImageView feedListHolderHeadImg;

  @NonNull
  public final TextView feedListHolderTitleTxt;

  /**
   * Assigned from a generic lookup, so bind throws ClassCastException if the layout puts a view of
   * another class under this ID.
   */
  @NonNull
  public final FeedPlayerView feedListItemPlayer;

  @NonNull
  public final RelativeLayout feedListItemPlayerBody;

  @NonNull
  public final LinearLayout functionBody;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Typed as plain View, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView textComment;

  @NonNull
  public final AppCompatTextView textGiveUp;

  /**
   * Private so instances come only from bind, which passes a non-null value for every argument.
   */
  private FeedviewListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedListHolderDescribeTxt, @NonNull ImageView feedListHolderHeadImg,
      @NonNull TextView feedListHolderTitleTxt, @NonNull FeedPlayerView feedListItemPlayer,
      @NonNull RelativeLayout feedListItemPlayerBody, @NonNull LinearLayout functionBody,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgGiveUp,
      @NonNull AppCompatImageView imgShare, @NonNull View line1,
      @NonNull AppCompatTextView textComment, @NonNull AppCompatTextView textGiveUp) {
    this.rootView = rootView;
    this.feedListHolderDescribeTxt = feedListHolderDescribeTxt;
    this.feedListHolderHeadImg = feedListHolderHeadImg;
    this.feedListHolderTitleTxt = feedListHolderTitleTxt;
    this.feedListItemPlayer = feedListItemPlayer;
    this.feedListItemPlayerBody = feedListItemPlayerBody;
    this.functionBody = functionBody;
    this.imgComment = imgComment;
    this.imgGiveUp = imgGiveUp;
    this.imgShare = imgShare;
    this.line1 = line1;
    this.textComment = textComment;
    this.textGiveUp = textGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // the attach step happens below. Passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.feedview_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feed_list_holder_describe_txt;
      TextView feedListHolderDescribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedListHolderDescribeTxt == null) {
        break missingId;
      }

      id = R.id.feed_list_holder_head_img;
      ImageView feedListHolderHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (feedListHolderHeadImg == null) {
        break missingId;
      }

      id = R.id.feedListHolderTitleTxt;
      TextView feedListHolderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedListHolderTitleTxt == null) {
        break missingId;
      }

      id = R.id.feed_list_item_player;
      FeedPlayerView feedListItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (feedListItemPlayer == null) {
        break missingId;
      }

      id = R.id.feed_list_item_playerBody;
      RelativeLayout feedListItemPlayerBody = ViewBindings.findChildViewById(rootView, id);
      if (feedListItemPlayerBody == null) {
        break missingId;
      }

      id = R.id.functionBody;
      LinearLayout functionBody = ViewBindings.findChildViewById(rootView, id);
      if (functionBody == null) {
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

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textComment;
      AppCompatTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textGiveUp;
      AppCompatTextView textGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (textGiveUp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FeedviewListItemLayoutBinding((ConstraintLayout) rootView,
          feedListHolderDescribeTxt, feedListHolderHeadImg, feedListHolderTitleTxt,
          feedListItemPlayer, feedListItemPlayerBody, functionBody, imgComment, imgGiveUp, imgShare,
          line1, textComment, textGiveUp);
    }
    // Converts the numeric ID to its package-qualified name, such as
    // com.bralevo.activity.video:id/line1, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
