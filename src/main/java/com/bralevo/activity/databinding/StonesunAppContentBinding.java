/*
 * Wraps a layout whose root LinearLayout is its only bound view. That view is exposed both as the
 * root and as activitySearchContent. inflate builds the layout detached, adds it to the parent
 * only on request and then hands the root to bind.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class StonesunAppContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchContent;

  private StonesunAppContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchContent) {
    this.rootView = rootView;
    this.activitySearchContent = activitySearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StonesunAppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StonesunAppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, not parent.
    // Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.stonesun_app_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StonesunAppContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the activity_search_content view, so no child lookup is needed. A root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout activitySearchContent = (LinearLayout) rootView;

    return new StonesunAppContentBinding((LinearLayout) rootView, activitySearchContent);
  }
}
