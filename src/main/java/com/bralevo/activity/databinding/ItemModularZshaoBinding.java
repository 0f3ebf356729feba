/*
 * Binds the item_modular_zshao layout, rooted at a LinearLayout, to its head image and title text.
 * inflate builds the tree and passes the root to bind. bind searches for head, then title, and
 * builds the holder only if both exist.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_modular_zshao. Every field is non-null, because bind throws on the first
 * missing view.
 */
public final class ItemModularZshaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView title;

  private ItemModularZshaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView head,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.head = head;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModularZshaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModularZshaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the new root for bind. The parent, if given,
    // supplies layout params, and addView attaches afterwards, which needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_modular_zshao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModularZshaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemModularZshaoBinding((LinearLayout) rootView, head, title);
    }
    // id holds the last id assigned, so the message names head when head is missing, even if title
    // is missing too, since title is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
