/*
 * Gives typed access to the seven child views of the activity_mycomment_item layout, whose root is
 * a RelativeLayout. inflate builds the view tree from the layout and optionally attaches it to a
 * parent, then delegates to bind. bind looks up each child by id in a fixed order and stops at the
 * first one not found, turning that id into a resource name for the exception message. The binding
 * is created only when all seven are present, so every public field is non-null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityMycommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final View commentLine;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final ImageView commentNewImage;

  @NonNull
  public final TextView commentNewTitle;

  @NonNull
  public final TextView commentTime;

  private ActivityMycommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContent, @NonNull LinearLayout commentLayout,
      @NonNull View commentLine, @NonNull TextView commentName,
      @NonNull ImageView commentNewImage, @NonNull TextView commentNewTitle,
      @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentLayout = commentLayout;
    this.commentLine = commentLine;
    this.commentName = commentName;
    this.commentNewImage = commentNewImage;
    this.commentNewTitle = commentNewTitle;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by hand below, so the value
    // handed to bind is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_mycomment_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_content;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast: a view
      // with this id but another class fails with ClassCastException rather than the missing-view
      // exception.
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_line;
      // Typed as plain View, so any view class carrying this id is accepted.
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_new_image;
      ImageView commentNewImage = ViewBindings.findChildViewById(rootView, id);
      if (commentNewImage == null) {
        break missingId;
      }

      id = R.id.comment_new_title;
      TextView commentNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentNewTitle == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // The cast is unchecked until here: a root that is not a RelativeLayout throws
      // ClassCastException even after every child was found.
      return new ActivityMycommentItemBinding((RelativeLayout) rootView, commentContent,
          commentLayout, commentLine, commentName, commentNewImage, commentNewTitle, commentTime);
    }
    // Reached only through a break; id still holds the last id tried, which is the missing one,
    // e.g. comment_time if the first six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
