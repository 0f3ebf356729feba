/*
 * Binds fragment_main_service, holding a ConstraintLayout root and six required views: a
 * RelativeLayout, two RecyclerViews, two ImageViews and a PageRefreshLayout. inflate always goes
 * through bind, and bind either returns a binding holding all six or throws NullPointerException
 * with the resource name of the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityListBody;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView closeActivityList;

  @NonNull
  public final ImageView iconCallbackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refresh;

  /**
   * Private, so instances come only from bind. buoyList and recyclerView share the RecyclerView
   * type, and closeActivityList and iconCallbackTop share ImageView, so swapped arguments here
   * compile silently and bind fields to the wrong views.
   */
  private FragmentMainServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList, @NonNull ImageView iconCallbackTop,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refresh) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.iconCallbackTop = iconCallbackTop;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout params. attachToRoot is fixed to false, so
    // the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order written, and break exits at the first null. For example, if the
    // layout lacks buoyList, id is R.id.buoyList at the break, and recyclerView and refresh are
    // never looked up.
    missingId: {
      id = R.id.activityListBody;
      RelativeLayout activityListBody = ViewBindings.findChildViewById(rootView, id);
      if (activityListBody == null) {
        break missingId;
      }

      id = R.id.buoyList;
      RecyclerView buoyList = ViewBindings.findChildViewById(rootView, id);
      if (buoyList == null) {
        break missingId;
      }

      id = R.id.closeActivityList;
      ImageView closeActivityList = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityList == null) {
        break missingId;
      }

      id = R.id.iconCallbackTop;
      ImageView iconCallbackTop = ViewBindings.findChildViewById(rootView, id);
      if (iconCallbackTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only with all six views found. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentMainServiceBinding((ConstraintLayout) rootView, activityListBody, buoyList,
          closeActivityList, iconCallbackTop, recyclerView, refresh);
    }
    // id is read here only after a break, so it always holds the id of the failed lookup, never
    // one that would have been checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
