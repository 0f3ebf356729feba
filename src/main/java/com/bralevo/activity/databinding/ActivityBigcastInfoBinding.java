/*
 * Binds the activity_bigcast_info layout. inflate builds the tree and passes its root to bind,
 * which finds the ViewStub and the XRecyclerView under that root. It returns them together with
 * the root, or throws a NullPointerException naming the first one not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bralevo.activity.R;

public final class ActivityBigcastInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityBigcastInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub loadViewstub, @NonNull XRecyclerView mainNewsList) {
    this.rootView = rootView;
    this.loadViewstub = loadViewstub;
    this.mainNewsList = mainNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params to the root.
    // The addView below then attaches it, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_bigcast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigcastInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityBigcastInfoBinding((LinearLayout) rootView, loadViewstub, mainNewsList);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, the
    // name ends in id/main_news_list when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
