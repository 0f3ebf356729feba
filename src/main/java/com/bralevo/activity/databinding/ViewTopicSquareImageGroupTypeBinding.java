/*
 * Binds a ConstraintLayout-rooted layout with two required children, an ImageFilterView with id
 * image and a RecyclerView with id list. Inflation and binding run in a fixed order. An inflate
 * overload creates the tree and optionally attaches it, then bind resolves image first and list
 * second. If either child is absent, bind throws before any binding exists, and the error names
 * the first missing id in that order.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewTopicSquareImageGroupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final RecyclerView list;

  private ViewTopicSquareImageGroupTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSquareImageGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSquareImageGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.view_topic_square_image_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSquareImageGroupTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order. If both children were missing, only image would be
      // reported.
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reassigning id before the second lookup makes the error message name list rather than
      // image when list is absent.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point. The cast assumes the root is a
      // ConstraintLayout.
      return new ViewTopicSquareImageGroupTypeBinding((ConstraintLayout) rootView, image, list);
    }
    // getResourceName gives the package-qualified resource name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
