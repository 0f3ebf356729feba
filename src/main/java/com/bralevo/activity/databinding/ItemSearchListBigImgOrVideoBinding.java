/*
 * Binds a list row that shows one large image, a second image named videoImg and the shared
 * header. Callers inflate the row layout or pass an existing row view to bind. bind checks each
 * child by id in the order img, header, videoImg, and throws if one is absent. The header's own
 * views are resolved by ItemSearchListTopBinding.bind.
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

public final class ItemSearchListBigImgOrVideoBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is the row root itself, cast rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ItemSearchListTopBinding topBody;

  @NonNull
  public final ImageView videoImg;

  private ItemSearchListBigImgOrVideoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView img, @NonNull QMUIConstraintLayout itemView,
      @NonNull ItemSearchListTopBinding topBody, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
    this.topBody = topBody;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBigImgOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBigImgOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The next branch adds it only when asked.
    View root = inflater.inflate(R.layout.item_search_list_big_img_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBigImgOrVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first missing view's id, and that id becomes the exception
    // message below.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.topBody;
      View topBody = ViewBindings.findChildViewById(rootView, id);
      if (topBody == null) {
        break missingId;
      }
      // The header binding is built before videoImg is checked. A missing videoImg is therefore
      // reported only after the header's children have passed their own checks.
      ItemSearchListTopBinding binding_topBody = ItemSearchListTopBinding.bind(topBody);

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      return new ItemSearchListBigImgOrVideoBinding((QMUIConstraintLayout) rootView, img, itemView,
          binding_topBody, videoImg);
    }
    // If no lookup fails, control never reaches this line, because the block above always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
