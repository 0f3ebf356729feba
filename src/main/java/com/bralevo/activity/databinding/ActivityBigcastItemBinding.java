/*
 * Binds the activity_bigcast_item layout: a RelativeLayout holding an ImageView, a CircularImage,
 * three TextViews, a plain View and a nested RelativeLayout. inflate builds the tree and hands the
 * root to bind. bind resolves seven children by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first missing id. Callers then read the
 * public fields instead of searching the tree on each use.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

public final class ActivityBigcastItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigcastItemBtn;

  @NonNull
  public final TextView bigcastItemCount;

  @NonNull
  public final CircularImage bigcastItemImg;

  /**
   * Typed only as View, so methods of a more specific widget class are unavailable without a cast.
   */
  @NonNull
  public final View bigcastItemLine;

  @NonNull
  public final TextView bigcastItemName;

  @NonNull
  public final TextView bigcastItemTitle;

  @NonNull
  public final RelativeLayout layoutRela;

  private ActivityBigcastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bigcastItemBtn, @NonNull TextView bigcastItemCount,
      @NonNull CircularImage bigcastItemImg, @NonNull View bigcastItemLine,
      @NonNull TextView bigcastItemName, @NonNull TextView bigcastItemTitle,
      @NonNull RelativeLayout layoutRela) {
    this.rootView = rootView;
    this.bigcastItemBtn = bigcastItemBtn;
    this.bigcastItemCount = bigcastItemCount;
    this.bigcastItemImg = bigcastItemImg;
    this.bigcastItemLine = bigcastItemLine;
    this.bigcastItemName = bigcastItemName;
    this.bigcastItemTitle = bigcastItemTitle;
    this.layoutRela = layoutRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bigcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigcastItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so at the break id names the failing view. For
    // example, with bigcast_item_count and layout_rela both absent, the block exits at
    // bigcast_item_count and the later ids are never searched.
    missingId: {
      id = R.id.bigcast_item_btn;
      ImageView bigcastItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemBtn == null) {
        break missingId;
      }

      id = R.id.bigcast_item_count;
      TextView bigcastItemCount = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemCount == null) {
        break missingId;
      }

      id = R.id.bigcast_item_img;
      // The lookup's generic result is cast to CircularImage at this assignment. A view of another
      // class under this id throws ClassCastException here instead of taking the missing-view
      // path.
      CircularImage bigcastItemImg = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemImg == null) {
        break missingId;
      }

      id = R.id.bigcast_item_line;
      View bigcastItemLine = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemLine == null) {
        break missingId;
      }

      id = R.id.bigcast_item_name;
      TextView bigcastItemName = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemName == null) {
        break missingId;
      }

      id = R.id.bigcast_item_title;
      TextView bigcastItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_rela;
      RelativeLayout layoutRela = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast here also requires the root
      // to be a RelativeLayout.
      return new ActivityBigcastItemBinding((RelativeLayout) rootView, bigcastItemBtn,
          bigcastItemCount, bigcastItemImg, bigcastItemLine, bigcastItemName, bigcastItemTitle,
          layoutRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
