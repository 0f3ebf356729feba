/*
 * Binds `R.layout.include_news_item_13_18_23_26`, whose root is a `LinearLayout`. Either `inflate`
 * overload builds the layout detached, adds it to a parent only on request, and passes the new
 * root to `bind`. `bind` looks up six children by ID and reuses the root itself as
 * `itemHorizontalListLinear`. It throws, naming the view, at the first child that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.HRecyclerView;

public final class IncludeNewsItem13182326Binding implements ViewBinding {
  /**
   * This is the same object as `itemHorizontalListLinear`; both come from the one root cast in
   * `bind`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgFineSelectMore;

  @NonNull
  public final HRecyclerView itemHorizontalListItem;

  /**
   * Not found by ID: this is the root view itself, so changes made through it also affect
   * `getRoot()`.
   */
  @NonNull
  public final LinearLayout itemHorizontalListLinear;

  @NonNull
  public final TextView itemHorizontalListText1;

  @NonNull
  public final TextView itemHorizontalListText2;

  @NonNull
  public final TextView itemHorizontalListText3;

  private IncludeNewsItem13182326Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgFineSelectMore,
      @NonNull HRecyclerView itemHorizontalListItem, @NonNull LinearLayout itemHorizontalListLinear,
      @NonNull TextView itemHorizontalListText1, @NonNull TextView itemHorizontalListText2,
      @NonNull TextView itemHorizontalListText3) {
    this.rootView = rootView;
    this.img = img;
    this.imgFineSelectMore = imgFineSelectMore;
    this.itemHorizontalListItem = itemHorizontalListItem;
    this.itemHorizontalListLinear = itemHorizontalListLinear;
    this.itemHorizontalListText1 = itemHorizontalListText1;
    this.itemHorizontalListText2 = itemHorizontalListText2;
    this.itemHorizontalListText3 = itemHorizontalListText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsItem13182326Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's `layout_` attributes from the XML are not turned into
    // `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsItem13182326Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the root gets matching `LayoutParams`. The `false` keeps it
    // detached, so attaching is left to the flag below.
    View root = inflater.inflate(R.layout.include_news_item_13_18_23_26, parent, false);
    // If `attachToParent` is true while `parent` is null, `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsItem13182326Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFineSelectMore;
      AppCompatImageView imgFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelectMore == null) {
        break missingId;
      }

      id = R.id.item_horizontal_list_item;
      HRecyclerView itemHorizontalListItem = ViewBindings.findChildViewById(rootView, id);
      if (itemHorizontalListItem == null) {
        break missingId;
      }

      // No lookup is done here. If the first three lookups succeed but the root is not a
      // `LinearLayout`, this cast throws `ClassCastException` before the text views are checked.
      LinearLayout itemHorizontalListLinear = (LinearLayout) rootView;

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

      return new IncludeNewsItem13182326Binding((LinearLayout) rootView, img, imgFineSelectMore,
          itemHorizontalListItem, itemHorizontalListLinear, itemHorizontalListText1,
          itemHorizontalListText2, itemHorizontalListText3);
    }
    // The cast above does not change `id`, so after a break `id` still names the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
