/*
 * Wraps the root LinearLayout of the empty_my_message_system layout. Both inflate overloads end in
 * bind, which only null-checks and casts the root because no child views are looked up.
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

public final class EmptyMyMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMyMessageSystemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params but still return the layout's own root, which bind casts; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.empty_my_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyMessageSystemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMyMessageSystemBinding((LinearLayout) rootView);
  }
}
