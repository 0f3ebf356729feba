/*
 * Binds the item_images_fragment_service_main2_and_item_12345_fragment_service_main3 layout, a
 * FrameLayout root with a single ImageView named image. inflate makes the view tree and passes its
 * root to bind. bind either wraps the root and image in a holder or throws a NullPointerException
 * naming the image id when it is absent.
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
 * Holds the views of item_images_fragment_service_main2_and_item_12345_fragment_service_main3.
 * Every field is non-null, because bind throws on the first missing view.
 */
public final class ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding(
      @NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new FrameLayout, not the parent; bind casts
    // whatever it receives, so a parent of another type would fail there. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_images_fragment_service_main2_and_item_12345_fragment_service_main3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException here, after the image was found.
      return new ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding((FrameLayout) rootView,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
