/*
 * Binds the keyboard popup window layout, whose root is a FrameLayout and which exposes no child
 * views, so the binding holds only the root; inflate builds the view from the layout resource and
 * bind casts it.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.video.R;

public final class KeyboardPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private KeyboardPopupWindowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and addView below
    // attaches it, which fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.keyboard_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupWindowBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so null input is rejected here by name; a
    // non-FrameLayout root fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KeyboardPopupWindowBinding((FrameLayout) rootView);
  }
}
