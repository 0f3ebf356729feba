/*
 * Gives typed access to the time text and surface view of the camera_recorder_view layout, whose
 * top element must be a LinearLayout. inflate creates the tree and delegates to bind, which
 * resolves both IDs and throws on the first one not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class CameraRecorderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraTimeText;

  @NonNull
  public final SurfaceView surfaceview;

  private CameraRecorderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraTimeText, @NonNull SurfaceView surfaceview) {
    this.rootView = rootView;
    this.cameraTimeText = cameraTimeText;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.camera_recorder_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRecorderViewBinding bind(@NonNull View rootView) {
    int id;
    // camera_time_text is checked before surfaceview, so if both are absent the exception names
    // camera_time_text.
    missingId: {
      id = R.id.camera_time_text;
      TextView cameraTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cameraTimeText == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      return new CameraRecorderViewBinding((LinearLayout) rootView, cameraTimeText, surfaceview);
    }
    // Reached only through break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
