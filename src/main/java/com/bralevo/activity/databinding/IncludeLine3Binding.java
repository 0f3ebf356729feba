/*
 * Wraps the root of R.layout.include_line3 without exposing any child views. inflate attaches that
 * layout to a non-null parent and wraps the parent. bind accepts any non-null view without
 * checking its contents, and getRoot returns that view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class IncludeLine3Binding implements ViewBinding {
  private final View rootView;

  private IncludeLine3Binding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeLine3Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_line3, parent);
    return bind(parent);
  }

  public static IncludeLine3Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLine3Binding(rootView);
  }
}
