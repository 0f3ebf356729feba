/*
 * Binds the fragment_main layout, a LinearLayout root with two FrameLayouts whose ids are
 * main_frame_content and topFrameLayout, exposed under camel-case field names. Inflate creates the
 * tree and hands it to bind. Bind looks both frames up in that order and throws on the first one
 * that is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id main_frame_content; the id and this field differ in spelling.
   */
  @NonNull
  public final FrameLayout mainFrameContent;

  @NonNull
  public final FrameLayout topFrameLayout;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainFrameContent, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.mainFrameContent = mainFrameContent;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here, because attaching happens by hand. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If main_frame_content is absent, the break happens before topFrameLayout is searched, so the
    // message names main_frame_content even when both frames are missing.
    missingId: {
      id = R.id.main_frame_content;
      FrameLayout mainFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameContent == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which getRoot then returns with that
      // type.
      return new FragmentMainBinding((LinearLayout) rootView, mainFrameContent, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
