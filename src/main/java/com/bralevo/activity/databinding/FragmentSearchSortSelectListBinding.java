/*
 * Binds the fragment_search_sort_select_list layout: the LinearLayout root is also the body field,
 * and a RecyclerView list and a TextView name are required children. The inflate overloads funnel
 * into bind, which throws with the name of the first required id it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class FragmentSearchSortSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  private FragmentSearchSortSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull RecyclerView list, @NonNull TextView name) {
    this.rootView = rootView;
    this.body = body;
    this.list = list;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, which is the same object as body.
    return rootView;
  }

  @NonNull
  public static FragmentSearchSortSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSortSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately so that the
    // inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_search_sort_select_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSortSelectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills body with no lookup, and the cast fails with ClassCastException
      // before either child is searched for.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.list;
      // findChildViewById skips the root itself, so list must be a descendant. Finding a view of
      // another class under this id throws ClassCastException instead of breaking out.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentSearchSortSelectListBinding((LinearLayout) rootView, body, list, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
