/*
 * Binds the activity_bigcast layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id and returns a binding
 * holding all of them, or throws a NullPointerException naming the first one it could not find.
 * The root LinearLayout is stored twice: as the value getRoot returns and as commectLayout, so
 * both point to the same object.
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

public final class ActivityBigcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so it cannot
   * be reported as a missing view.
   */
  @NonNull
  public final LinearLayout commectLayout;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityBigcastBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBigcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it. The add happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bigcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigcastBinding bind(@NonNull View rootView) {
    // The root view itself serves as the comment layout.
    LinearLayout commectLayout = (LinearLayout) rootView;

    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The root is cast to LinearLayout before this block, so a root of another type fails with
    // ClassCastException before any lookup. After that, lookups run in order: with both views
    // absent the error names load_viewstub, and it names main_news_list only when the stub was
    // found.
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

      return new ActivityBigcastBinding((LinearLayout) rootView, commectLayout, loadViewstub,
          mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
