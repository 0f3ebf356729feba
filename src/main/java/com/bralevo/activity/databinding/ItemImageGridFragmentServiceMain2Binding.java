/*
 * Binds the item_image_grid_fragment_service_main2 layout, a FrameLayout root holding one
 * ImageView with id image. inflate creates the tree and gives the root to bind, which returns a
 * holder when the image is found and otherwise throws naming its id. The root field and getRoot
 * refer to the same FrameLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_image_grid_fragment_service_main2. Every field is non-null, because bind
 * throws on the first missing view.
 */
public final class ItemImageGridFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout root;

  private ItemImageGridFragmentServiceMain2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing attach false keeps the returned view as
    // the new root, and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_grid_fragment_service_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is reused as the root field, so only the image lookup can send control to the
      // throw below.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemImageGridFragmentServiceMain2Binding((FrameLayout) rootView, image, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
