/*
 * Binds the fragment_my_message_activity layout, a PageRefreshLayout root that holds a required
 * RecyclerView. bind looks up only the list by ID and reuses the root as the refresh field, so
 * getRoot and refresh return the same object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;

public final class FragmentMyMessageActivityBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refresh;

  private FragmentMyMessageActivityBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageActivityBinding bind(@NonNull View rootView) {
    // id can only hold the list's ID when the block exits early, since that is the only lookup.
    int id;
    missingId: {
      // findChildViewById searches only below the root. That is why the list is found by ID while
      // the refresh layout, being the root, is taken by cast.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      PageRefreshLayout refresh = (PageRefreshLayout) rootView;

      // The casts throw ClassCastException if the root is not a PageRefreshLayout.
      return new FragmentMyMessageActivityBinding((PageRefreshLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
