/*
 * Binds `R.layout.include_news_item_live_module_sub_item`, a `ConstraintLayout` root with a card
 * layout, an image, a badge and a title. `inflate` builds the layout detached, adds it to a parent
 * only when asked, and calls `bind`. `bind` finds four children by ID, exposes the root itself as
 * `itemView`, and throws naming the first missing child.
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
import com.bralevo.activity.view.ResizableHeightImageView;

public final class IncludeNewsItemLiveModuleSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBody;

  @NonNull
  public final ImageView image;

  /**
   * Not a looked-up child: this is the root, the same object `getRoot()` returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ResizableHeightImageView liveBadge;

  @NonNull
  public final TextView title;

  private IncludeNewsItemLiveModuleSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBody, @NonNull ImageView image,
      @NonNull ConstraintLayout itemView, @NonNull ResizableHeightImageView liveBadge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.image = image;
    this.itemView = itemView;
    this.liveBadge = liveBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItemLiveModuleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItemLiveModuleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies `LayoutParams` only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_news_item_live_module_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItemLiveModuleSubItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // If `cardBody` and `image` exist but `liveBadge` does not, the block is left with `id` equal
    // to `R.id.liveBadge`.
    missingId: {
      id = R.id.cardBody;
      ConstraintLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast comes before the `liveBadge` and `title` lookups, so a root of the wrong type
      // throws `ClassCastException` even if those two are missing.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.liveBadge;
      ResizableHeightImageView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as `itemView`.
      return new IncludeNewsItemLiveModuleSubItemBinding((ConstraintLayout) rootView, cardBody,
          image, itemView, liveBadge, title);
    }
    // `id` still holds the failed child's ID, because the `itemView` assignment does not touch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
