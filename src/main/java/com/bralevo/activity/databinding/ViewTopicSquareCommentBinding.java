/*
 * Binds the topic-square comment layout R.layout.view_topic_square_comment, inflating it into the
 * caller's container and binding that container as the root. bind resolves three required text
 * views, for name, content and time, and throws a NullPointerException naming the first one
 * missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewTopicSquareCommentBinding implements ViewBinding {
  /**
   * The parent container when created through inflate, not a newly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTime;

  private ViewTopicSquareCommentBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.textName = textName;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSquareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime before inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views under parent, and parent is then bound as the root.
    inflater.inflate(R.layout.view_topic_square_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopicSquareCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order textName, txtContent, txtTime; the first null breaks out, and later
    // ids are not checked.
    missingId: {
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new ViewTopicSquareCommentBinding(rootView, textName, txtContent, txtTime);
    }
    // Resolves id to a name such as "com.bralevo.activity:id/txtTime" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
