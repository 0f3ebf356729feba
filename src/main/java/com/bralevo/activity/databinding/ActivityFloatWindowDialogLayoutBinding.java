/*
 * Binds the activity_float_window_dialog_layout tree: a RelativeLayout root containing a banner
 * ImageView, a RecyclerView, a close ImageView and a nested RelativeLayout. inflate creates the
 * tree and passes it to bind. bind takes the root itself as body and looks up the other four views
 * by id under it. A missing view ends bind with a NullPointerException naming its id. getRoot and
 * body therefore refer to the same RelativeLayout object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityFloatWindowDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView buoyBanner;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView skipSubmissionCloseBtn;

  @NonNull
  public final RelativeLayout skipSubmissionLayout;

  private ActivityFloatWindowDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body, @NonNull ImageView buoyBanner,
      @NonNull RecyclerView buoyList, @NonNull ImageView skipSubmissionCloseBtn,
      @NonNull RelativeLayout skipSubmissionLayout) {
    this.rootView = rootView;
    this.body = body;
    this.buoyBanner = buoyBanner;
    this.buoyList = buoyList;
    this.skipSubmissionCloseBtn = skipSubmissionCloseBtn;
    this.skipSubmissionLayout = skipSubmissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatWindowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatWindowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; a null parent leaves them to the inflater's defaults.
    View root = inflater.inflate(R.layout.activity_float_window_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatWindowDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view carries this role itself, so it is taken by casting rather than by an id
      // lookup. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.buoyBanner;
      ImageView buoyBanner = ViewBindings.findChildViewById(rootView, id);
      if (buoyBanner == null) {
        break missingId;
      }

      id = R.id.buoyList;
      RecyclerView buoyList = ViewBindings.findChildViewById(rootView, id);
      if (buoyList == null) {
        break missingId;
      }

      id = R.id.skip_submission_close_btn;
      ImageView skipSubmissionCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipSubmissionCloseBtn == null) {
        break missingId;
      }

      id = R.id.skip_submission_layout;
      RelativeLayout skipSubmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipSubmissionLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the first argument and body refer to the same
      // view.
      return new ActivityFloatWindowDialogLayoutBinding((RelativeLayout) rootView, body,
          buoyBanner, buoyList, skipSubmissionCloseBtn, skipSubmissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
