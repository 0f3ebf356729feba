/*
 * Binds the viewsub_select layout, whose root is a LinearLayout, to typed final fields. Callers
 * get its three buttons, its text view and its two inner containers without their own findViewById
 * calls. Either inflate overload builds the view tree and passes it to bind, which looks up each
 * child by id and builds the holder. bind can also wrap a tree inflated elsewhere. A missing child
 * stops construction with an exception naming that id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewsubSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout linear;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final Button relative1;

  @NonNull
  public final Button relative2;

  @NonNull
  public final Button relative3;

  @NonNull
  public final TextView textview;

  private ViewsubSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutRelative, @NonNull LinearLayout linear,
      @NonNull LinearLayout relative, @NonNull Button relative1, @NonNull Button relative2,
      @NonNull Button relative3, @NonNull TextView textview) {
    this.rootView = rootView;
    this.layoutRelative = layoutRelative;
    this.linear = linear;
    this.relative = relative;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewsubSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewsubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the root is added by hand below. When attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.viewsub_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewsubSelectBinding bind(@NonNull View rootView) {
    // On any missing child, break out with its id to report it
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the child that
    // was missing. Lookups run in field order, and only the first missing id is reported.
    missingId: {
      id = R.id.layout_relative;
      RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Cast with no lookup, so a root of any other type throws ClassCastException here rather
      // than reaching the missing-id report.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.relative1;
      Button relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      Button relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      Button relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new ViewsubSelectBinding((LinearLayout) rootView, layoutRelative, linear, relative,
          relative1, relative2, relative3, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
