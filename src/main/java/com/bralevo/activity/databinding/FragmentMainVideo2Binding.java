/*
 * Binds the fragment_main_video2 layout. Both inflate overloads build the view tree and hand it to
 * bind. bind finds six required child views by ID and passes them, with the ConstraintLayout root,
 * to the private constructor, which stores them in final fields. Every route ends in bind, so a
 * tree that lacks any of these IDs throws an exception instead of producing a binding with a null
 * field.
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

public final class FragmentMainVideo2Binding implements ViewBinding {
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
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refresh;

  private FragmentMainVideo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList, @NonNull ImageView iconCallbackTop,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refresh) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.iconCallbackTop = iconCallbackTop;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. The addView
    // call below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideo2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so id holds the first
    // missing ID. findChildViewById searches only the root's descendants, never the root itself.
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. Each
      // assignment above does the same when an ID belongs to a view of another type.
      return new FragmentMainVideo2Binding((ConstraintLayout) rootView, activityListBody, buoyList,
          closeActivityList, iconCallbackTop, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
