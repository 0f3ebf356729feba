/*
 * Binds R.layout.include_horizontal_layout1 to four typed fields: a RecyclerView, a LinearLayout
 * and two TextViews. inflate attaches the layout to the caller's parent and binds that parent.
 * bind resolves each ID in field order and returns the binding only when all four exist; otherwise
 * it throws with the name of the first missing ID. getRoot returns the view bind received.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeHorizontalLayout1Binding implements ViewBinding {
  /**
   * Holds the view given to bind; when the binding is created through inflate it is the parent,
   * not a view built from this layout.
   */
  private final View rootView;

  public final RecyclerView itemHorizontalList1Item;

  public final LinearLayout itemHorizontalList1Linear;

  public final TextView itemHorizontalList1Text1;

  public final TextView itemHorizontalList1Text2;

  private IncludeHorizontalLayout1Binding(View rootView, RecyclerView itemHorizontalList1Item,
      LinearLayout itemHorizontalList1Linear, TextView itemHorizontalList1Text1,
      TextView itemHorizontalList1Text2) {
    this.rootView = rootView;
    this.itemHorizontalList1Item = itemHorizontalList1Item;
    this.itemHorizontalList1Linear = itemHorizontalList1Linear;
    this.itemHorizontalList1Text1 = itemHorizontalList1Text1;
    this.itemHorizontalList1Text2 = itemHorizontalList1Text2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeHorizontalLayout1Binding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the layout must be attached somewhere for bind to
    // find its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_horizontal_layout1, parent);
    return bind(parent);
  }

  public static IncludeHorizontalLayout1Binding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    // A failed lookup breaks out here with id still set to that lookup's ID, which the lines after
    // the block turn into the exception message.
    missingId: {
      id = R.id.item_horizontal_list1_item;
      RecyclerView itemHorizontalList1Item = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalList1Item == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list1_linear;
      LinearLayout itemHorizontalList1Linear = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalList1Linear == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list1_text1;
      TextView itemHorizontalList1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalList1Text1 == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list1_text2;
      TextView itemHorizontalList1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalList1Text2 == null) {
        break missingId;
      }

      // Every constructor argument is non-null here because each null result has already left the
      // block.
      return new IncludeHorizontalLayout1Binding(rootView, itemHorizontalList1Item,
          itemHorizontalList1Linear, itemHorizontalList1Text1, itemHorizontalList1Text2);
    }
    // Converting the ID to its resource name makes the NullPointerException say which view is
    // missing; for example, a missing second text view leaves id at
    // R.id.item_horizontal_list1_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
