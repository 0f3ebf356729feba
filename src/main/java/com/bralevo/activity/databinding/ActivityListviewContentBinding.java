/*
 * Turns the activity_listview_content layout into a holder for its LinearLayout root and one
 * nested LinearLayout, mianLayout. Inflate builds the views and passes the root to bind. bind
 * finds mianLayout by id and throws a NullPointerException naming the id when it is absent.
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

import com.bralevo.activity.R;

public final class ActivityListviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found inside the root; the search in bind looks only at the root's
   * children and their descendants, so it is never the same object as getRoot().
   */
  @NonNull
  public final LinearLayout mianLayout;

  private ActivityListviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mianLayout) {
    this.rootView = rootView;
    this.mianLayout = mianLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_listview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListviewContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mian_layout;
      LinearLayout mianLayout = ViewBindings.findChildViewById(rootView, id);
      if (mianLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityListviewContentBinding((LinearLayout) rootView, mianLayout);
    }
    // getResourceName gives the full name of mian_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
