/*
 * Binds one row of the activity_debug_web_option_params_item layout: a LinearLayout holding an
 * ImageView del and two EditText fields, key and value. inflate builds the row, and bind checks
 * del, key and value in that order. It returns a binding only when all three exist, and otherwise
 * throws with the name of the first missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityDebugWebOptionParamsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText key;

  @NonNull
  public final EditText value;

  private ActivityDebugWebOptionParamsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView del, @NonNull EditText key, @NonNull EditText value) {
    this.rootView = rootView;
    this.del = del;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugWebOptionParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent that adds rows itself, such as a RecyclerView, needs attachToParent false. The row
   * still gets the parent's layout params, while true would add it to the parent right here.
   */
  @NonNull
  public static ActivityDebugWebOptionParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_web_option_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugWebOptionParamsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.key;
      EditText key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ActivityDebugWebOptionParamsItemBinding((LinearLayout) rootView, del, key, value);
    }
    // Resolves the id of the first failed check to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
