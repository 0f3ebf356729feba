/*
 * Turns the activity_integer_rule layout into a holder for its ConstraintLayout root and three
 * child views: back, topImg and txtRule. Inflate builds the views and passes the root to bind.
 * bind finds each child by id in that order and constructs the holder only if all three exist;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ActivityIntegerRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as the app's own ResizableImageView, so a layout element of any other class under
   * topImg makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ResizableImageView topImg;

  @NonNull
  public final AppCompatTextView txtRule;

  private ActivityIntegerRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ResizableImageView topImg,
      @NonNull AppCompatTextView txtRule) {
    this.rootView = rootView;
    this.back = back;
    this.topImg = topImg;
    this.txtRule = txtRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind instead of parent; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_integer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegerRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.topImg;
      ResizableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.txtRule;
      AppCompatTextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityIntegerRuleBinding((ConstraintLayout) rootView, back, topImg, txtRule);
    }
    // id is whichever lookup broke out; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
