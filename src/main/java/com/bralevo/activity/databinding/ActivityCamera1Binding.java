/*
 * Binds the activity_camera_1 layout, a RelativeLayout holding a Button, a SurfaceView and a
 * TextView. inflate builds the views and passes the root to bind, which finds the three children
 * by id. It returns them together with the root, or throws a NullPointerException naming the first
 * one missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityCamera1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cameraBtn;

  /**
   * Holding this reference does not mean its Surface exists yet; that is signalled through the
   * view's SurfaceHolder callbacks.
   */
  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final TextView text;

  private ActivityCamera1Binding(@NonNull RelativeLayout rootView, @NonNull Button cameraBtn,
      @NonNull SurfaceView surfaceview, @NonNull TextView text) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.surfaceview = surfaceview;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while inflating; the root is added to it only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // If camera_btn is present but surfaceview is not, id is R.id.surfaceview at the break and
    // text is never searched.
    missingId: {
      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three lookups succeed.
      return new ActivityCamera1Binding((RelativeLayout) rootView, cameraBtn, surfaceview, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
