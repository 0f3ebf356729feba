/*
 * Binds the fragment_search_sort_list_item layout, whose LinearLayout root doubles as the body
 * field, along with a required line view and name TextView. The inflate overloads lead to bind,
 * which fails with an exception naming the first id that is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class FragmentSearchSortListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private FragmentSearchSortListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.body = body;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as body.
    return rootView;
  }

  @NonNull
  public static FragmentSearchSortListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the layout's root, not the parent, comes back. Attaching
    // is done below, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_search_sort_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSortListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-view checks run.
      LinearLayout body = (LinearLayout) rootView;

      // line is checked before name, so if both are absent the message names line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentSearchSortListItemBinding((LinearLayout) rootView, body, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
