/*
 * Binds a ConstraintLayout-rooted layout holding one ImageView and three TextViews, so callers can
 * fill an item view through typed fields. Both inflate overloads end in bind, which finds the four
 * children in order. Bind either builds a binding with all four non-null or throws; the private
 * constructor only stores what bind found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemHeaderHotCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView originalTag;

  @NonNull
  public final TextView textOriginal;

  @NonNull
  public final TextView txtContent;

  private IncludeNewsitemHeaderHotCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView originalTag,
      @NonNull TextView textOriginal, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.image = image;
    this.originalTag = originalTag;
    this.textOriginal = textOriginal;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root; a supplied parent still
    // provides layout params, and attaching happens afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_newsitem_header_hot_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup, which skips the return; id then still
    // holds the id that failed, such as R.id.textOriginal when only that view is absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.originalTag;
      TextView originalTag = ViewBindings.findChildViewById(rootView, id);
      if (originalTag == null) {
        break missingId;
      }

      id = R.id.textOriginal;
      TextView textOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new IncludeNewsitemHeaderHotCommentItemBinding((ConstraintLayout) rootView, image,
          originalTag, textOriginal, txtContent);
    }
    // Converts the failed id to its resource name so the NullPointerException message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
