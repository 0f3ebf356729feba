/*
 * Binds the activity_comment layout's root, a ViewStub and an XRecyclerView to typed fields. The
 * inflate overloads create the layout and pass its root to bind. bind finds load_viewstub, then
 * main_news_list, and throws a NullPointerException naming the first absent id. commectLayout and
 * getRoot() return the same LinearLayout.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commectLayout;

  /**
   * Refers to the stub itself. Once ViewStub.inflate runs, the stub is removed from its parent, so
   * this reference then points at a detached view.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is reused as commectLayout without a lookup, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout commectLayout = (LinearLayout) rootView;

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

      return new ActivityCommentBinding((LinearLayout) rootView, commectLayout, loadViewstub,
          mainNewsList);
    }
    // Reached only via break, when id is the last id assigned and its lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
