/*
 * Binds the item_reporters_items_fragment_service_main2 layout to a typed RecyclerView list found
 * by id, with the root ConstraintLayout exposed through getRoot and again as bodyHead12345.
 * inflate reads the layout, attaches it only when asked, and passes the root to bind. bind's
 * single lookup either succeeds or throws naming the list id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemReportersItemsFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyHead12345;

  @NonNull
  public final RecyclerView list;

  private ItemReportersItemsFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyHead12345, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.bodyHead12345 = bodyHead12345;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportersItemsFragmentServiceMain2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportersItemsFragmentServiceMain2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reporters_items_fragment_service_main2, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportersItemsFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast, not lookup: findChildViewById searches only the root's descendants, so it could not
      // return the root.
      ConstraintLayout bodyHead12345 = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemReportersItemsFragmentServiceMain2Binding((ConstraintLayout) rootView,
          bodyHead12345, list);
    }
    // The message ends with the id's resource name in package:id/list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
