/*
 * Binds the activity_think_bigshot_info layout to typed fields: a LinearLayout root, a ViewStub
 * and an XRecyclerView. Unlike the bigshot list binding, the root has no separate field and is
 * reachable only through getRoot. bind checks load_viewstub, then main_news_list, and stops at the
 * first one absent.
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

public final class ActivityThinkBigshotInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the stub only while it is still in the hierarchy. After the stub inflates, it is
   * detached and this reference no longer reaches the shown content.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityThinkBigshotInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityThinkBigshotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkBigshotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree, so every binding returned here holds its own views.
    View root = inflater.inflate(R.layout.activity_think_bigshot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkBigshotInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        // When loadViewstub is null, main_news_list is never looked up, so a call reports at most
        // one missing id.
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed.
      return new ActivityThinkBigshotInfoBinding((LinearLayout) rootView, loadViewstub,
          mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
