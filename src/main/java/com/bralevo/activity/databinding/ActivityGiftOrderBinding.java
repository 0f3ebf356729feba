/*
 * Binds the activity_gift_order layout: a LinearLayout root holding a ViewStub and a list view of
 * XRecyclerView type. inflate builds the tree and passes it to bind. bind finds both children by
 * id and builds the binding only when both exist; otherwise it throws a NullPointerException that
 * names the missing id.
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

public final class ActivityGiftOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up while the stub is still in the tree. A ViewStub leaves its parent once inflated, so
   * binding a tree after that point would fail here. This field still holds the stub object
   * afterwards.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityGiftOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_gift_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftOrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      // The stub is looked up first, so if both views are missing, the exception names
      // load_viewstub.
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGiftOrderBinding((LinearLayout) rootView, loadViewstub, mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
