/*
 * Binds the dialog_style_video_more_info layout, whose NestedScrollView root is also exposed as
 * the field scroll. Inside it are a QMUIConstraintLayout, an ImageView and three TextViews.
 * inflate builds the tree and calls bind. bind resolves bodyComment, close and content, takes
 * scroll from the root, then resolves subTitle and title, throwing on the first id not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class DialogStyleVideoMoreInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIConstraintLayout bodyComment;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private DialogStyleVideoMoreInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIConstraintLayout bodyComment, @NonNull ImageView close,
      @NonNull TextView content, @NonNull NestedScrollView scroll, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyComment = bodyComment;
    this.close = close;
    this.content = content;
    this.scroll = scroll;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleVideoMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleVideoMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is left to addView, so bind always receives
    // the inflated NestedScrollView.
    View root = inflater.inflate(R.layout.dialog_style_video_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleVideoMoreInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bodyComment;
      QMUIConstraintLayout bodyComment = ViewBindings.findChildViewById(rootView, id);
      if (bodyComment == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // scroll is the root cast, not a lookup, because findChildViewById checks only descendants;
      // it needs no null check, and its place in the sequence does not change which id is
      // reported.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and scroll end up as the same NestedScrollView object, so getRoot() == scroll.
      return new DialogStyleVideoMoreInfoBinding((NestedScrollView) rootView, bodyComment, close,
          content, scroll, subTitle, title);
    }
    // id holds the last id assigned before the break; e.g. if close is missing, the content,
    // subTitle and title checks never run and the message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
