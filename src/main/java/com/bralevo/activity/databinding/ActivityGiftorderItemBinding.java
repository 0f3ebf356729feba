/*
 * Binds the activity_giftorder_item layout: a RelativeLayout root holding two plain View elements,
 * five TextViews and a LinearLayout. Both inflate overloads create the tree and hand it to bind.
 * bind looks up all eight children in a fixed order. It builds the binding only when every one
 * exists, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityGiftorderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the layout element with this id may be any view type, and no cast
   * to a narrower class happens here.
   */
  @NonNull
  public final View giftorderItemLine;

  @NonNull
  public final View giftorderItemLine1;

  /**
   * The five text fields are separate views, each looked up by its own id.
   */
  @NonNull
  public final TextView giftorderItemText1;

  @NonNull
  public final TextView giftorderItemText2;

  @NonNull
  public final TextView giftorderItemText3;

  @NonNull
  public final TextView giftorderItemText4;

  @NonNull
  public final TextView giftorderItemText5;

  @NonNull
  public final LinearLayout goldItemLayout;

  private ActivityGiftorderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View giftorderItemLine, @NonNull View giftorderItemLine1,
      @NonNull TextView giftorderItemText1, @NonNull TextView giftorderItemText2,
      @NonNull TextView giftorderItemText3, @NonNull TextView giftorderItemText4,
      @NonNull TextView giftorderItemText5, @NonNull LinearLayout goldItemLayout) {
    this.rootView = rootView;
    this.giftorderItemLine = giftorderItemLine;
    this.giftorderItemLine1 = giftorderItemLine1;
    this.giftorderItemText1 = giftorderItemText1;
    this.giftorderItemText2 = giftorderItemText2;
    this.giftorderItemText3 = giftorderItemText3;
    this.giftorderItemText4 = giftorderItemText4;
    this.giftorderItemText5 = giftorderItemText5;
    this.goldItemLayout = goldItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is returned detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityGiftorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent. A
    // RecyclerView adapter, for instance, would pass its parent and false, because the list
    // attaches rows itself.
    View root = inflater.inflate(R.layout.activity_giftorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftorderItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if giftorder_item_text3 is absent, the
      // lookups from text4 through gold_item_layout never run and id keeps text3's value.
      id = R.id.giftorder_item_line;
      View giftorderItemLine = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemLine == null) {
        break missingId;
      }

      id = R.id.giftorder_item_line1;
      View giftorderItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemLine1 == null) {
        break missingId;
      }

      id = R.id.giftorder_item_text1;
      TextView giftorderItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemText1 == null) {
        break missingId;
      }

      id = R.id.giftorder_item_text2;
      TextView giftorderItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemText2 == null) {
        break missingId;
      }

      id = R.id.giftorder_item_text3;
      TextView giftorderItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemText3 == null) {
        break missingId;
      }

      id = R.id.giftorder_item_text4;
      TextView giftorderItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemText4 == null) {
        break missingId;
      }

      id = R.id.giftorder_item_text5;
      TextView giftorderItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (giftorderItemText5 == null) {
        break missingId;
      }

      id = R.id.gold_item_layout;
      LinearLayout goldItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldItemLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a RelativeLayout for
      // the cast.
      return new ActivityGiftorderItemBinding((RelativeLayout) rootView, giftorderItemLine,
          giftorderItemLine1, giftorderItemText1, giftorderItemText2, giftorderItemText3,
          giftorderItemText4, giftorderItemText5, goldItemLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
