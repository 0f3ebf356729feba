/*
 * Wraps the empty_my_message_news layout, exposing only its LinearLayout root. inflate creates the
 * tree and passes it to bind, which checks for null and casts the root.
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

public final class EmptyMyMessageNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMyMessageNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyMessageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view joins it through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_my_message_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyMessageNewsBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked, and the parameter name
    // is the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; any other class throws
    // ClassCastException.
    return new EmptyMyMessageNewsBinding((LinearLayout) rootView);
  }
}
