/*
 * Binds the activity_audio_info layout to typed, final view fields, so callers reach each child
 * view without their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind looks up every id in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming that id.
 * An instance therefore exists only when all nineteen child views were found. The root must be a
 * LinearLayout, because bind casts it without a check.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bralevo.activity.R;
import com.bralevo.activity.util.ratingbar.AndRatingBar;
import com.bralevo.activity.view.RoundRectLayout;

public final class ActivityAudioInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and not the result of any id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView affarisWeb;

  @NonNull
  public final TextView audioEndTme;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView audioImgLeft;

  @NonNull
  public final ImageView audioImgList;

  @NonNull
  public final ImageView audioImgPlay;

  @NonNull
  public final ImageView audioImgRight;

  @NonNull
  public final LinearLayout audioLinear;

  @NonNull
  public final RoundRectLayout audioRelative;

  @NonNull
  public final AndRatingBar audioScoreBar;

  @NonNull
  public final LinearLayout audioScoreRela;

  @NonNull
  public final TextView audioScoreText;

  @NonNull
  public final TextView audioScoreText1;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final TextView audioStartTme;

  @NonNull
  public final TextView audioTextTime;

  @NonNull
  public final TextView audioTextTitle;

  /**
   * Holds the ViewStub placeholder itself; ViewStub.inflate returns the inflated view and the stub
   * leaves the hierarchy, so this field keeps pointing at the stub and not at what it became.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final ViewStub loadViewstub1;

  /**
   * Private so that only bind creates instances, which ensures every argument was found and is
   * non-null.
   */
  private ActivityAudioInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView affarisWeb, @NonNull TextView audioEndTme, @NonNull ImageView audioImg,
      @NonNull ImageView audioImgLeft, @NonNull ImageView audioImgList,
      @NonNull ImageView audioImgPlay, @NonNull ImageView audioImgRight,
      @NonNull LinearLayout audioLinear, @NonNull RoundRectLayout audioRelative,
      @NonNull AndRatingBar audioScoreBar, @NonNull LinearLayout audioScoreRela,
      @NonNull TextView audioScoreText, @NonNull TextView audioScoreText1,
      @NonNull SeekBar audioSeekbar, @NonNull TextView audioStartTme, @NonNull TextView audioTextTime,
      @NonNull TextView audioTextTitle, @NonNull ViewStub loadViewstub,
      @NonNull ViewStub loadViewstub1) {
    this.rootView = rootView;
    this.affarisWeb = affarisWeb;
    this.audioEndTme = audioEndTme;
    this.audioImg = audioImg;
    this.audioImgLeft = audioImgLeft;
    this.audioImgList = audioImgList;
    this.audioImgPlay = audioImgPlay;
    this.audioImgRight = audioImgRight;
    this.audioLinear = audioLinear;
    this.audioRelative = audioRelative;
    this.audioScoreBar = audioScoreBar;
    this.audioScoreRela = audioScoreRela;
    this.audioScoreText = audioScoreText;
    this.audioScoreText1 = audioScoreText1;
    this.audioSeekbar = audioSeekbar;
    this.audioStartTme = audioStartTme;
    this.audioTextTime = audioTextTime;
    this.audioTextTitle = audioTextTitle;
    this.loadViewstub = loadViewstub;
    this.loadViewstub1 = loadViewstub1;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers need no cast to use the
   * root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container from which to derive layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach is always false
    // here, because with attach true the inflater would return the parent and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_audio_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // A labeled block, not a loop: any break skips the constructor call and falls to the error
    // path, while a full pass returns from inside the block.
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first is
      // reported; with both affaris_web and audio_seekbar absent, the message names affaris_web.
      id = R.id.affaris_web;
      BridgeWebView affarisWeb = ViewBindings.findChildViewById(rootView, id);
      if (affarisWeb == null) {
        break missingId;
      }

      id = R.id.audio_end_tme;
      TextView audioEndTme = ViewBindings.findChildViewById(rootView, id);
      if (audioEndTme == null) {
        break missingId;
      }

      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_img_left;
      ImageView audioImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (audioImgLeft == null) {
        break missingId;
      }

      id = R.id.audio_img_list;
      ImageView audioImgList = ViewBindings.findChildViewById(rootView, id);
      if (audioImgList == null) {
        break missingId;
      }

      id = R.id.audio_img_play;
      ImageView audioImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioImgPlay == null) {
        break missingId;
      }

      id = R.id.audio_img_right;
      ImageView audioImgRight = ViewBindings.findChildViewById(rootView, id);
      if (audioImgRight == null) {
        break missingId;
      }

      id = R.id.audio_linear;
      LinearLayout audioLinear = ViewBindings.findChildViewById(rootView, id);
      if (audioLinear == null) {
        break missingId;
      }

      id = R.id.audio_relative;
      RoundRectLayout audioRelative = ViewBindings.findChildViewById(rootView, id);
      if (audioRelative == null) {
        break missingId;
      }

      id = R.id.audio_score_bar;
      AndRatingBar audioScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (audioScoreBar == null) {
        break missingId;
      }

      id = R.id.audio_score_rela;
      LinearLayout audioScoreRela = ViewBindings.findChildViewById(rootView, id);
      if (audioScoreRela == null) {
        break missingId;
      }

      id = R.id.audio_score_text;
      TextView audioScoreText = ViewBindings.findChildViewById(rootView, id);
      if (audioScoreText == null) {
        break missingId;
      }

      id = R.id.audio_score_text_1;
      TextView audioScoreText1 = ViewBindings.findChildViewById(rootView, id);
      if (audioScoreText1 == null) {
        break missingId;
      }

      id = R.id.audio_seekbar;
      SeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_start_tme;
      TextView audioStartTme = ViewBindings.findChildViewById(rootView, id);
      if (audioStartTme == null) {
        break missingId;
      }

      id = R.id.audio_text_time;
      TextView audioTextTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTextTime == null) {
        break missingId;
      }

      id = R.id.audio_text_title;
      TextView audioTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTextTitle == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.load_viewstub_1;
      ViewStub loadViewstub1 = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub1 == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here
      // even after every child was found.
      return new ActivityAudioInfoBinding((LinearLayout) rootView, affarisWeb, audioEndTme,
          audioImg, audioImgLeft, audioImgList, audioImgPlay, audioImgRight, audioLinear,
          audioRelative, audioScoreBar, audioScoreRela, audioScoreText, audioScoreText1,
          audioSeekbar, audioStartTme, audioTextTime, audioTextTitle, loadViewstub, loadViewstub1);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
