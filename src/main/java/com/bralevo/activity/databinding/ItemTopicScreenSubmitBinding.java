/*
 * Binds item_topic_screen_submit, a ConstraintLayout holding two text views exposed as clean and
 * submit. inflate hands the inflated tree to bind, which resolves clean before submit. If both are
 * missing, only clean is named in the exception, because the first failed lookup exits the block.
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

public final class ItemTopicScreenSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clean;

  @NonNull
  public final AppCompatTextView submit;

  private ItemTopicScreenSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clean, @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.clean = clean;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicScreenSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicScreenSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attachment, when requested, goes through
    // parent.addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_topic_screen_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicScreenSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clean;
      AppCompatTextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ItemTopicScreenSubmitBinding((ConstraintLayout) rootView, clean, submit);
    }
    // id still holds the value set by the failed step, so getResourceName returns that view's
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
