/*
 * Gives typed access to the four child views of the activity_mygold_item layout, whose root is a
 * RelativeLayout. inflate creates the tree from the layout, optionally adds it to a parent, and
 * passes it to bind. bind finds each child by id in order and throws NullPointerException with the
 * resource name of the first id that is missing. goldItemLayout is found by id among the root's
 * descendants, so it is a separate view from the root returned by getRoot.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityMygoldItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goldItemCount;

  @NonNull
  public final RelativeLayout goldItemLayout;

  @NonNull
  public final View goldItemLine;

  @NonNull
  public final TextView goldItemName;

  private ActivityMygoldItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goldItemCount, @NonNull RelativeLayout goldItemLayout,
      @NonNull View goldItemLine, @NonNull TextView goldItemName) {
    this.rootView = rootView;
    this.goldItemCount = goldItemCount;
    this.goldItemLayout = goldItemLayout;
    this.goldItemLine = goldItemLine;
    this.goldItemName = goldItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMygoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMygoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the root itself; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_mygold_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMygoldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gold_item_count;
      TextView goldItemCount = ViewBindings.findChildViewById(rootView, id);
      if (goldItemCount == null) {
        break missingId;
      }

      id = R.id.gold_item_layout;
      RelativeLayout goldItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldItemLayout == null) {
        break missingId;
      }

      id = R.id.gold_item_line;
      // Declared as plain View, so any widget class with this id satisfies the lookup.
      View goldItemLine = ViewBindings.findChildViewById(rootView, id);
      if (goldItemLine == null) {
        break missingId;
      }

      id = R.id.gold_item_name;
      TextView goldItemName = ViewBindings.findChildViewById(rootView, id);
      if (goldItemName == null) {
        break missingId;
      }

      // Every child was found; the root still must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityMygoldItemBinding((RelativeLayout) rootView, goldItemCount,
          goldItemLayout, goldItemLine, goldItemName);
    }
    // If gold_item_count and gold_item_layout are found but gold_item_line is not, id holds
    // gold_item_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
