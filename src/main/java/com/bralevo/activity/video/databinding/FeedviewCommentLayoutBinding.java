/*
 * Gives typed access to feedview_comment_layout: a ConstraintLayout root and fifteen child views,
 * each held in a public final field. Callers get an instance from inflate or bind. Inflate builds
 * the view tree and hands it to bind, which resolves each id in a fixed order. bind either returns
 * a binding with every field non-null or throws a NullPointerException naming the first id it
 * could not find. After that, callers read the views straight from the fields with no further
 * lookups.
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

public final class FeedviewCommentLayoutBinding implements ViewBinding {
  /**
   * The exact view that bind received, returned by getRoot. It is the layout's top element, not
   * one of the fifteen looked-up children.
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

  @NonNull
  public final AppCompatImageView imgInputIcon;

  @NonNull
  public final AppCompatImageView imgNull;

  /**
   * Declared as plain View, so bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtNull;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FeedviewCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnSend, @NonNull ConstraintLayout commonBody,
      @NonNull QMUIConstraintLayout commonClickBody, @NonNull AppCompatEditText editCommon,
      @NonNull Button feedAcBackBtn, @NonNull TextView feedAcLayoutTxt,
      @NonNull TextView feedDetailDescribeLayoutTitleTxt,
      @NonNull ConstraintLayout feedDetailLayout,
      @NonNull ConstraintLayout feedDetailLayoutNullLayout,
      @NonNull RecyclerView feedDetailLayoutRv, @NonNull AppCompatImageView imgInputIcon,
      @NonNull AppCompatImageView imgNull, @NonNull View maskView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView txtNull) {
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
  public static FeedviewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The later addView does the attaching,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.feedview_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewCommentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break jumps past the return straight to the throw below. Lookups run top to bottom, so
    // if both btnSend and txtNull are absent, the error names btnSend.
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

      // Reached only when all fifteen lookups returned non-null. The cast requires the bound root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FeedviewCommentLayoutBinding((ConstraintLayout) rootView, btnSend, commonBody,
          commonClickBody, editCommon, feedAcBackBtn, feedAcLayoutTxt,
          feedDetailDescribeLayoutTitleTxt, feedDetailLayout, feedDetailLayoutNullLayout,
          feedDetailLayoutRv, imgInputIcon, imgNull, maskView, titleLayout, txtNull);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
