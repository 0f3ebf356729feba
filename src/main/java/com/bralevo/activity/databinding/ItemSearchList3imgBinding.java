/*
 * Wraps a list row that holds three images and a nested header, and gives typed access to its
 * views. Both inflate overloads end in bind, which finds each required child by id and builds the
 * header through ItemSearchListTopBinding.bind. The constructor is private and runs only after
 * every lookup succeeds, so any instance holds all of its views.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemSearchList3imgBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * This is the same object as rootView. bind assigns it by casting the root itself, not by
   * looking up an id.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  /**
   * This is a nested binding, not a plain view. The header's two text views are reached through
   * it.
   */
  @NonNull
  public final ItemSearchListTopBinding topBody;

  private ItemSearchList3imgBinding(@NonNull QMUIConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull QMUIConstraintLayout itemView,
      @NonNull ItemSearchListTopBinding topBody) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.itemView = itemView;
    this.topBody = topBody;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchList3imgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchList3imgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the row root. Attaching is
    // done in a separate step so that the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.item_search_list_3img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchList3imgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. The lookups run in a fixed order, so if img1 and img3 are both absent, only img1 is
    // reported.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // If the row root is not a QMUIConstraintLayout, this cast throws ClassCastException.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.topBody;
      View topBody = ViewBindings.findChildViewById(rootView, id);
      if (topBody == null) {
        break missingId;
      }
      // The nested bind checks its own children. It throws for a missing header view before this
      // method can report anything.
      ItemSearchListTopBinding binding_topBody = ItemSearchListTopBinding.bind(topBody);

      return new ItemSearchList3imgBinding((QMUIConstraintLayout) rootView, img1, img2, img3,
          itemView, binding_topBody);
    }
    // The numeric id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
