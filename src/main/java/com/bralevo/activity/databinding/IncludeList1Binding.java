/*
 * Binds R.layout.include_list1 to a single XRecyclerView from the xrecyclerview library. inflate
 * attaches the layout to a non-null parent and binds that parent. bind finds main_news_list among
 * the root's children and returns the binding, or throws with that ID's name when it is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bralevo.activity.R;

public final class IncludeList1Binding implements ViewBinding {
  private final View rootView;

  public final XRecyclerView mainNewsList;

  private IncludeList1Binding(View rootView, XRecyclerView mainNewsList) {
    this.rootView = rootView;
    this.mainNewsList = mainNewsList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeList1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_list1, parent);
    return bind(parent);
  }

  public static IncludeList1Binding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    missingId: {
      id = R.id.main_news_list;
      // A view with this ID that is not an XRecyclerView makes this assignment throw
      // ClassCastException instead of reaching the missing-view error.
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      return new IncludeList1Binding(rootView, mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
