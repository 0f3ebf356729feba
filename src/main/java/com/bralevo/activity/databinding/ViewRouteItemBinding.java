/*
 * Binds a FrameLayout-rooted layout holding a ConstraintLayout and two TextViews. inflate builds
 * the tree, adds it to parent only when asked, and hands it to bind. bind resolves route_group,
 * route_index and route_name in that order and builds the binding only when all three exist.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewRouteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout routeGroup;

  @NonNull
  public final TextView routeIndex;

  @NonNull
  public final TextView routeName;

  private ViewRouteItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout routeGroup, @NonNull TextView routeIndex,
      @NonNull TextView routeName) {
    this.rootView = rootView;
    this.routeGroup = routeGroup;
    this.routeIndex = routeIndex;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its layout params apply, but it stays detached
    // unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.route_group;
      ConstraintLayout routeGroup = ViewBindings.findChildViewById(rootView, id);
      if (routeGroup == null) {
        break missingId;
      }

      id = R.id.route_index;
      TextView routeIndex = ViewBindings.findChildViewById(rootView, id);
      if (routeIndex == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type throws ClassCastException, but only
      // after all three lookups succeed.
      return new ViewRouteItemBinding((FrameLayout) rootView, routeGroup, routeIndex, routeName);
    }
    // For example, if route_group is present but route_index and route_name are both absent, the
    // block exits at route_index. Only that name is reported, and route_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
