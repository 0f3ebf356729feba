package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeFailedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView failedBgBtn;

  private IncludeFailedBinding(@NonNull View rootView, @NonNull ImageView failedBgBtn) {
    this.rootView = rootView;
    this.failedBgBtn = failedBgBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so null is rejected explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_failed, parent);
    // The views were attached to parent by the two-argument inflate, so parent is the view
    // searched.
    return bind(parent);
  }

  @NonNull
  public static IncludeFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failed_bg_btn;
      ImageView failedBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (failedBgBtn == null) {
        break missingId;
      }

      // rootView stays uncast because the root type is plain View, so any container works.
      return new IncludeFailedBinding(rootView, failedBgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
