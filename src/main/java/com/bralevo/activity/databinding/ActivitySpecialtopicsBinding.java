/*
 * Binds the activity_specialtopics layout, a LinearLayout root holding a single ViewStub. inflate
 * builds the tree and passes the root to bind. bind succeeds only if the stub is still present,
 * and then wraps the root and the stub.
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

public final class ActivitySpecialtopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub loadViewstub;

  private ActivitySpecialtopicsBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySpecialtopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_specialtopics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtopicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      // The stub must still be in the tree. Once ViewStub.inflate() has replaced it with its
      // layout, it is no longer there to be found, so bind must run before the stub is inflated.
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a LinearLayout.
      return new ActivitySpecialtopicsBinding((LinearLayout) rootView, loadViewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
