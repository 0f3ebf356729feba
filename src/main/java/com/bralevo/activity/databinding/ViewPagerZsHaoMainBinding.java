/*
 * Binds a layout whose root is a PageRefreshLayout wrapping a RecyclerView. inflate builds the
 * tree, attaches it to parent only when asked, and passes it to bind. bind finds the list by id
 * and wraps the root, or throws a NullPointerException naming the id it could not find.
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

public final class ViewPagerZsHaoMainBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private ViewPagerZsHaoMainBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerZsHaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerZsHaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but left detached, so
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_pager_zs_hao_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerZsHaoMainBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // refreshLayout and rootView end up as the same object. A root of any other type fails this
      // cast with ClassCastException even when list was found.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new ViewPagerZsHaoMainBinding((PageRefreshLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
