/*
 * Binds the fragment_service_main2 layout: it finds eight required child views by id, including a
 * PageRefreshLayout, a ConstraintLayout, a RecyclerView and several image and text views, and
 * keeps them in final fields behind a LinearLayout root. The inflate overloads inflate the layout,
 * attach it to a parent only when asked, and hand the root to bind. bind checks the ids in a fixed
 * order and throws on the first one missing, so any binding it returns has all fields set. The
 * root's type is checked last, after all the lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;

/**
 * References are captured once at bind time and never refreshed.
 */
public final class FragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout bodyRefreshLayout;

  @NonNull
  public final ConstraintLayout bodyWeather;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureSub;

  /**
   * Private, so instances exist only after bind has found all eight child views.
   */
  private FragmentServiceMain2Binding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout bodyRefreshLayout, @NonNull ConstraintLayout bodyWeather,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull ImageView submit, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureSub) {
    this.rootView = rootView;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.bodyWeather = bodyWeather;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.submit = submit;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureSub = tvTemperatureSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attaching makes inflate return this layout's root instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_service_main2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The attach also happens before bind, so
      // a bind failure leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMain2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside the block, so falling out of it means a break happened
    // with id set to the missing view's id. For example, if statusBar is absent, bodyRefreshLayout
    // through recyclerView have been found, id equals R.id.statusBar, and the submit and
    // temperature lookups never run.
    missingId: {
      id = R.id.bodyRefreshLayout;
      // Returns null both when no descendant has this id and when the root is not a ViewGroup, so
      // either case is reported as a missing bodyRefreshLayout.
      PageRefreshLayout bodyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bodyWeather;
      // The result is cast to ConstraintLayout on assignment, so another view class under this id
      // throws ClassCastException rather than a missing-view error.
      ConstraintLayout bodyWeather = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeather == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureSub;
      TextView tvTemperatureSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureSub == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed, so a wrong root type
      // is reported only when no child is missing.
      return new FragmentServiceMain2Binding((LinearLayout) rootView, bodyRefreshLayout, bodyWeather,
          ivIcon, recyclerView, statusBar, submit, tvTemperature, tvTemperatureSub);
    }
    // id names the failed lookup, and getResourceName expands it to package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
