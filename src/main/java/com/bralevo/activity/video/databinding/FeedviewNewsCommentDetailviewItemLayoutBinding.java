/*
 * Wraps the news comment detail item layout and holds typed references to its root
 * ConstraintLayout and eight child views: title, description, number and time text, an image, a
 * give-up icon, a QMUIFrameLayout reply area and a LinearLayout for sub-comments. inflate builds
 * the view tree from the layout resource and hands it to bind. bind resolves each child by ID in a
 * fixed order and builds the binding only when all eight are present. A binding therefore never
 * holds a null field, and a layout missing a view is reported by its resource name when it is
 * bound.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.video.R;

public final class FeedviewNewsCommentDetailviewItemLayoutBinding implements ViewBinding {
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
   * Comes from the QMUI library, so bind throws ClassCastException if the layout uses another
   * class under this ID.
   */
  @NonNull
  public final QMUIFrameLayout replyBody;

  /**
   * Typed as LinearLayout; the binding only exposes this container and adds nothing to it.
   */
  @NonNull
  public final LinearLayout subCommentList;

  /**
   * Private so only bind creates instances, after every lookup has returned a non-null view.
   */
  private FeedviewNewsCommentDetailviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedDetailHolderDescribeTxt, @NonNull ImageView feedDetailHolderImg,
      @NonNull TextView feedDetailHolderNumberTxt, @NonNull TextView feedDetailHolderTimeTxt,
      @NonNull TextView feedDetailHolderTitleTxt, @NonNull AppCompatImageView imgGiveUp,
      @NonNull QMUIFrameLayout replyBody, @NonNull LinearLayout subCommentList) {
    this.rootView = rootView;
    this.feedDetailHolderDescribeTxt = feedDetailHolderDescribeTxt;
    this.feedDetailHolderImg = feedDetailHolderImg;
    this.feedDetailHolderNumberTxt = feedDetailHolderNumberTxt;
    this.feedDetailHolderTimeTxt = feedDetailHolderTimeTxt;
    this.feedDetailHolderTitleTxt = feedDetailHolderTitleTxt;
    this.imgGiveUp = imgGiveUp;
    this.replyBody = replyBody;
    this.subCommentList = subCommentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewNewsCommentDetailviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewNewsCommentDetailviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps parent for layout params only; the
    // attach is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedview_news_comment_detailview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewNewsCommentDetailviewItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.replyBody;
      QMUIFrameLayout replyBody = ViewBindings.findChildViewById(rootView, id);
      if (replyBody == null) {
        break missingId;
      }

      id = R.id.subCommentList;
      LinearLayout subCommentList = ViewBindings.findChildViewById(rootView, id);
      if (subCommentList == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FeedviewNewsCommentDetailviewItemLayoutBinding((ConstraintLayout) rootView,
          feedDetailHolderDescribeTxt, feedDetailHolderImg, feedDetailHolderNumberTxt,
          feedDetailHolderTimeTxt, feedDetailHolderTitleTxt, imgGiveUp, replyBody, subCommentList);
    }
    // getResourceName turns the stored numeric ID into a package:type/entry name, for example
    // com.bralevo.activity.video:id/replyBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
