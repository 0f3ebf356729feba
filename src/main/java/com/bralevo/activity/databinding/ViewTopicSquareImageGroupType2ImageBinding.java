/*
 * Binds a layout whose root is a ConstraintLayout with a single ImageFilterView child, image, the
 * same shape as the type 1 binding but inflated from a separate layout resource. Both inflate
 * overloads route through bind, which checks that the child exists before any binding object is
 * built. A binding therefore exists only when both root and image are present.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewTopicSquareImageGroupType2ImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  private ViewTopicSquareImageGroupType2ImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2ImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2ImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when it is non-null. addView below does the attaching
    // only on request.
    View root = inflater.inflate(R.layout.view_topic_square_image_group_type_2_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2ImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The label block acts as a single exit: any failed lookup breaks out with id still holding
      // the missing view's id.
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The private constructor is reached only here, after the lookup succeeded. The cast
      // requires the root to be a ConstraintLayout.
      return new ViewTopicSquareImageGroupType2ImageBinding((ConstraintLayout) rootView, image);
    }
    // Reached only through the break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
