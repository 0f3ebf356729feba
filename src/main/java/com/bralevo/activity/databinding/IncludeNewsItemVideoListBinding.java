/*
 * Wraps the include_news_item_video_list layout in typed fields: a background View, a RecyclerView
 * for the entries, an ImageView title and a "more" image and text pair under a ConstraintLayout
 * root. Creation always passes through bind, either directly or after one of the inflate
 * overloads. bind checks each required child in turn and reports the first one missing by its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final RecyclerView list;

  /**
   * This title is an ImageView, unlike the TextView titles in the neighbouring bindings, so text
   * setters do not apply to it.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView txtMore;

  private IncludeNewsItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView imageMore, @NonNull RecyclerView list, @NonNull ImageView title,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageMore = imageMore;
    this.list = list;
    this.title = title;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and the view is attached by hand afterwards. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_news_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up the five children in a fixed order, keeping the current id so that a null result
    // breaks out with the missing view's id. Only a full set reaches the constructor.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a tree with another root type throws
      // ClassCastException even when all children exist.
      return new IncludeNewsItemVideoListBinding((ConstraintLayout) rootView, bgView, imageMore,
          list, title, txtMore);
    }
    // The resource name of the last id tried becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
