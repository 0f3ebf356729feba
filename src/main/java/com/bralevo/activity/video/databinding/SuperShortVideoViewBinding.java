/*
 * Binds the super_short_video_view layout: it looks up twenty-four descendants by id and keeps
 * them alongside the CoordinatorLayout root in public final fields. The root is exposed twice,
 * once through getRoot and once as videoBody. Both inflate overloads create the tree, attach it
 * with addView only when asked, and hand it to bind. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first missing one, so a binding only exists when every
 * view was found. Two RecyclerViews and two SmartRefreshLayouts are held under separate ids.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralevo.activity.video.R;

public final class SuperShortVideoViewBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the layout. The same object is also stored in videoBody.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final QMUIButton btnSend;

  /**
   * commentRefreshLayout and refreshLayout are two distinct SmartRefreshLayout instances found
   * under different ids. Listeners attached to one have no effect on the other.
   */
  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  @NonNull
  public final ConstraintLayout commonBody;

  @NonNull
  public final QMUIConstraintLayout commonClickBody;

  @NonNull
  public final AppCompatEditText editCommon;

  @NonNull
  public final Button feedAcBackBtn;

  @NonNull
  public final TextView feedAcLayoutTxt;

  @NonNull
  public final TextView feedDetailDescribeLayoutTitleTxt;

  @NonNull
  public final ConstraintLayout feedDetailLayout;

  @NonNull
  public final ConstraintLayout feedDetailLayoutNullLayout;

  /**
   * feedDetailLayoutRv and rvSuperShortVideo are separate RecyclerViews. Each needs its own
   * adapter and layout manager before it displays any items.
   */
  @NonNull
  public final RecyclerView feedDetailLayoutRv;

  @NonNull
  public final FrameLayout flRvBody;

  @NonNull
  public final AppCompatImageView imgCommentMore;

  @NonNull
  public final AppCompatImageView imgInputIcon;

  @NonNull
  public final AppCompatImageView imgNull;

  @NonNull
  public final ConstraintLayout llCommentBody;

  @NonNull
  public final LinearLayout llCommentListBody;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the lookup.
   * Subtype-specific methods need a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View maskView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtNull;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final CoordinatorLayout videoBody;

  /**
   * Private, so bind is the only caller. It receives the root and videoBody as separate arguments
   * even though bind passes the same object for both.
   */
  private SuperShortVideoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull QMUIButton btnSend,
      @NonNull SmartRefreshLayout commentRefreshLayout, @NonNull ConstraintLayout commonBody,
      @NonNull QMUIConstraintLayout commonClickBody, @NonNull AppCompatEditText editCommon,
      @NonNull Button feedAcBackBtn, @NonNull TextView feedAcLayoutTxt,
      @NonNull TextView feedDetailDescribeLayoutTitleTxt,
      @NonNull ConstraintLayout feedDetailLayout, @NonNull ConstraintLayout feedDetailLayoutNullLayout,
      @NonNull RecyclerView feedDetailLayoutRv, @NonNull FrameLayout flRvBody,
      @NonNull AppCompatImageView imgCommentMore, @NonNull AppCompatImageView imgInputIcon,
      @NonNull AppCompatImageView imgNull, @NonNull ConstraintLayout llCommentBody,
      @NonNull LinearLayout llCommentListBody, @NonNull View maskView, @NonNull View maskView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSuperShortVideo,
      @NonNull RelativeLayout titleLayout, @NonNull TextView txtNull,
      @NonNull CoordinatorLayout videoBody) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSend = btnSend;
    this.commentRefreshLayout = commentRefreshLayout;
    this.commonBody = commonBody;
    this.commonClickBody = commonClickBody;
    this.editCommon = editCommon;
    this.feedAcBackBtn = feedAcBackBtn;
    this.feedAcLayoutTxt = feedAcLayoutTxt;
    this.feedDetailDescribeLayoutTitleTxt = feedDetailDescribeLayoutTitleTxt;
    this.feedDetailLayout = feedDetailLayout;
    this.feedDetailLayoutNullLayout = feedDetailLayoutNullLayout;
    this.feedDetailLayoutRv = feedDetailLayoutRv;
    this.flRvBody = flRvBody;
    this.imgCommentMore = imgCommentMore;
    this.imgInputIcon = imgInputIcon;
    this.imgNull = imgNull;
    this.llCommentBody = llCommentBody;
    this.llCommentListBody = llCommentListBody;
    this.maskView = maskView;
    this.maskView2 = maskView2;
    this.refreshLayout = refreshLayout;
    this.rvSuperShortVideo = rvSuperShortVideo;
    this.titleLayout = titleLayout;
    this.txtNull = txtNull;
    this.videoBody = videoBody;
  }

  /**
   * Returns the CoordinatorLayout root, the same reference held in videoBody.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams, and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides LayoutParams to the inflater. Attachment is done with addView, so the
   * inflater returns the layout root that bind expects rather than the parent. A null parent with
   * attachToParent set to true fails at addView.
   */
  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_short_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the casts below throw ClassCastException. It must
   * also contain all twenty-four ids looked up here. The lookups search only below the root, never
   * the root itself.
   */
  @NonNull
  public static SuperShortVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any break exits this labeled block past the return, so the
    // code after it can report which id was missing.
    missingId: {
      // The lookups run in this order and stop at the first failure. For example, if both btnSend
      // and txtNull are missing, the exception names only btnSend.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnSend;
      // Each found view is cast to its declared type on assignment. A child with this id but
      // another class throws ClassCastException rather than the missing-view exception.
      QMUIButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.commentRefreshLayout;
      SmartRefreshLayout commentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commonBody;
      ConstraintLayout commonBody = ViewBindings.findChildViewById(rootView, id);
      if (commonBody == null) {
        break missingId;
      }

      id = R.id.commonClickBody;
      QMUIConstraintLayout commonClickBody = ViewBindings.findChildViewById(rootView, id);
      if (commonClickBody == null) {
        break missingId;
      }

      id = R.id.editCommon;
      AppCompatEditText editCommon = ViewBindings.findChildViewById(rootView, id);
      if (editCommon == null) {
        break missingId;
      }

      id = R.id.feed_ac_back_btn;
      Button feedAcBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedAcBackBtn == null) {
        break missingId;
      }

      id = R.id.feed_ac_layout_txt;
      TextView feedAcLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedAcLayoutTxt == null) {
        break missingId;
      }

      id = R.id.feed_detail_describe_layout_title_txt;
      TextView feedDetailDescribeLayoutTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailDescribeLayoutTitleTxt == null) {
        break missingId;
      }

      id = R.id.feed_detail_layout;
      ConstraintLayout feedDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailLayout == null) {
        break missingId;
      }

      id = R.id.feed_detail_layout_null_layout;
      ConstraintLayout feedDetailLayoutNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailLayoutNullLayout == null) {
        break missingId;
      }

      id = R.id.feed_detail_layout_rv;
      RecyclerView feedDetailLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailLayoutRv == null) {
        break missingId;
      }

      id = R.id.flRvBody;
      FrameLayout flRvBody = ViewBindings.findChildViewById(rootView, id);
      if (flRvBody == null) {
        break missingId;
      }

      id = R.id.imgCommentMore;
      AppCompatImageView imgCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentMore == null) {
        break missingId;
      }

      id = R.id.imgInputIcon;
      AppCompatImageView imgInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInputIcon == null) {
        break missingId;
      }

      id = R.id.imgNull;
      AppCompatImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.llCommentBody;
      ConstraintLayout llCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBody == null) {
        break missingId;
      }

      id = R.id.llCommentListBody;
      LinearLayout llCommentListBody = ViewBindings.findChildViewById(rootView, id);
      if (llCommentListBody == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.maskView2;
      View maskView2 = ViewBindings.findChildViewById(rootView, id);
      if (maskView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_super_short_video;
      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperShortVideo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtNull;
      TextView txtNull = ViewBindings.findChildViewById(rootView, id);
      if (txtNull == null) {
        break missingId;
      }

      // videoBody is taken from the root itself instead of being looked up. findChildViewById
      // searches only below the root, so an id carried by the root could not be found that way.
      CoordinatorLayout videoBody = (CoordinatorLayout) rootView;

      // Reached only after every lookup above has succeeded.
      return new SuperShortVideoViewBinding((CoordinatorLayout) rootView, bottomSheet, btnSend,
          commentRefreshLayout, commonBody, commonClickBody, editCommon, feedAcBackBtn,
          feedAcLayoutTxt, feedDetailDescribeLayoutTitleTxt, feedDetailLayout,
          feedDetailLayoutNullLayout, feedDetailLayoutRv, flRvBody, imgCommentMore, imgInputIcon,
          imgNull, llCommentBody, llCommentListBody, maskView, maskView2, refreshLayout,
          rvSuperShortVideo, titleLayout, txtNull, videoBody);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, a missing
    // rv_super_short_video produces a message ending in ":id/rv_super_short_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
