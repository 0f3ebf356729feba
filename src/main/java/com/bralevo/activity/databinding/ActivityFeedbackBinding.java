/*
 * Keeps direct references to the views of the activity_feedback layout: a LinearLayout root, one
 * Button and three EditText fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and hands them all to the private constructor. If any child
 * is missing, bind throws a NullPointerException that names its id, so every field of an instance
 * is non-null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the tree's top view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final EditText feedbackInfo;

  @NonNull
  public final EditText feedbackNeme;

  @NonNull
  public final EditText feedbackPhone;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button feedbackBtn,
      @NonNull EditText feedbackInfo, @NonNull EditText feedbackNeme,
      @NonNull EditText feedbackPhone) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.feedbackInfo = feedbackInfo;
    this.feedbackNeme = feedbackNeme;
    this.feedbackPhone = feedbackPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a root that belongs to no view group; the
    // caller must add it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching it, so the root takes layout params
    // built by that parent; the next step attaches it explicitly when asked. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_btn;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      EditText feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.feedback_neme;
      EditText feedbackNeme = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNeme == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackBtn, feedbackInfo,
          feedbackNeme, feedbackPhone);
    }
    // id still holds the last id tried, so getResourceName reports the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
