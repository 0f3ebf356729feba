/*
 * Binds the newsitem_broke_item layout: a LinearLayout root holding three text views, three image
 * views and one SquareL_nameicon, all required. inflate builds the view tree and hands its root to
 * bind. bind finds each child by id in a fixed order and builds the binding only when none is
 * missing; otherwise it throws with the first absent id. The public fields are set once in the
 * private constructor and are never null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareL_nameicon;

public final class NewsitemBrokeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brokeItemInfo;

  @NonNull
  public final TextView brokeItemTitle;

  @NonNull
  public final TextView brokeItemType;

  @NonNull
  public final ImageView newsBrokeImg1;

  @NonNull
  public final ImageView newsBrokeImg2;

  @NonNull
  public final ImageView newsBrokeImg3;

  @NonNull
  public final SquareL_nameicon newsBrokeLayout;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private NewsitemBrokeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView brokeItemInfo,
      @NonNull TextView brokeItemTitle, @NonNull TextView brokeItemType,
      @NonNull ImageView newsBrokeImg1, @NonNull ImageView newsBrokeImg2,
      @NonNull ImageView newsBrokeImg3, @NonNull SquareL_nameicon newsBrokeLayout) {
    this.rootView = rootView;
    this.brokeItemInfo = brokeItemInfo;
    this.brokeItemTitle = brokeItemTitle;
    this.brokeItemType = brokeItemType;
    this.newsBrokeImg1 = newsBrokeImg1;
    this.newsBrokeImg2 = newsBrokeImg2;
    this.newsBrokeImg3 = newsBrokeImg3;
    this.newsBrokeLayout = newsBrokeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsitemBrokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a binding over a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsitemBrokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout root itself rather
    // than the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.newsitem_broke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsitemBrokeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.broke_item_info;
      // findChildViewById is generic, so each result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of counting as
      // missing.
      TextView brokeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (brokeItemInfo == null) {
        break missingId;
      }

      id = R.id.broke_item_title;
      TextView brokeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokeItemTitle == null) {
        break missingId;
      }

      id = R.id.broke_item_type;
      TextView brokeItemType = ViewBindings.findChildViewById(rootView, id);
      if (brokeItemType == null) {
        break missingId;
      }

      id = R.id.news_broke_img1;
      ImageView newsBrokeImg1 = ViewBindings.findChildViewById(rootView, id);
      if (newsBrokeImg1 == null) {
        break missingId;
      }

      id = R.id.news_broke_img2;
      ImageView newsBrokeImg2 = ViewBindings.findChildViewById(rootView, id);
      if (newsBrokeImg2 == null) {
        break missingId;
      }

      id = R.id.news_broke_img3;
      ImageView newsBrokeImg3 = ViewBindings.findChildViewById(rootView, id);
      if (newsBrokeImg3 == null) {
        break missingId;
      }

      id = R.id.news_broke_layout;
      // The same rule holds for SquareL_nameicon: only a view of that class, or a subclass, with
      // news_broke_layout as its id satisfies this check.
      SquareL_nameicon newsBrokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsBrokeLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all seven children exist.
      return new NewsitemBrokeItemBinding((LinearLayout) rootView, brokeItemInfo, brokeItemTitle,
          brokeItemType, newsBrokeImg1, newsBrokeImg2, newsBrokeImg3, newsBrokeLayout);
    }
    // Resolves the id stored at the failed lookup into a resource name such as
    // "com.bralevo.activity:id/news_broke_img2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
