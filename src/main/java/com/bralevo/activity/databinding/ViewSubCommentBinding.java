/*
 * Binds the sub-comment layout R.layout.view_sub_comment, whose views are inflated straight into a
 * container the caller supplies. inflate adds the layout under parent and then passes that same
 * parent to bind, so the binding's root is the container rather than a new view. bind resolves the
 * fourteen required children in a fixed order, covering the comment text, like, reply and time
 * controls, the user's icon and name, a reward image and a reply area, and stores them in public
 * final fields. A missing id stops binding with a NullPointerException that names it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ViewSubCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout commentItemBottom;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final TextView commentItemLike;

  @NonNull
  public final ImageView commentItemLikeImg;

  @NonNull
  public final View commentItemLine;

  @NonNull
  public final ConstraintLayout commentItemNameBody;

  @NonNull
  public final TextView commentItemReply;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final SimpleDraweeView imgRewarded;

  @NonNull
  public final RelativeLayout layoutRela2;

  @NonNull
  public final RelativeLayout layoutRela3;

  @NonNull
  public final QMUIFrameLayout replyBody;

  @NonNull
  public final TextView username;

  private ViewSubCommentBinding(@NonNull View rootView, @NonNull RelativeLayout commentItemBottom,
      @NonNull TextView commentItemContent, @NonNull TextView commentItemLike,
      @NonNull ImageView commentItemLikeImg, @NonNull View commentItemLine,
      @NonNull ConstraintLayout commentItemNameBody, @NonNull TextView commentItemReply,
      @NonNull TextView commentItemTime, @NonNull ImageView commentUserIcon,
      @NonNull SimpleDraweeView imgRewarded, @NonNull RelativeLayout layoutRela2,
      @NonNull RelativeLayout layoutRela3, @NonNull QMUIFrameLayout replyBody,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.commentItemBottom = commentItemBottom;
    this.commentItemContent = commentItemContent;
    this.commentItemLike = commentItemLike;
    this.commentItemLikeImg = commentItemLikeImg;
    this.commentItemLine = commentItemLine;
    this.commentItemNameBody = commentItemNameBody;
    this.commentItemReply = commentItemReply;
    this.commentItemTime = commentItemTime;
    this.commentUserIcon = commentUserIcon;
    this.imgRewarded = imgRewarded;
    this.layoutRela2 = layoutRela2;
    this.layoutRela3 = layoutRela3;
    this.replyBody = replyBody;
    this.username = username;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class has no parent-less variant, so this layout is always inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static ViewSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views end up under
    // parent, and the returned view is not needed.
    inflater.inflate(R.layout.view_sub_comment, parent);
    // Binding parent means the lookups run over the container's children and getRoot() returns the
    // container itself.
    return bind(parent);
  }

  @NonNull
  public static ViewSubCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the constructor to the error path; views after the first missing
    // one are never searched.
    missingId: {
      id = R.id.commentItemBottom;
      RelativeLayout commentItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentItemBottom == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, and ids in this layout mix
      // both styles, so look for the id name in the layout, not the field name.
      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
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

      id = R.id.commentItemNameBody;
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

      id = R.id.imgRewarded;
      SimpleDraweeView imgRewarded = ViewBindings.findChildViewById(rootView, id);
      if (imgRewarded == null) {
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

      id = R.id.replyBody;
      QMUIFrameLayout replyBody = ViewBindings.findChildViewById(rootView, id);
      if (replyBody == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every @NonNull field gets a real view.
      return new ViewSubCommentBinding(rootView, commentItemBottom, commentItemContent,
          commentItemLike, commentItemLikeImg, commentItemLine, commentItemNameBody,
          commentItemReply, commentItemTime, commentUserIcon, imgRewarded, layoutRela2, layoutRela3,
          replyBody, username);
    }
    // For example, if comment_item_like_img is absent, the first three lookups succeed, the fourth
    // returns null, and the message names comment_item_like_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
