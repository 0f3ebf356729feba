/*
 * Binds the activity_webview_2 layout: a FrameLayout root containing one FragmentContainerView.
 * inflate passes the inflated root to bind, which checks for the container by id and builds the
 * binding. It throws a NullPointerException naming the id when the container is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * A view binding for layout: {@link R.layout#activity_webview_2}.
 */
public final class ActivityWebview2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, since bind takes it from the root itself
   * instead of looking it up.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityWebview2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The root needs no lookup, and findChildViewById only searches children, so the root is
      // cast and used directly. A root of another type fails here with ClassCastException, before
      // any id check.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Passes rootView twice: once as the private root and once as activityRoot.
      return new ActivityWebview2Binding((FrameLayout) rootView, activityRoot, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
