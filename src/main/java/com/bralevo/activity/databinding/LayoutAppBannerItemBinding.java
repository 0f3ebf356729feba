/*
 * Binds the layout_app_banner_item layout: a ConstraintLayout root that holds an image, a
 * textGradient view and a title. inflate creates the root, optionally adds it to a parent, and
 * passes it to bind. bind checks the three children in that order and reports the first one that
 * is missing.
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

public final class LayoutAppBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View textGradient;

  @NonNull
  public final TextView title;

  private LayoutAppBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View textGradient, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.textGradient = textGradient;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false resolves the root's layout parameters against that
    // parent but still returns the new root. Attaching happens in the next step, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_app_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor, and id still holds the id just
    // searched, which is then used to build the error message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textGradient;
      View textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAppBannerItemBinding((ConstraintLayout) rootView, image, textGradient, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
