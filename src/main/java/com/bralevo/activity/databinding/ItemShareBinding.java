/*
 * Binds the item_share layout, a LinearLayout root with an icon_container image and an item_title
 * text, to typed fields. inflate produces the tree and hands the root to bind, which resolves the
 * two children by id or throws naming the first absent one. itemSwp and getRoot both return the
 * root LinearLayout.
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
 * Holds the views of item_share. Every field is non-null, because bind throws on the first missing
 * view.
 */
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconContainer;

  @NonNull
  public final LinearLayout itemSwp;

  @NonNull
  public final TextView itemTitle;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconContainer,
      @NonNull LinearLayout itemSwp, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.itemSwp = itemSwp;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because the inflater would otherwise return the parent. The view is added
    // below instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_container;
      ImageView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // itemSwp is the root itself rather than a child, so it has no lookup and no entry in the
      // missing-view check.
      LinearLayout itemSwp = (LinearLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemShareBinding((LinearLayout) rootView, iconContainer, itemSwp, itemTitle);
    }
    // Only the icon_container and item_title lookups can lead here, with id set to whichever one
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
