/*
 * Binds the views of the activity_debug_local_error_log layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each required child id in a fixed order and calls the
 * private constructor only after that, so a binding exists only when all eleven children were
 * found. The root must be a ConstraintLayout, because bind casts it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityDebugLocalErrorLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView localLogTab;

  @NonNull
  public final TextView logContent;

  @NonNull
  public final NestedScrollView logScrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tombstoneTab;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each NonNull field holds a
   * real view.
   */
  private ActivityDebugLocalErrorLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView clear, @NonNull TextView copy,
      @NonNull TextView localLogTab, @NonNull TextView logContent,
      @NonNull NestedScrollView logScrollView, @NonNull View statusBar,
      @NonNull LinearLayout tabContainer, @NonNull TextView titleText,
      @NonNull TextView tombstoneTab, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.copy = copy;
    this.localLogTab = localLogTab;
    this.logContent = logContent;
    this.logScrollView = logScrollView;
    this.statusBar = statusBar;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.tombstoneTab = tombstoneTab;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugLocalErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugLocalErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. With true,
    // inflate would return parent instead of the layout's own root, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_debug_local_error_log, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugLocalErrorLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both clear and copy are absent,
      // id still holds R.id.clear when the block is left, so only clear is named.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.localLogTab;
      TextView localLogTab = ViewBindings.findChildViewById(rootView, id);
      if (localLogTab == null) {
        break missingId;
      }

      id = R.id.logContent;
      TextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.logScrollView;
      NestedScrollView logScrollView = ViewBindings.findChildViewById(rootView, id);
      if (logScrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tombstoneTab;
      TextView tombstoneTab = ViewBindings.findChildViewById(rootView, id);
      if (tombstoneTab == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups passed.
      return new ActivityDebugLocalErrorLogBinding((ConstraintLayout) rootView, back, clear, copy,
          localLogTab, logContent, logScrollView, statusBar, tabContainer, titleText, tombstoneTab,
          topBar);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child ends in this exception rather than a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
