/*
 * Binds the include_progressbar layout, which contributes one required LinearLayout found by ID.
 * Inflation merges the views into the caller's parent, and the parent becomes the binding's root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Binding for a layout that is inflated directly into its parent, which then serves as the root.
 */
public final class IncludeProgressbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lnProcess;

  private IncludeProgressbarBinding(@NonNull View rootView, @NonNull LinearLayout lnProcess) {
    this.rootView = rootView;
    this.lnProcess = lnProcess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check gives a clear parent error instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views straight to parent; the returned view is ignored because the lookup
    // runs on parent anyway.
    inflater.inflate(R.layout.include_progressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_process;
      // Searches below rootView, so the binding can be rebuilt with bind on a parent that already
      // holds ln_process.
      LinearLayout lnProcess = ViewBindings.findChildViewById(rootView, id);
      if (lnProcess == null) {
        break missingId;
      }

      return new IncludeProgressbarBinding(rootView, lnProcess);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
