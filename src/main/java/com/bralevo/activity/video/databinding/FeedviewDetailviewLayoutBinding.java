/*
 * Gives typed access to feedview_detailview_layout: a ConstraintLayout root and sixteen child
 * views in public final fields. These are the same fifteen ids that FeedviewCommentLayoutBinding
 * resolves, plus a FeedPlayerView under feed_player_view_detail. inflate creates the view tree and
 * delegates to bind, which checks each id in turn and builds the binding only once all sixteen
 * resolve. bind throws a NullPointerException naming the first id that was not found. Once built,
 * the binding holds no other state, and the fields point at the same view objects for its whole
 * life.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.video.R;
import com.bralevo.activity.video.player.feed.player.FeedPlayerView;

public final class FeedviewDetailviewLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot. It is the top of the layout, not one of the
   * sixteen children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnSend;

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

  /**
   * The only view here typed as FeedPlayerView, so the layout must declare that exact class or a
   * subclass under this id.
   */
  @NonNull
  public final FeedPlayerView feedPlayerViewDetail;

  @NonNull
  public final AppCompatImageView imgInputIcon;

  @NonNull
  public final AppCompatImageView imgNull;

  /**
   * Typed as plain View, so any view class under maskView satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtNull;

  /**
   * Private, so instances come only from bind, once every view is known to be present.
   */
  private FeedviewDetailviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnSend, @NonNull ConstraintLayout commonBody,
      @NonNull QMUIConstraintLayout commonClickBody, @NonNull AppCompatEditText editCommon,
      @NonNull Button feedAcBackBtn, @NonNull TextView feedAcLayoutTxt,
      @NonNull TextView feedDetailDescribeLayoutTitleTxt,
      @NonNull ConstraintLayout feedDetailLayout,
      @NonNull ConstraintLayout feedDetailLayoutNullLayout,
      @NonNull RecyclerView feedDetailLayoutRv, @NonNull FeedPlayerView feedPlayerViewDetail,
      @NonNull AppCompatImageView imgInputIcon, @NonNull AppCompatImageView imgNull,
      @NonNull View maskView, @NonNull RelativeLayout titleLayout, @NonNull TextView txtNull) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.commonBody = commonBody;
    this.commonClickBody = commonClickBody;
    this.editCommon = editCommon;
    this.feedAcBackBtn = feedAcBackBtn;
    this.feedAcLayoutTxt = feedAcLayoutTxt;
    this.feedDetailDescribeLayoutTitleTxt = feedDetailDescribeLayoutTitleTxt;
    this.feedDetailLayout = feedDetailLayout;
    this.feedDetailLayoutNullLayout = feedDetailLayoutNullLayout;
    this.feedDetailLayoutRv = feedDetailLayoutRv;
    this.feedPlayerViewDetail = feedPlayerViewDetail;
    this.imgInputIcon = imgInputIcon;
    this.imgNull = imgNull;
    this.maskView = maskView;
    this.titleLayout = titleLayout;
    this.txtNull = txtNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewDetailviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewDetailviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView call, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.feedview_detailview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewDetailviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under test at each step, which lets the code after the block report exactly
    // which lookup failed.
    int id;
    // A break from any lookup skips the return and falls through to the throw. With checks in
    // declaration order, a missing btnSend is reported even if feed_player_view_detail or txtNull
    // are also missing.
    missingId: {
      id = R.id.btnSend;
      QMUIButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // Checked between feed_detail_layout_rv and imgInputIcon, which fixes where a missing player
      // view ranks in the reported error.
      id = R.id.feed_player_view_detail;
      FeedPlayerView feedPlayerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedPlayerViewDetail == null) {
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

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      // Runs only after all sixteen lookups succeeded. Casting the root requires it to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FeedviewDetailviewLayoutBinding((ConstraintLayout) rootView, btnSend, commonBody,
          commonClickBody, editCommon, feedAcBackBtn, feedAcLayoutTxt,
          feedDetailDescribeLayoutTitleTxt, feedDetailLayout, feedDetailLayoutNullLayout,
          feedDetailLayoutRv, feedPlayerViewDetail, imgInputIcon, imgNull, maskView, titleLayout,
          txtNull);
    }
    // Converts the failing numeric id into its package:type/name string for the message.
    // getResourceName itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
