/*
 * Keeps references to the activity_find_fragment layout: a LinearLayout root holding four
 * RelativeLayout children. inflate builds the tree and forwards it to bind. bind looks up the four
 * children in order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityFindFragmentBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot; callers reach the four children through the
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout findBtn1;

  @NonNull
  public final RelativeLayout findBtn2;

  @NonNull
  public final RelativeLayout findBtn3;

  @NonNull
  public final RelativeLayout findBtn4;

  private ActivityFindFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout findBtn1, @NonNull RelativeLayout findBtn2,
      @NonNull RelativeLayout findBtn3, @NonNull RelativeLayout findBtn4) {
    this.rootView = rootView;
    this.findBtn1 = findBtn1;
    this.findBtn2 = findBtn2;
    this.findBtn3 = findBtn3;
    this.findBtn4 = findBtn4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control then reaches the
    // throw with id set to the failing lookup.
    missingId: {
      id = R.id.find_btn1;
      RelativeLayout findBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (findBtn1 == null) {
        break missingId;
      }

      id = R.id.find_btn2;
      RelativeLayout findBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (findBtn2 == null) {
        break missingId;
      }

      id = R.id.find_btn3;
      RelativeLayout findBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (findBtn3 == null) {
        break missingId;
      }

      id = R.id.find_btn4;
      RelativeLayout findBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (findBtn4 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException before a binding exists.
      return new ActivityFindFragmentBinding((LinearLayout) rootView, findBtn1, findBtn2, findBtn3,
          findBtn4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
