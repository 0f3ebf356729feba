/*
 * Binds the item_fragment_main_shen_du_list_item layout: two images (image and imgListen), three
 * text views (source, time and title) and the QMUIConstraintLayout root. The inflate overloads
 * inflate the layout and always hand the result to bind. bind checks each child in a fixed order,
 * reuses the root as the root field, and throws on the first missing id. Its children match those
 * of the service list item, with imgListen added.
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

public final class ItemFragmentMainShenDuListItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgListen;

  @NonNull
  public final QMUIConstraintLayout root;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes in only views it has already found non-null.
   */
  private ItemFragmentMainShenDuListItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imgListen, @NonNull QMUIConstraintLayout root,
      @NonNull TextView source, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imgListen = imgListen;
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
  public static ItemFragmentMainShenDuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMainShenDuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_main_shen_du_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMainShenDuListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imgListen is checked second, so with image present and imgListen absent the error names
      // imgListen before any text view is tried.
      id = R.id.imgListen;
      ImageView imgListen = ViewBindings.findChildViewById(rootView, id);
      if (imgListen == null) {
        break missingId;
      }

      // The root is reused as the root field without a lookup; a root of another class fails here
      // with ClassCastException.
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

      return new ItemFragmentMainShenDuListItemBinding((QMUIConstraintLayout) rootView, image,
          imgListen, root, source, time, title);
    }
    // getResourceName turns the failing id into a readable resource name, so the message shows
    // which entry in this layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
