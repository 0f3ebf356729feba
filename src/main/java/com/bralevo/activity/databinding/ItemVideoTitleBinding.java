/*
 * Wraps the item_video_title layout, whose LinearLayout root is also exposed as itemView. inflate
 * builds the tree and bind checks its two children, indicator and title, by ID, throwing with the
 * first missing name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

/**
 * No instance can be built with a missing view, because the constructor is private and only bind
 * calls it after checking each lookup.
 */
@SuppressWarnings("all")
public final class ItemVideoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFrameLayout indicator;

  /**
   * Same LinearLayout as the root; filled by a cast in bind, not an ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatTextView title;

  private ItemVideoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout indicator, @NonNull LinearLayout itemView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.itemView = itemView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_title, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before title, so when both are absent the error names indicator.
      id = R.id.indicator;
      QMUIFrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoTitleBinding((LinearLayout) rootView, indicator, itemView, title);
    }
    // id still holds the failed lookup's ID; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
