/*
 * Binds the activity_think_bigshot layout to typed fields: a LinearLayout root holding a ViewStub
 * and an XRecyclerView. commectLayout is not looked up by id. bind stores the root itself there,
 * so it and getRoot return the same view. The stub is looked up before the list, and the first one
 * absent decides the id named in the exception.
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

public final class ActivityThinkBigshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final LinearLayout commectLayout;

  /**
   * Once a ViewStub inflates, it removes itself from the hierarchy, so after that this field
   * points at a detached stub.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  private ActivityThinkBigshotBinding(@NonNull LinearLayout rootView,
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
  public static ActivityThinkBigshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkBigshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_think_bigshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkBigshotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before either id is checked.
      LinearLayout commectLayout = (LinearLayout) rootView;

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      // If both children are absent, the message names load_viewstub because it is checked first.
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      // The result is assigned to XRecyclerView from com.jcodecraeer.xrecyclerview, so a plain
      // RecyclerView under this id throws ClassCastException.
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      return new ActivityThinkBigshotBinding((LinearLayout) rootView, commectLayout, loadViewstub,
          mainNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
