/*
 * Binds the activity_think_report layout to typed fields: a LinearLayout root holding a ViewStub
 * and an XRecyclerView. Its fields and lookup order match the bigshot info binding, and only the
 * layout resource differs. Renaming either shared view id therefore makes both bindings throw on
 * bind.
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

public final class ActivityThinkReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityThinkReportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityThinkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so root-level layout params come only from whatever later adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the LinearLayout that bind casts rather than the parent.
    View root = inflater.inflate(R.layout.activity_think_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        // Stops here without looking up main_news_list, and the message names load_viewstub.
        break missingId;
      }

      id = R.id.main_news_list;
      // Assigning to XRecyclerView throws ClassCastException if a different RecyclerView class
      // sits under this id.
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only when both children exist.
      return new ActivityThinkReportBinding((LinearLayout) rootView, loadViewstub, mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
