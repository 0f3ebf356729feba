/*
 * Gives typed, ready-made references to the root and the twenty-six id-bearing views that the
 * news_super_short_video_view layout must contain, so callers reach them without their own
 * lookups. A caller either inflates the layout with one of the two inflate methods, which pass the
 * new root on to bind, or calls bind directly on a view tree already built from that layout. bind
 * looks each view up by id in a fixed order and throws on the first one it cannot find. So a
 * binding either exists with every field set or is never created. All fields are final and are set
 * once, in the private constructor.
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

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class NewsSuperShortVideoViewBinding implements ViewBinding {
  /**
   * Not found by id: this is the view handed to bind, cast to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final QMUIButton btnSend;

  /**
   * Two SmartRefreshLayout instances are bound, this one and refreshLayout, each found under its
   * own id, so code must pick the right field rather than go by the type.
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
   * Declared as plain View, like maskView2 and maskView3, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View maskView2;

  @NonNull
  public final View maskView3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtNull;

  @NonNull
  public final CoordinatorLayout videoBody;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching here has
   * already passed its null check.
   */
  private NewsSuperShortVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull QMUIButton btnSend,
      @NonNull SmartRefreshLayout commentRefreshLayout, @NonNull ConstraintLayout commonBody,
      @NonNull QMUIConstraintLayout commonClickBody, @NonNull AppCompatEditText editCommon,
      @NonNull Button feedAcBackBtn, @NonNull TextView feedAcLayoutTxt,
      @NonNull TextView feedDetailDescribeLayoutTitleTxt, @NonNull ConstraintLayout feedDetailLayout,
      @NonNull ConstraintLayout feedDetailLayoutNullLayout, @NonNull RecyclerView feedDetailLayoutRv,
      @NonNull FrameLayout flRvBody, @NonNull AppCompatImageView imgCommentMore,
      @NonNull AppCompatImageView imgInputIcon, @NonNull AppCompatImageView imgNull,
      @NonNull ConstraintLayout llCommentBody, @NonNull LinearLayout llCommentListBody,
      @NonNull View maskView, @NonNull View maskView2, @NonNull View maskView3,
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
    this.maskView3 = maskView3;
    this.refreshLayout = refreshLayout;
    this.rvSuperShortVideo = rvSuperShortVideo;
    this.titleLayout = titleLayout;
    this.txtNull = txtNull;
    this.videoBody = videoBody;
  }

  /**
   * Returns the exact view that bind received; inflate adds it to a parent only when asked,
   * otherwise the caller must place it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static NewsSuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can still build LayoutParams
    // for the root from the parent while adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.news_super_short_video_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception thrown by bind; if attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was just inflated or is already on
   * screen.
   */
  @NonNull
  public static NewsSuperShortVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    // The labeled block gives every failed lookup one exit past the return, and id is declared
    // outside it so the error code after the block can still read the last id tried.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported; if both btnSend and videoBody are gone, the message names btnSend.
      id = R.id.bottom_sheet;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnSend;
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

      id = R.id.maskView3;
      View maskView3 = ViewBindings.findChildViewById(rootView, id);
      if (maskView3 == null) {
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

      // The last lookup; reaching the return below means all twenty-six views were found.
      id = R.id.videoBody;
      CoordinatorLayout videoBody = ViewBindings.findChildViewById(rootView, id);
      if (videoBody == null) {
        break missingId;
      }

      // The root itself is cast only here, after all lookups succeed, so a layout whose top-level
      // view is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      return new NewsSuperShortVideoViewBinding((ConstraintLayout) rootView, bottomSheet, btnSend,
          commentRefreshLayout, commonBody, commonClickBody, editCommon, feedAcBackBtn,
          feedAcLayoutTxt, feedDetailDescribeLayoutTitleTxt, feedDetailLayout,
          feedDetailLayoutNullLayout, feedDetailLayoutRv, flRvBody, imgCommentMore, imgInputIcon,
          imgNull, llCommentBody, llCommentListBody, maskView, maskView2, maskView3, refreshLayout,
          rvSuperShortVideo, titleLayout, txtNull, videoBody);
    }
    // Reached only through a break; getResourceName turns id into its full package:id/entry name,
    // so a missing btnSend yields a message ending in :id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
