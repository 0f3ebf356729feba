/*
 * Binds the activity_test_fragment_container_view layout to typed fields: a ConstraintLayout root
 * that must contain a FragmentContainerView. inflate hands the new root to bind. bind checks the
 * single required child, then either wraps both views or throws naming the missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityTestFragmentContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityTestFragmentContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFragmentContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the only pairing that works when no container
    // is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFragmentContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new root, so the
    // root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_test_fragment_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFragmentContainerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      // This binding has only one required child, so a null here always leads to a message naming
      // fragmentContainer.
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityTestFragmentContainerViewBinding((ConstraintLayout) rootView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
