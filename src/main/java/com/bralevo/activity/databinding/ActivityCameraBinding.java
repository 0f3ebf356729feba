/*
 * Binds the activity_camera layout: a LinearLayout root with two Buttons and the app's
 * CameraRecorderView. inflate builds the view tree and passes it to bind. bind resolves
 * camera_btn, camera_recorder_view and camera_send_btn in that order, then returns a binding
 * holding them and the root, or throws a NullPointerException naming the first one not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CameraRecorderView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final CameraRecorderView cameraRecorderView;

  @NonNull
  public final Button cameraSendBtn;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull Button cameraBtn,
      @NonNull CameraRecorderView cameraRecorderView, @NonNull Button cameraSendBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraRecorderView = cameraRecorderView;
    this.cameraSendBtn = cameraSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows the parent's layout params; the root is attached by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The order fixes the reported id: with camera_recorder_view and camera_send_btn both absent,
    // the message names camera_recorder_view.
    missingId: {
      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_recorder_view;
      // A view under this id that is not a CameraRecorderView fails with ClassCastException at
      // this assignment rather than with the missing-view error.
      CameraRecorderView cameraRecorderView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecorderView == null) {
        break missingId;
      }

      id = R.id.camera_send_btn;
      Button cameraSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSendBtn == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, cameraBtn, cameraRecorderView,
          cameraSendBtn);
    }
    // For example, when only camera_send_btn is absent, the message ends with a name ending in
    // id/camera_send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
