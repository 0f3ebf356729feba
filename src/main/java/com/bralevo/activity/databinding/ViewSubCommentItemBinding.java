/*
 * Binds the sub-comment item layout R.layout.view_sub_comment_item, which is inflated straight
 * into the caller's container; that container then serves as the binding root. bind looks up ten
 * required children in a fixed order and keeps them in public final fields for the comment's name,
 * content, time and like controls, the user icon, a separator line and the surrounding relative
 * layouts. The first id not found ends binding with a NullPointerException that names it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewSubCommentItemBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent container, because inflate binds the parent it
   * inflated into.
   */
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
  public final TextView commentItemName;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final RelativeLayout layoutRela2;

  @NonNull
  public final RelativeLayout layoutRela3;

  private ViewSubCommentItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout commentItemBottom, @NonNull TextView commentItemContent,
      @NonNull TextView commentItemLike, @NonNull ImageView commentItemLikeImg,
      @NonNull View commentItemLine, @NonNull TextView commentItemName,
      @NonNull TextView commentItemTime, @NonNull ImageView commentUserIcon,
      @NonNull RelativeLayout layoutRela2, @NonNull RelativeLayout layoutRela3) {
    this.rootView = rootView;
    this.commentItemBottom = commentItemBottom;
    this.commentItemContent = commentItemContent;
    this.commentItemLike = commentItemLike;
    this.commentItemLikeImg = commentItemLikeImg;
    this.commentItemLine = commentItemLine;
    this.commentItemName = commentItemName;
    this.commentItemTime = commentItemTime;
    this.commentUserIcon = commentUserIcon;
    this.layoutRela2 = layoutRela2;
    this.layoutRela3 = layoutRela3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard: a null parent fails here with the message "parent" instead of failing later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views under parent; the inflater's return value is unused because
    // parent is bound next.
    inflater.inflate(R.layout.view_sub_comment_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubCommentItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the first view that was not
    // found.
    int id;
    // Each null result breaks to the throw below, so later ids are not searched.
    missingId: {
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

      // The id comment_item_name is snake_case while neighbours such as commentUserIcon are
      // camelCase; the field name alone does not show which form the layout uses.
      id = R.id.comment_item_name;
      TextView commentItemName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemName == null) {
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

      // Reached only after all ten lookups have found their views.
      return new ViewSubCommentItemBinding(rootView, commentItemBottom, commentItemContent,
          commentItemLike, commentItemLikeImg, commentItemLine, commentItemName, commentItemTime,
          commentUserIcon, layoutRela2, layoutRela3);
    }
    // For example, a layout without layout_rela_3 passes nine lookups and then reports
    // layout_rela_3 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
