/*
 * Binds the item_search_left_text_right_image layout to typed fields: an ImageView img1 and
 * TextViews subText and text found by id. The root QMUIConstraintLayout is exposed through getRoot
 * and as itemView. The inflate overloads pass the inflated root to bind, which looks up img1,
 * subText and text in that order and throws on the first one absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemSearchLeftTextRightImageBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  private ItemSearchLeftTextRightImageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull QMUIConstraintLayout itemView, @NonNull TextView subText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.img1 = img1;
    this.itemView = itemView;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLeftTextRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLeftTextRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_left_text_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLeftTextRightImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The cast to itemView sits between lookups, so it runs only once img1 has been found.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSearchLeftTextRightImageBinding((QMUIConstraintLayout) rootView, img1,
          itemView, subText, text);
    }
    // id holds the failing lookup: if subText is missing, the message ends in :id/subText and text
    // is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
