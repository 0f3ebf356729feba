/*
 * Binds item_ai_list_guides_item, exposing the root ConstraintLayout twice, as getRoot and as
 * itemView, plus its title TextView. Only title is looked up, so it is the one view whose absence
 * makes bind throw.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_ai_list_guides_item. Every field is non-null, because bind throws on the
 * first missing view.
 */
public final class ItemAiListGuidesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView title;

  /**
   * itemView and rootView are the same object, so a click listener set on either applies to the
   * whole row.
   */
  private ItemAiListGuidesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListGuidesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListGuidesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_list_guides_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListGuidesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView by cast rather than by lookup, because findChildViewById searches only
      // descendants and would never find the root. A root of another type throws
      // ClassCastException here, before the title check.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAiListGuidesItemBinding((ConstraintLayout) rootView, itemView, title);
    }
    // Reached only when title is missing, since id is assigned nowhere else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
