/*
 * Binds the fragment_main_page_message_list layout: a ConstraintLayout root with a RecyclerView
 * list, a PageRefreshLayout and a TopBarView, all found by id. Calls go through inflate, which
 * only creates the view tree, to bind. Bind looks the three views up in order, stores them in
 * final fields, and throws if any is absent. The fields share their types and ids with the
 * my-comment page binding; only the inflated layout differs.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.TopBarView;

public final class FragmentMainPageMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final TopBarView topBar;

  private FragmentMainPageMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refresh, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind always works on the returned root. When attachToParent is
    // true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_main_page_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageMessageListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If list and refresh are found but topBar is missing, id is R.id.topBar when the break
    // happens, and the exception reports that name.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type fails here with a ClassCastException.
      return new FragmentMainPageMessageListBinding((ConstraintLayout) rootView, list, refresh,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
