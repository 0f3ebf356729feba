/*
 * Binds the include_user_line_my layout, which has no child views with IDs, so the binding holds
 * only a root view. inflate adds the layout's contents directly into the caller's parent and then
 * binds that parent. getRoot therefore returns the passed-in parent rather than a view built from
 * the layout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class IncludeUserLineMyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeUserLineMyBinding(@NonNull View thePiece) {
    this.rootView = thePiece;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserLineMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the inflater attaches the new views to it at once.
    inflater.inflate(R.layout.include_user_line_my, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeUserLineMyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new IncludeUserLineMyBinding(rootView);
  }
}
