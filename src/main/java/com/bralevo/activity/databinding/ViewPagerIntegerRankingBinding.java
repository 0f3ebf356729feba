/*
 * Binds a layout whose root is a PageRefreshLayout holding a RecyclerView and a TextView, and
 * exposes each as a final field. The inflate methods build the view tree and pass it to bind. bind
 * looks up each required child by id and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;

public final class ViewPagerIntegerRankingBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtDate;

  private ViewPagerIntegerRankingBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refreshLayout,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIntegerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIntegerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its layout params are resolved, but it is not
    // attached here. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pager_integer_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIntegerRankingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must itself be a PageRefreshLayout, or this cast throws ClassCastException before
      // txtDate is searched.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new ViewPagerIntegerRankingBinding((PageRefreshLayout) rootView, list, refreshLayout,
          txtDate);
    }
    // Lookups run in order. If list and txtDate are both absent, id still holds R.id.list and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
