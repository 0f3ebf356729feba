/*
 * Gives typed access to the views of the activity_newbrokenews layout, one text input and three
 * buttons under a LinearLayout root. inflate builds the tree from the layout, attaches it only
 * when asked, and passes it to bind. bind looks up the four children in a fixed order and throws
 * NullPointerException naming the first id that is absent, so every returned binding has all
 * fields set.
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

public final class ActivityNewbrokenewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brokenewsEdit;

  @NonNull
  public final Button locationBtn;

  @NonNull
  public final Button picBtn;

  @NonNull
  public final Button videoBtn;

  private ActivityNewbrokenewsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText brokenewsEdit, @NonNull Button locationBtn, @NonNull Button picBtn,
      @NonNull Button videoBtn) {
    this.rootView = rootView;
    this.brokenewsEdit = brokenewsEdit;
    this.locationBtn = locationBtn;
    this.picBtn = picBtn;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbrokenewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbrokenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_newbrokenews, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbrokenewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brokenews_edit;
      EditText brokenewsEdit = ViewBindings.findChildViewById(rootView, id);
      if (brokenewsEdit == null) {
        break missingId;
      }

      id = R.id.location_btn;
      // The three Button lookups share one type; a view with one of these ids that is not a Button
      // throws ClassCastException on assignment.
      Button locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.pic_btn;
      Button picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      id = R.id.video_btn;
      Button videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // All four children exist; a root that is not a LinearLayout still throws ClassCastException
      // here.
      return new ActivityNewbrokenewsBinding((LinearLayout) rootView, brokenewsEdit, locationBtn,
          picBtn, videoBtn);
    }
    // If brokenews_edit and location_btn are found but pic_btn is not, id holds pic_btn and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
