/*
 * Binds the item_popup_news_bottom_share_meun_list layout to a typed image field; the root
 * QMUIConstraintLayout also serves as body. Inflation passes the root to bind, which needs only
 * one lookup, so it throws directly instead of breaking out of a labeled block.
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

public final class ItemPopupNewsBottomShareMeunListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout body;

  @NonNull
  public final ImageView img;

  private ItemPopupNewsBottomShareMeunListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout body, @NonNull ImageView img) {
    this.rootView = rootView;
    this.body = body;
    this.img = img;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupNewsBottomShareMeunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupNewsBottomShareMeunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_popup_news_bottom_share_meun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupNewsBottomShareMeunListBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, because findChildViewById only looks below it.
    QMUIConstraintLayout body = (QMUIConstraintLayout) rootView;

    int id = R.id.img;
    ImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      // getResourceName gives the id in package:type/entry form, so the message ends with the
      // package name followed by :id/img.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPopupNewsBottomShareMeunListBinding((QMUIConstraintLayout) rootView, body, img);
  }
}
