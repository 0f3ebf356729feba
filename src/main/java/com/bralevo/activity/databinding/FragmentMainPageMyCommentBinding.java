/*
 * Binds the fragment_main_page_my_comment layout with the same three views as the message list
 * binding: a RecyclerView list, a PageRefreshLayout refresh and a TopBarView topBar under a
 * ConstraintLayout root. Inflate creates the tree and passes it to bind. Bind finds the views in
 * that order and either returns a holder with final, non-null fields or throws an exception naming
 * the first missing id.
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

public final class FragmentMainPageMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final TopBarView topBar;

  private FragmentMainPageMyCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainPageMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and the result stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only resolves layout parameters, because attaching is done by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_page_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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

      // The cast runs only after all three lookups succeed. A missing child is therefore reported
      // before a wrongly typed root would be.
      return new FragmentMainPageMyCommentBinding((ConstraintLayout) rootView, list, refresh,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
