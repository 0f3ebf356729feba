/*
 * Binds the activity_gifts layout: a LinearLayout root holding a ViewStub and an XRecyclerView
 * list. inflate builds the tree and sends it to bind. bind finds both children by id. If either is
 * absent, bind throws a NullPointerException naming the first missing id.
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

public final class ActivityGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found while the stub is still in place. After the stub is inflated it leaves the tree, so bind
   * must run before that, although this field keeps the stub object.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityGiftsBinding(@NonNull LinearLayout rootView, @NonNull ViewStub loadViewstub,
      @NonNull XRecyclerView mainNewsList) {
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
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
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

      // Reached only when both lookups succeed; the cast needs a LinearLayout root.
      return new ActivityGiftsBinding((LinearLayout) rootView, loadViewstub, mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
