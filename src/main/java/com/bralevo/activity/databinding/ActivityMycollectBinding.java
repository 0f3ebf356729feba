/*
 * Gives typed access to the views of the activity_mycollect layout. Either inflate overload
 * inflates the layout unattached, adds it to the parent only when asked, and passes the root to
 * bind. bind resolves the two required children by id and throws if either is absent. The root
 * LinearLayout is exposed both through getRoot and as commectLayout, so the two always hold the
 * same object.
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

public final class ActivityMycollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commectLayout;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityMycollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commectLayout, @NonNull ViewStub loadViewstub,
      @NonNull XRecyclerView mainNewsList) {
    this.rootView = rootView;
    this.commectLayout = commectLayout;
    this.loadViewstub = loadViewstub;
    this.mainNewsList = mainNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mycollect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout commectLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if load_viewstub is found but main_news_list is
      // not, the message names main_news_list.
      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      return new ActivityMycollectBinding((LinearLayout) rootView, commectLayout, loadViewstub,
          mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
