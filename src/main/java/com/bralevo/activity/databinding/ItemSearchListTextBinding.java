/*
 * Binds a text-only search row: a QMUIConstraintLayout root plus the shared header. inflate
 * creates the row and delegates to bind. bind casts the root and builds the header through
 * ItemSearchListTopBinding.bind. If the header id is missing, bind throws an exception that names
 * it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemSearchListTextBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This is the root view under a second name. bind casts rootView instead of searching for an id.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ItemSearchListTopBinding topBody;

  private ItemSearchListTextBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout itemView, @NonNull ItemSearchListTopBinding topBody) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.topBody = topBody;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attachment
    // happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. If the root has the wrong type, it fails with
      // ClassCastException, not with the missing-view message.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.topBody;
      // topBody is the only id this row checks. Its child views are validated inside the nested
      // bind.
      View topBody = ViewBindings.findChildViewById(rootView, id);
      if (topBody == null) {
        break missingId;
      }
      ItemSearchListTopBinding binding_topBody = ItemSearchListTopBinding.bind(topBody);

      return new ItemSearchListTextBinding((QMUIConstraintLayout) rootView, itemView,
          binding_topBody);
    }
    // Reached only when the topBody lookup breaks out of the block. id then holds the topBody id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
