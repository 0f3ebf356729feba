/*
 * Turns the activity_integer_detail_empty layout into a holder for its ConstraintLayout root and
 * its one required text view, txtNullTip. Both inflate overloads build the views and pass the root
 * to bind. bind finds the text view by id among the root's descendants and calls the private
 * constructor. A missing view ends in a NullPointerException naming its resource.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityIntegerDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtNullTip;

  private ActivityIntegerDetailEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtNullTip) {
    this.rootView = rootView;
    this.txtNullTip = txtNullTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegerDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegerDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs, while parent can still supply layout params; attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_integer_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegerDetailEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txtNullTip;
      AppCompatTextView txtNullTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNullTip == null) {
        break missingId;
      }

      return new ActivityIntegerDetailEmptyBinding((ConstraintLayout) rootView, txtNullTip);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
