/*
 * Binds the include_viewsub_load layout, which has no child views with IDs, so the binding only
 * holds and returns its RelativeLayout root. Both inflate overloads build the tree with
 * attachToRoot false and add it to the parent by hand only when asked. bind just checks for null
 * and casts.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class IncludeViewsubLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeViewsubLoadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewsubLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching produce a detached tree whose root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewsubLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.include_viewsub_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewsubLoadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any type other than RelativeLayout fails at this cast.
    return new IncludeViewsubLoadBinding((RelativeLayout) rootView);
  }
}
