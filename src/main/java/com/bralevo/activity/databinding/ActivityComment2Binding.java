/*
 * Binds the activity_comment2 layout's root and three required child views to typed fields. Either
 * inflate overload produces the layout and hands its root to bind. bind checks list, refresh and
 * topBar in that order and throws a NullPointerException naming the first id that is absent. The
 * root is exposed twice: through getRoot() and as commectLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.TopBarView;

public final class ActivityComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commectLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final TopBarView topBar;

  private ActivityComment2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commectLayout, @NonNull RecyclerView list,
      @NonNull PageRefreshLayout refresh, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.commectLayout = commectLayout;
    this.list = list;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_comment2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is no lookup here: the root itself serves as commectLayout. If the root is not a
      // LinearLayout, this cast throws a ClassCastException, not the missing-view error.
      LinearLayout commectLayout = (LinearLayout) rootView;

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

      return new ActivityComment2Binding((LinearLayout) rootView, commectLayout, list, refresh,
          topBar);
    }
    // id holds the id of the lookup that returned null, because each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
