/*
 * Binds the activity_service_item layout, a LinearLayout holding a NoScrollGridView and a
 * TextView, to typed fields. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up both children in a fixed order and builds the instance only if both are found, so
 * the fields are never null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.NoScrollGridView;

public final class ActivityServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridItem;

  @NonNull
  public final TextView serviceText1;

  private ActivityServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridItem, @NonNull TextView serviceText1) {
    this.rootView = rootView;
    this.gridItem = gridItem;
    this.serviceText1 = serviceText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is the item layout itself, and attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_service_item, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.grid_item;
      // Lookups run grid first, then text, so the error always names the first absent view in that
      // order.
      NoScrollGridView gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      id = R.id.service_text_1;
      TextView serviceText1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceText1 == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new ActivityServiceItemBinding((LinearLayout) rootView, gridItem, serviceText1);
    }
    // With grid_item missing, id is still R.id.grid_item, and its full resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
