/*
 * Gives typed access to the views of the activity_nav layout, whose ConstraintLayout root is
 * exposed both through getRoot and as appRootView. inflate builds the tree from the layout,
 * optionally attaches it to a parent, then calls bind. bind casts the root first, then looks up
 * the eight children in a fixed order, leaving the labelled block at the first missing one. The
 * thrown message carries the resource name of that id. A binding is returned only when every
 * lookup succeeds, so all ten fields are non-null and appRootView and the root are the same
 * object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.tencent.navix.api.layer.NavigatorViewStub;
import com.bralevo.activity.R;
import com.bralevo.activity.ui.navigation.RouteView;

public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout appRootView;

  @NonNull
  public final QMUIConstraintLayout bottomBody;

  @NonNull
  public final QMUIButton close;

  @NonNull
  public final ImageView ivNameIcon;

  @NonNull
  public final NavigatorViewStub navigatorViewStub;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final QMUIButton start;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ActivityNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appRootView, @NonNull QMUIConstraintLayout bottomBody,
      @NonNull QMUIButton close, @NonNull ImageView ivNameIcon,
      @NonNull NavigatorViewStub navigatorViewStub, @NonNull RouteView routeView,
      @NonNull QMUIButton start, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appRootView = appRootView;
    this.bottomBody = bottomBody;
    this.close = close;
    this.ivNameIcon = ivNameIcon;
    this.navigatorViewStub = navigatorViewStub;
    this.routeView = routeView;
    this.start = start;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root of activity_nav, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout appRootView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.bottomBody;
      // Assigning the generic result to QMUIConstraintLayout inserts a cast; a view with this id
      // of another class throws ClassCastException, not the missing-view exception.
      QMUIConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.close;
      QMUIButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivNameIcon;
      ImageView ivNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNameIcon == null) {
        break missingId;
      }

      id = R.id.navigator_view_stub;
      // A NavigatorViewStub is required like any other child; if it is absent the later lookups
      // for routeView, start, tvAddress and tvName are skipped.
      NavigatorViewStub navigatorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (navigatorViewStub == null) {
        break missingId;
      }

      id = R.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.start;
      QMUIButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and appRootView receive the same object, already known to be a ConstraintLayout
      // from the earlier cast.
      return new ActivityNavBinding((ConstraintLayout) rootView, appRootView, bottomBody, close,
          ivNameIcon, navigatorViewStub, routeView, start, tvAddress, tvName);
    }
    // id holds the failed lookup, e.g. tvAddress if the first six were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
