/*
 * Binds R.layout.include_horizontal_layout to six typed fields, including an AppCompatImageView,
 * the project's HRecyclerView, a LinearLayout and three TextViews. inflate attaches the layout to
 * a non-null parent and binds that parent. bind searches the parent's children for each ID in turn
 * and constructs the binding only when all six are present. On the first absent ID it throws with
 * that ID's name, and getRoot returns the view bind was given.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.HRecyclerView;

public final class IncludeHorizontalLayoutBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView img;

  /**
   * Declared as HRecyclerView, so the view carrying this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final HRecyclerView itemHorizontalListItem;

  public final LinearLayout itemHorizontalListLinear;

  public final TextView itemHorizontalListText1;

  public final TextView itemHorizontalListText2;

  public final TextView itemHorizontalListText3;

  private IncludeHorizontalLayoutBinding(View rootView, AppCompatImageView img,
      HRecyclerView itemHorizontalListItem, LinearLayout itemHorizontalListLinear,
      TextView itemHorizontalListText1, TextView itemHorizontalListText2,
      TextView itemHorizontalListText3) {
    this.rootView = rootView;
    this.img = img;
    this.itemHorizontalListItem = itemHorizontalListItem;
    this.itemHorizontalListLinear = itemHorizontalListLinear;
    this.itemHorizontalListText1 = itemHorizontalListText1;
    this.itemHorizontalListText2 = itemHorizontalListText2;
    this.itemHorizontalListText3 = itemHorizontalListText3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The result's getRoot is parent itself, because the inflated views are added to parent and
   * parent is what bind receives.
   */
  public static IncludeHorizontalLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_horizontal_layout, parent);
    return bind(parent);
  }

  public static IncludeHorizontalLayoutBinding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id keeps the
    // failing ID.
    missingId: {
      // The img lookup runs first, so when img and later views are all absent, the error names
      // R.id.img only.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_item;
      HRecyclerView itemHorizontalListItem = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListItem == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_linear;
      LinearLayout itemHorizontalListLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListLinear == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_text1;
      TextView itemHorizontalListText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListText1 == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_text2;
      TextView itemHorizontalListText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListText2 == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_text3;
      TextView itemHorizontalListText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListText3 == null) {
        break missingId;
      }

      // Reached only if all six lookups found views.
      return new IncludeHorizontalLayoutBinding(rootView, img, itemHorizontalListItem,
          itemHorizontalListLinear, itemHorizontalListText1, itemHorizontalListText2,
          itemHorizontalListText3);
    }
    // The resource name makes the ID readable in the message; the exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
