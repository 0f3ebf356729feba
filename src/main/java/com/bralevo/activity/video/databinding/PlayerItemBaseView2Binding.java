/*
 * Holds typed references to the views of the player_item_base_view2 layout, whose root must be a
 * FrameLayout. Either inflate overload reads the layout and hands its root to bind. bind looks up
 * thirty-eight child views by id in a fixed order and constructs an instance only after every
 * lookup returns a view. The first absent id ends the search and surfaces as a
 * NullPointerException naming that resource, so callers never receive a partly filled binding. Six
 * of the fields are ConstraintLayout Group helpers, and several others use library view classes
 * such as QMUIConstraintLayout, ResizableImageView and TXCloudVideoView.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.liteav.demo.superplayer.ui.view.ResizableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bralevo.activity.video.R;

/**
 * 短视频播放界面基础
 */
public final class PlayerItemBaseView2Binding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed through getRoot, which narrows the
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bgContentGradient, statusBar, topShadow and viewStart18 are typed as plain View. bind accepts
   * any view class under those ids and checks only that each is present.
   */
  @NonNull
  public final View bgContentGradient;

  @NonNull
  public final LinearLayout bodyMoreOrDetail;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final QMUIConstraintLayout commonClickBody;

  /**
   * Each Group is a ConstraintLayout helper: changing its visibility or elevation applies the
   * change to every view it references. That lets one field show or hide a whole cluster. bind
   * still requires each Group to exist as a view under its own id.
   */
  @NonNull
  public final Group groupCleanInfo;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupFullScreen;

  @NonNull
  public final Group groupLandscape;

  @NonNull
  public final Group groupPublisher;

  @NonNull
  public final Group groupTxtSourceAndTime;

  /**
   * Uses the same id, ib_back_play, as the back button in the fragment binding. Each binding looks
   * the id up only inside its own root, so the two lookups resolve independently.
   */
  @NonNull
  public final ImageButton ibBackPlay;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgFas;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final AppCompatImageView imgInputIcon;

  @NonNull
  public final AppCompatImageView imgLandscape;

  @NonNull
  public final AppCompatImageView imgMoreOrDetail;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgStop;

  /**
   * Typed as ResizableImageView. If the layout declares a different class under iv_cover, the
   * lookup fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ResizableImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView more;

  @NonNull
  public final SeekBar seekbarShortVideo;

  @NonNull
  public final View statusBar;

  /**
   * Typed as TXCloudVideoView. As with the other library types, the layout must declare this class
   * or a subclass under tcv_video_view for the typed lookup in bind to succeed.
   */
  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView textMoreOrDetail;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvProgressTimeEnd;

  @NonNull
  public final TextView tvProgressTimeStart;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDesc2;

  /**
   * Typed as QMUILinearLayout, a container, so the layout must declare that class or a subclass
   * under the txtFullScreen id.
   */
  @NonNull
  public final QMUILinearLayout txtFullScreen;

  @NonNull
  public final AppCompatTextView txtGiveUp;

  @NonNull
  public final AppCompatTextView txtPublisher;

  @NonNull
  public final AppCompatTextView txtSourceAndTime;

  @NonNull
  public final View viewStart18;

  /**
   * Takes the root plus all thirty-eight child views and only stores them. There are no null
   * checks here, because bind passes in only views it has already found.
   */
  private PlayerItemBaseView2Binding(@NonNull FrameLayout rootView, @NonNull View bgContentGradient,
      @NonNull LinearLayout bodyMoreOrDetail, @NonNull ConstraintLayout bottomBody,
      @NonNull QMUIConstraintLayout commonClickBody, @NonNull Group groupCleanInfo,
      @NonNull Group groupComment, @NonNull Group groupFullScreen, @NonNull Group groupLandscape,
      @NonNull Group groupPublisher, @NonNull Group groupTxtSourceAndTime,
      @NonNull ImageButton ibBackPlay, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgFas, @NonNull AppCompatImageView imgGiveUp,
      @NonNull AppCompatImageView imgInputIcon, @NonNull AppCompatImageView imgLandscape,
      @NonNull AppCompatImageView imgMoreOrDetail, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgStop, @NonNull ResizableImageView ivCover,
      @NonNull ImageView ivPause, @NonNull ImageView more, @NonNull SeekBar seekbarShortVideo,
      @NonNull View statusBar, @NonNull TXCloudVideoView tcvVideoView,
      @NonNull TextView textMoreOrDetail, @NonNull View topShadow, @NonNull TextView tvProgressTime,
      @NonNull TextView tvProgressTimeEnd, @NonNull TextView tvProgressTimeStart,
      @NonNull AppCompatTextView txtComment, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDesc2, @NonNull QMUILinearLayout txtFullScreen,
      @NonNull AppCompatTextView txtGiveUp, @NonNull AppCompatTextView txtPublisher,
      @NonNull AppCompatTextView txtSourceAndTime, @NonNull View viewStart18) {
    this.rootView = rootView;
    this.bgContentGradient = bgContentGradient;
    this.bodyMoreOrDetail = bodyMoreOrDetail;
    this.bottomBody = bottomBody;
    this.commonClickBody = commonClickBody;
    this.groupCleanInfo = groupCleanInfo;
    this.groupComment = groupComment;
    this.groupFullScreen = groupFullScreen;
    this.groupLandscape = groupLandscape;
    this.groupPublisher = groupPublisher;
    this.groupTxtSourceAndTime = groupTxtSourceAndTime;
    this.ibBackPlay = ibBackPlay;
    this.imgComment = imgComment;
    this.imgFas = imgFas;
    this.imgGiveUp = imgGiveUp;
    this.imgInputIcon = imgInputIcon;
    this.imgLandscape = imgLandscape;
    this.imgMoreOrDetail = imgMoreOrDetail;
    this.imgShare = imgShare;
    this.imgStop = imgStop;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.more = more;
    this.seekbarShortVideo = seekbarShortVideo;
    this.statusBar = statusBar;
    this.tcvVideoView = tcvVideoView;
    this.textMoreOrDetail = textMoreOrDetail;
    this.topShadow = topShadow;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTimeEnd = tvProgressTimeEnd;
    this.tvProgressTimeStart = tvProgressTimeStart;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtFullScreen = txtFullScreen;
    this.txtGiveUp = txtGiveUp;
    this.txtPublisher = txtPublisher;
    this.txtSourceAndTime = txtSourceAndTime;
    this.viewStart18 = viewStart18;
  }

  /**
   * Returns the exact view that bind was given, narrowed to FrameLayout. This is the view a caller
   * adds to its container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and must be added by the caller.
   */
  @NonNull
  public static PlayerItemBaseView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemBaseView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than
    // parent. parent is still passed so the root can receive matching layout parameters.
    // Attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.player_item_base_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PlayerItemBaseView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block sends any failed lookup straight to the error path below, with id holding
    // the id just tried. The return inside the block is reached only when all thirty-eight lookups
    // have succeeded.
    missingId: {
      // Lookups follow alphabetical field order, and the ids mix camelCase and snake_case, such as
      // ib_back_play, iv_cover and tv_progress_time_end. Each R.id constant must match the layout
      // exactly. Example: if imgShare and txtDesc are both absent, imgShare is reported, because
      // it is the eighteenth lookup and txtDesc is the thirty-second.
      id = R.id.bgContentGradient;
      View bgContentGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgContentGradient == null) {
        break missingId;
      }

      id = R.id.bodyMoreOrDetail;
      LinearLayout bodyMoreOrDetail = ViewBindings.findChildViewById(rootView, id);
      if (bodyMoreOrDetail == null) {
        break missingId;
      }

      id = R.id.bottomBody;
      ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.commonClickBody;
      QMUIConstraintLayout commonClickBody = ViewBindings.findChildViewById(rootView, id);
      if (commonClickBody == null) {
        break missingId;
      }

      id = R.id.groupCleanInfo;
      Group groupCleanInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCleanInfo == null) {
        break missingId;
      }

      id = R.id.groupComment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.groupFullScreen;
      Group groupFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupFullScreen == null) {
        break missingId;
      }

      id = R.id.groupLandscape;
      Group groupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (groupLandscape == null) {
        break missingId;
      }

      id = R.id.groupPublisher;
      Group groupPublisher = ViewBindings.findChildViewById(rootView, id);
      if (groupPublisher == null) {
        break missingId;
      }

      id = R.id.groupTxtSourceAndTime;
      Group groupTxtSourceAndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTxtSourceAndTime == null) {
        break missingId;
      }

      id = R.id.ib_back_play;
      ImageButton ibBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgFas;
      AppCompatImageView imgFas = ViewBindings.findChildViewById(rootView, id);
      if (imgFas == null) {
        break missingId;
      }

      id = R.id.imgGiveUp;
      AppCompatImageView imgGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiveUp == null) {
        break missingId;
      }

      id = R.id.imgInputIcon;
      AppCompatImageView imgInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInputIcon == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      AppCompatImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      id = R.id.imgMoreOrDetail;
      AppCompatImageView imgMoreOrDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOrDetail == null) {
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

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tcv_video_view;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.textMoreOrDetail;
      TextView textMoreOrDetail = ViewBindings.findChildViewById(rootView, id);
      if (textMoreOrDetail == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      // The three progress TextViews are checked in field-name order, not by id spelling. That is
      // why tv_progress_time_end is looked up between tvProgressTime and tvProgressTimeStart.
      id = R.id.tv_progress_time_end;
      TextView tvProgressTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTimeEnd == null) {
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

      id = R.id.txtFullScreen;
      QMUILinearLayout txtFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (txtFullScreen == null) {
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

      id = R.id.txtSourceAndTime;
      AppCompatTextView txtSourceAndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceAndTime == null) {
        break missingId;
      }

      id = R.id.viewStart18;
      View viewStart18 = ViewBindings.findChildViewById(rootView, id);
      if (viewStart18 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout. Any other root type throws
      // a ClassCastException here, after all children were already found.
      return new PlayerItemBaseView2Binding((FrameLayout) rootView, bgContentGradient,
          bodyMoreOrDetail, bottomBody, commonClickBody, groupCleanInfo, groupComment,
          groupFullScreen, groupLandscape, groupPublisher, groupTxtSourceAndTime, ibBackPlay,
          imgComment, imgFas, imgGiveUp, imgInputIcon, imgLandscape, imgMoreOrDetail, imgShare,
          imgStop, ivCover, ivPause, more, seekbarShortVideo, statusBar, tcvVideoView,
          textMoreOrDetail, topShadow, tvProgressTime, tvProgressTimeEnd, tvProgressTimeStart,
          txtComment, txtDesc, txtDesc2, txtFullScreen, txtGiveUp, txtPublisher, txtSourceAndTime,
          viewStart18);
    }
    // Reached only when a lookup failed. getResourceName converts the numeric id into its full
    // package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
