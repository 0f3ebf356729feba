/*
 * Gives typed access to the service_grid_item layout: two image views, a text view, a plain View
 * and the root LinearLayout, which is also exposed as itemView. inflate builds the layout and
 * hands its root to bind, which looks up addOrDelete, image, name and view_1 in order. It
 * constructs the binding only if all four exist. A missing child ends in a NullPointerException
 * with that child's resource name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ServiceGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addOrDelete;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any class of view with ID view_1 is accepted.
   */
  @NonNull
  public final View view1;

  private ServiceGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addOrDelete,
      @NonNull ImageView image, @NonNull LinearLayout itemView, @NonNull TextView name,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addOrDelete = addOrDelete;
    this.image = image;
    this.itemView = itemView;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addOrDelete;
      ImageView addOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (addOrDelete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast between the image and name lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only after addOrDelete and image were found.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ServiceGridItemBinding((LinearLayout) rootView, addOrDelete, image, itemView, name,
          view1);
    }
    // Example: with name missing, id is R.id.name at the break and the message ends in
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
