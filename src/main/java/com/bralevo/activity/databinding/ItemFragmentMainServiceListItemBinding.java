/*
 * Binds the item_fragment_main_service_list_item layout: an image, three text views (source, time
 * and title) and the QMUIConstraintLayout root. The inflate overloads inflate the layout and
 * always call bind, which checks each child in a fixed order and throws on the first missing one.
 * The root is kept both as rootView for getRoot and as the public field root, so the two always
 * refer to one object.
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

public final class ItemFragmentMainServiceListItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIConstraintLayout root;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * found.
   */
  private ItemFragmentMainServiceListItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView image, @NonNull QMUIConstraintLayout root, @NonNull TextView source,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMainServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMainServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching, if asked, is done below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_fragment_main_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMainServiceListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order is image, source, time, title; when several are missing the error names the
      // first in that order.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // root is the inflated view itself and needs no lookup; a root that is not a
      // QMUIConstraintLayout throws ClassCastException here.
      QMUIConstraintLayout root = (QMUIConstraintLayout) rootView;

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFragmentMainServiceListItemBinding((QMUIConstraintLayout) rootView, image, root,
          source, time, title);
    }
    // For example, if image and source exist but time does not, id is R.id.time and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
