/*
 * Binds the activity_comment_item layout, whose root is a RelativeLayout, to twenty typed child
 * fields. The inflate overloads create the layout and pass its root to bind. bind looks up every
 * required id in a fixed order and constructs the binding only when all twenty are found. The
 * first null lookup ends the search and raises a NullPointerException carrying that id's resource
 * name. Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

/**
 * Every public field is non-null after construction, because bind rejects any missing view before
 * calling the constructor.
 */
public final class ActivityCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgRedpocket;

  @NonNull
  public final QMUIFrameLayout commentItemBody;

  @NonNull
  public final RelativeLayout commentItemBottom;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final CircularImage commentItemImg;

  @NonNull
  public final TextView commentItemLike;

  @NonNull
  public final ImageView commentItemLikeImg;

  /**
   * Typed as plain View, so bind accepts any view class under comment_item_line, unlike the other
   * lookups, which each require a specific subclass.
   */
  @NonNull
  public final View commentItemLine;

  @NonNull
  public final TextView commentItemName;

  @NonNull
  public final ConstraintLayout commentItemNameBody;

  @NonNull
  public final TextView commentItemReply;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final ImageView imgRedpocket;

  /**
   * A ConstraintLayout, not an ImageView. bind's assignment throws a ClassCastException if the
   * layout declares another class for imgRewarded.
   */
  @NonNull
  public final ConstraintLayout imgRewarded;

  @NonNull
  public final RelativeLayout layoutRela1;

  @NonNull
  public final RelativeLayout layoutRela2;

  @NonNull
  public final RelativeLayout layoutRela3;

  @NonNull
  public final QMUILinearLayout subCommentList;

  @NonNull
  public final TextView txtRedpocket;

  /**
   * The constructor is private, and bind is its only caller; bind passes the views in field order.
   */
  private ActivityCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgRedpocket, @NonNull QMUIFrameLayout commentItemBody,
      @NonNull RelativeLayout commentItemBottom, @NonNull TextView commentItemContent,
      @NonNull CircularImage commentItemImg, @NonNull TextView commentItemLike,
      @NonNull ImageView commentItemLikeImg, @NonNull View commentItemLine,
      @NonNull TextView commentItemName, @NonNull ConstraintLayout commentItemNameBody,
      @NonNull TextView commentItemReply, @NonNull TextView commentItemTime,
      @NonNull ImageView commentUserIcon, @NonNull ImageView imgRedpocket,
      @NonNull ConstraintLayout imgRewarded, @NonNull RelativeLayout layoutRela1,
      @NonNull RelativeLayout layoutRela2, @NonNull RelativeLayout layoutRela3,
      @NonNull QMUILinearLayout subCommentList, @NonNull TextView txtRedpocket) {
    // Pure assignment: nothing is validated here, because bind has already rejected any null view.
    this.rootView = rootView;
    this.bgRedpocket = bgRedpocket;
    this.commentItemBody = commentItemBody;
    this.commentItemBottom = commentItemBottom;
    this.commentItemContent = commentItemContent;
    this.commentItemImg = commentItemImg;
    this.commentItemLike = commentItemLike;
    this.commentItemLikeImg = commentItemLikeImg;
    this.commentItemLine = commentItemLine;
    this.commentItemName = commentItemName;
    this.commentItemNameBody = commentItemNameBody;
    this.commentItemReply = commentItemReply;
    this.commentItemTime = commentItemTime;
    this.commentUserIcon = commentUserIcon;
    this.imgRedpocket = imgRedpocket;
    this.imgRewarded = imgRewarded;
    this.layoutRela1 = layoutRela1;
    this.layoutRela2 = layoutRela2;
    this.layoutRela3 = layoutRela3;
    this.subCommentList = subCommentList;
    this.txtRedpocket = txtRedpocket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_comment_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the error path. id keeps the value
    // assigned just before the failing lookup.
    missingId: {
      // Order matters only for reporting. For example, with img_redpocket and txt_redpocket both
      // absent, the search stops at img_redpocket and the message names it.
      id = R.id.bg_redpocket;
      FrameLayout bgRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (bgRedpocket == null) {
        break missingId;
      }

      id = R.id.commentItemBody;
      // The two QMUI containers, commentItemBody and subCommentList, must be those exact library
      // types, or bind fails at the assignment with a ClassCastException.
      QMUIFrameLayout commentItemBody = ViewBindings.findChildViewById(rootView, id);
      if (commentItemBody == null) {
        break missingId;
      }

      id = R.id.commentItemBottom;
      RelativeLayout commentItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentItemBottom == null) {
        break missingId;
      }

      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_img;
      // CircularImage comes from the app's own view package; the generic lookup casts to it at
      // this assignment.
      CircularImage commentItemImg = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImg == null) {
        break missingId;
      }

      id = R.id.comment_item_like;
      TextView commentItemLike = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLike == null) {
        break missingId;
      }

      id = R.id.comment_item_like_img;
      ImageView commentItemLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLikeImg == null) {
        break missingId;
      }

      id = R.id.comment_item_line;
      View commentItemLine = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLine == null) {
        break missingId;
      }

      id = R.id.comment_item_name;
      TextView commentItemName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemName == null) {
        break missingId;
      }

      id = R.id.comment_item_nameBody;
      ConstraintLayout commentItemNameBody = ViewBindings.findChildViewById(rootView, id);
      if (commentItemNameBody == null) {
        break missingId;
      }

      id = R.id.comment_item_reply;
      TextView commentItemReply = ViewBindings.findChildViewById(rootView, id);
      if (commentItemReply == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      TextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.commentUserIcon;
      ImageView commentUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentUserIcon == null) {
        break missingId;
      }

      id = R.id.img_redpocket;
      ImageView imgRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (imgRedpocket == null) {
        break missingId;
      }

      id = R.id.imgRewarded;
      ConstraintLayout imgRewarded = ViewBindings.findChildViewById(rootView, id);
      if (imgRewarded == null) {
        break missingId;
      }

      // The three RelativeLayout containers are looked up separately, and each must exist even if
      // a caller never uses it.
      id = R.id.layout_rela_1;
      RelativeLayout layoutRela1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela1 == null) {
        break missingId;
      }

      id = R.id.layout_rela_2;
      RelativeLayout layoutRela2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela2 == null) {
        break missingId;
      }

      id = R.id.layout_rela_3;
      RelativeLayout layoutRela3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela3 == null) {
        break missingId;
      }

      id = R.id.subCommentList;
      QMUILinearLayout subCommentList = ViewBindings.findChildViewById(rootView, id);
      if (subCommentList == null) {
        break missingId;
      }

      id = R.id.txt_redpocket;
      TextView txtRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (txtRedpocket == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast throws a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityCommentItemBinding((RelativeLayout) rootView, bgRedpocket,
          commentItemBody, commentItemBottom, commentItemContent, commentItemImg, commentItemLike,
          commentItemLikeImg, commentItemLine, commentItemName, commentItemNameBody, commentItemReply,
          commentItemTime, commentUserIcon, imgRedpocket, imgRewarded, layoutRela1, layoutRela2,
          layoutRela3, subCommentList, txtRedpocket);
    }
    // getResourceName renders the failing id as its resource name, so the NullPointerException
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
