/*
 * Binds feedview_detailview_item_layout: a ConstraintLayout root with four TextViews, an ImageView
 * and an AppCompatImageView beneath it. Inflate builds the view tree and passes it to bind. bind
 * looks up the six ids in a fixed order and returns a binding only when all of them are found,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;

public final class FeedviewDetailviewItemLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedDetailHolderDescribeTxt;

  @NonNull
  public final ImageView feedDetailHolderImg;

  @NonNull
  public final TextView feedDetailHolderNumberTxt;

  @NonNull
  public final TextView feedDetailHolderTimeTxt;

  @NonNull
  public final TextView feedDetailHolderTitleTxt;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  /**
   * Private, so a binding exists only after bind has found every one of the six views.
   */
  private FeedviewDetailviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedDetailHolderDescribeTxt, @NonNull ImageView feedDetailHolderImg,
      @NonNull TextView feedDetailHolderNumberTxt, @NonNull TextView feedDetailHolderTimeTxt,
      @NonNull TextView feedDetailHolderTitleTxt, @NonNull AppCompatImageView imgGiveUp) {
    this.rootView = rootView;
    this.feedDetailHolderDescribeTxt = feedDetailHolderDescribeTxt;
    this.feedDetailHolderImg = feedDetailHolderImg;
    this.feedDetailHolderNumberTxt = feedDetailHolderNumberTxt;
    this.feedDetailHolderTimeTxt = feedDetailHolderTimeTxt;
    this.feedDetailHolderTitleTxt = feedDetailHolderTitleTxt;
    this.imgGiveUp = imgGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewDetailviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached, the
    // usual form when a caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewDetailviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never attaches the view itself. The attach
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedview_detailview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewDetailviewItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Lookups go in declaration order. If feed_detail_holder_img and imgGiveUp were both missing,
    // the exception would report feed_detail_holder_img and the later lookups would not run.
    missingId: {
      id = R.id.feed_detail_holder_describe_txt;
      TextView feedDetailHolderDescribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailHolderDescribeTxt == null) {
        break missingId;
      }

      id = R.id.feed_detail_holder_img;
      ImageView feedDetailHolderImg = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailHolderImg == null) {
        break missingId;
      }

      id = R.id.feed_detail_holder_number_txt;
      TextView feedDetailHolderNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailHolderNumberTxt == null) {
        break missingId;
      }

      id = R.id.feed_detail_holder_time_txt;
      TextView feedDetailHolderTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailHolderTimeTxt == null) {
        break missingId;
      }

      id = R.id.feed_detail_holder_title_txt;
      TextView feedDetailHolderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailHolderTitleTxt == null) {
        break missingId;
      }

      id = R.id.imgGiveUp;
      AppCompatImageView imgGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiveUp == null) {
        break missingId;
      }

      // All six views were found. The root must really be a ConstraintLayout, or this cast throws.
      return new FeedviewDetailviewItemLayoutBinding((ConstraintLayout) rootView,
          feedDetailHolderDescribeTxt, feedDetailHolderImg, feedDetailHolderNumberTxt,
          feedDetailHolderTimeTxt, feedDetailHolderTitleTxt, imgGiveUp);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // identifiable; an id unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
