/*
 * Binds item_ai_list_news, a LinearLayout holding the clickActivityMore TextView and a
 * RecyclerView, both found once in bind. Every inflate path ends in bind. A missing child ends in
 * a NullPointerException naming its resource id, instead of a holder with a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_ai_list_news. Every field is non-null, because bind throws on the first
 * missing view.
 */
public final class ItemAiListNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickActivityMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it only after both lookups returned views.
   */
  private ItemAiListNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView clickActivityMore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clickActivityMore = clickActivityMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ values are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clickActivityMore is checked first, so when both views are missing the message names it,
      // not recyclerView.
      id = R.id.clickActivityMore;
      TextView clickActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (clickActivityMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAiListNewsBinding((LinearLayout) rootView, clickActivityMore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
