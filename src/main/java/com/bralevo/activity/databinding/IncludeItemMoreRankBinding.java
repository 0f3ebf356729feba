/*
 * Binds R.layout.include_item_more_rank to a RecyclerView and a LinearLayout. inflate attaches the
 * layout into a non-null parent and binds that parent. bind looks up both IDs in order and either
 * returns the binding or throws with the name of the first ID it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeItemMoreRankBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView itemMoreRankItem;

  public final LinearLayout itemMoreRankLinear;

  private IncludeItemMoreRankBinding(View rootView, RecyclerView itemMoreRankItem,
      LinearLayout itemMoreRankLinear) {
    this.rootView = rootView;
    this.itemMoreRankItem = itemMoreRankItem;
    this.itemMoreRankLinear = itemMoreRankLinear;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeItemMoreRankBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is required here because bind is given parent, not the view that inflate
    // returns.
    inflater.inflate(R.layout.include_item_more_rank, parent);
    return bind(parent);
  }

  public static IncludeItemMoreRankBinding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    // For example, if item_more_rank_item is present but item_more_rank_linear is not, the block
    // is left with id set to R.id.item_more_rank_linear.
    missingId: {
      id = R.id.item_more_rank_item;
      RecyclerView itemMoreRankItem = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreRankItem == null) {
        break missingId;
      }

      id = R.id.item_more_rank_linear;
      LinearLayout itemMoreRankLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreRankLinear == null) {
        break missingId;
      }

      return new IncludeItemMoreRankBinding(rootView, itemMoreRankItem, itemMoreRankLinear);
    }
    // Only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
