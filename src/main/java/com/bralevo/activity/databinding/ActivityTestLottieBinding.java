/*
 * Binds the activity_test_lottie layout to typed fields: a LinearLayout root with a
 * LottieAnimationView child. bind reads the root twice, once as activityRoot and once as the value
 * getRoot returns, so both refer to the same view. Only animationView is looked up by id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevo.activity.R;

public final class ActivityTestLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LottieAnimationView animationView;

  private ActivityTestLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLottieBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when animationView is present.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.animationView;
      // The result is assigned to LottieAnimationView, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-id path.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new ActivityTestLottieBinding((LinearLayout) rootView, activityRoot, animationView);
    }
    // Only R.id.animationView can reach this line, because it is the only id assigned in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
