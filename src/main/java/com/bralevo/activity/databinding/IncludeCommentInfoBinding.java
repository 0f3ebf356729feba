package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

public final class IncludeCommentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final CircularImage commentImg;

  @NonNull
  public final TextView commentLike;

  @NonNull
  public final ImageView commentLikeImg;

  @NonNull
  public final View commentLine;

  @NonNull
  public final View commentLine1;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView imgCommentAll;

  @NonNull
  public final RelativeLayout layoutRela1;

  @NonNull
  public final RelativeLayout layoutRela2;

  @NonNull
  public final RelativeLayout layoutRela3;

  @NonNull
  public final RelativeLayout layoutRela4;

  /**
   * Refers to the same object as rootView, so changes made through it also show on getRoot().
   */
  @NonNull
  public final RelativeLayout subclassLayiout;

  private IncludeCommentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContent, @NonNull CircularImage commentImg,
      @NonNull TextView commentLike, @NonNull ImageView commentLikeImg, @NonNull View commentLine,
      @NonNull View commentLine1, @NonNull TextView commentName, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull ImageView imgCommentAll,
      @NonNull RelativeLayout layoutRela1, @NonNull RelativeLayout layoutRela2,
      @NonNull RelativeLayout layoutRela3, @NonNull RelativeLayout layoutRela4,
      @NonNull RelativeLayout subclassLayiout) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentImg = commentImg;
    this.commentLike = commentLike;
    this.commentLikeImg = commentLikeImg;
    this.commentLine = commentLine;
    this.commentLine1 = commentLine1;
    this.commentName = commentName;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.imgCommentAll = imgCommentAll;
    this.layoutRela1 = layoutRela1;
    this.layoutRela2 = layoutRela2;
    this.layoutRela3 = layoutRela3;
    this.layoutRela4 = layoutRela4;
    this.subclassLayiout = subclassLayiout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; adding it depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.include_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks progress through fourteen lookups; if comment_time is absent, the
    // break happens with id equal to R.id.comment_time and the five lookups after it are skipped.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_img;
      CircularImage commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_like;
      TextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_like_img;
      ImageView commentLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImg == null) {
        break missingId;
      }

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_line1;
      View commentLine1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLine1 == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.imgCommentAll;
      ImageView imgCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentAll == null) {
        break missingId;
      }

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

      id = R.id.layout_rela_4;
      RelativeLayout layoutRela4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela4 == null) {
        break missingId;
      }

      // The root cast follows every lookup and assigns no id, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      RelativeLayout subclassLayiout = (RelativeLayout) rootView;

      // rootView is cast here as well, so the root argument and subclassLayiout are one instance.
      return new IncludeCommentInfoBinding((RelativeLayout) rootView, commentContent, commentImg,
          commentLike, commentLikeImg, commentLine, commentLine1, commentName, commentText,
          commentTime, imgCommentAll, layoutRela1, layoutRela2, layoutRela3, layoutRela4,
          subclassLayiout);
    }
    // Reached only through a break, so id is always a value assigned inside the block and
    // getResourceName resolves the first missing view, for example "<package>:id/comment_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
