/*
 * Binds the activity_test_device_info layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView and a TextView. Both inflate overloads end in bind. bind looks up the children by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityTestDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvGetInfo;

  private ActivityTestDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView tvGetInfo) {
    this.rootView = rootView;
    this.list = list;
    this.tvGetInfo = tvGetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its root-level size
    // attributes are ignored until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because true would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_test_device_info, parent, false);
    // Pairing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDeviceInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvGetInfo;
      TextView tvGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTestDeviceInfoBinding((ConstraintLayout) rootView, list, tvGetInfo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tvGetInfo when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
