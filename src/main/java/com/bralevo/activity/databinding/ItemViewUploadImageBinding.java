/*
 * Wraps the item_view_upload_image layout: inflate builds the tree, and bind exposes the
 * ConstraintLayout root as body along with the delete and img image views. If either child ID is
 * absent, bind throws and names it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Instances exist only after bind has found both child views, so none of the fields is ever null.
 */
@SuppressWarnings("all")
public final class ItemViewUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  private ItemViewUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ImageView delete, @NonNull ImageView img) {
    this.rootView = rootView;
    this.body = body;
    this.delete = delete;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned, so a root of the wrong type throws
      // ClassCastException before a lookup begins.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.delete;
      // A null result sends control to the throw with id still set to R.id.delete.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemViewUploadImageBinding((ConstraintLayout) rootView, body, delete, img);
    }
    // Names the first missing child; for example, with delete present and img absent, the message
    // ends with the name for id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
