/*
 * Binds a ConstraintLayout-rooted layout holding a Banner, two ImageViews and a TextView, and
 * exposes each as a non-null public field. Inflation produces the root, and bind looks up the four
 * children in a fixed order. It constructs the binding only when all four are present; otherwise
 * it throws, naming the first id that was not found.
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

import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class IncludeNewsitemHeaderHotCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner hotBanner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView txtMore;

  private IncludeNewsitemHeaderHotCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner hotBanner, @NonNull ImageView image, @NonNull ImageView imageMore,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.hotBanner = hotBanner;
    this.image = image;
    this.imageMore = imageMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout root rather than the parent; addView is
    // then called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_newsitem_header_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderHotCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hotBanner, image, imageMore, txtMore; a break leaves id at the failed lookup, so
    // if both image and txtMore are absent the message names image.
    missingId: {
      id = R.id.hotBanner;
      Banner hotBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotBanner == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeNewsitemHeaderHotCommentBinding((ConstraintLayout) rootView, hotBanner,
          image, imageMore, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
