/*
 * Wraps a layout whose root is a ConstraintLayout containing one RecyclerView with id list. Each
 * inflate path ends in bind, which either returns a binding holding the root and that RecyclerView
 * or throws a NullPointerException naming the missing id. Configuring the list, such as its
 * adapter, is left to whoever holds the binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewTopicSquareImageGroupType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  private ViewTopicSquareImageGroupType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has a null parent, so the root receives no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps one code path for both
    // cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_topic_square_image_group_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSquareImageGroupType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list;
      // The lookup searches the views under rootView. A view with this id but a type other than
      // RecyclerView would fail the implicit cast.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ViewTopicSquareImageGroupType2Binding((ConstraintLayout) rootView, list);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
