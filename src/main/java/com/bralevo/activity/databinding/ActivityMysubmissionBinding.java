/*
 * Gives typed access to the views of the activity_mysubmission layout: two text inputs, a button,
 * and two custom views from the app's view package, all under a LinearLayout root. Both inflate
 * overloads inflate the layout, attach it to the parent only on request, and hand the root to
 * bind. bind looks up the five children in a fixed order and leaves the labelled block at the
 * first one absent, so the exception names exactly that id. A binding is returned only when every
 * child exists, so no field is ever null.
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
import com.bralevo.activity.view.NoScrollGridView;
import com.bralevo.activity.view.RadioButtonView;

public final class ActivityMysubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView baoliaoGradview;

  @NonNull
  public final RadioButtonView radioSelectMenu;

  @NonNull
  public final Button submissionAddphotoBtn;

  @NonNull
  public final EditText submissionDesc;

  @NonNull
  public final EditText submissionTitle;

  private ActivityMysubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView baoliaoGradview, @NonNull RadioButtonView radioSelectMenu,
      @NonNull Button submissionAddphotoBtn, @NonNull EditText submissionDesc,
      @NonNull EditText submissionTitle) {
    this.rootView = rootView;
    this.baoliaoGradview = baoliaoGradview;
    this.radioSelectMenu = radioSelectMenu;
    this.submissionAddphotoBtn = submissionAddphotoBtn;
    this.submissionDesc = submissionDesc;
    this.submissionTitle = submissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; passing the parent still lets it
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_mysubmission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMysubmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baoliao_gradview;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // NoScrollGridView throws ClassCastException instead of the missing-view exception.
      NoScrollGridView baoliaoGradview = ViewBindings.findChildViewById(rootView, id);
      if (baoliaoGradview == null) {
        break missingId;
      }

      id = R.id.radio_select_menu;
      RadioButtonView radioSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectMenu == null) {
        break missingId;
      }

      id = R.id.submission_addphoto_btn;
      Button submissionAddphotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (submissionAddphotoBtn == null) {
        break missingId;
      }

      id = R.id.submission_desc;
      // The two EditText lookups are separate ids; if submission_desc is missing the method stops
      // here and submission_title is never looked up.
      EditText submissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (submissionDesc == null) {
        break missingId;
      }

      id = R.id.submission_title;
      EditText submissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (submissionTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityMysubmissionBinding((LinearLayout) rootView, baoliaoGradview,
          radioSelectMenu, submissionAddphotoBtn, submissionDesc, submissionTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
