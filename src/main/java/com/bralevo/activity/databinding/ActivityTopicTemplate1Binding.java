/*
 * Wraps the activity_topic_template_1 layout, whose root is a LinearLayout holding one ViewStub,
 * so callers reach that stub through a typed field. Either inflate overload builds the view tree
 * and hands it to bind, which checks that the stub is present and constructs the holder. bind can
 * also wrap a tree that was inflated elsewhere.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityTopicTemplate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub loadViewstub;

  private ActivityTopicTemplate1Binding(@NonNull LinearLayout rootView,
      @NonNull ViewStub loadViewstub) {
    this.rootView = rootView;
    this.loadViewstub = loadViewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view; attaching happens below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_topic_template_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicTemplate1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      // A ViewStub leaves the hierarchy once it is inflated, so bind must run before the stub is
      // inflated or this lookup returns null.
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      return new ActivityTopicTemplate1Binding((LinearLayout) rootView, loadViewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
