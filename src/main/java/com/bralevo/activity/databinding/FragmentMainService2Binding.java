/*
 * Maps the fragment_main_service2 layout onto five typed view fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up a RelativeLayout, two RecyclerViews and
 * two ImageViews under the root, in the order the fields are declared. It returns an instance only
 * when all five exist, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class FragmentMainService2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityListBody;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView closeActivityList;

  @NonNull
  public final ImageView iconCallbackTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private FragmentMainService2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList, @NonNull ImageView iconCallbackTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.iconCallbackTop = iconCallbackTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainService2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainService2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_service2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainService2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; `id` then names it in the error.
    int id;
    // Example: with activityListBody and buoyList present but closeActivityList absent, control
    // leaves the block with id set to R.id.closeActivityList, and the last two lookups never run.
    missingId: {
      id = R.id.activityListBody;
      RelativeLayout activityListBody = ViewBindings.findChildViewById(rootView, id);
      if (activityListBody == null) {
        break missingId;
      }

      id = R.id.buoyList;
      RecyclerView buoyList = ViewBindings.findChildViewById(rootView, id);
      if (buoyList == null) {
        break missingId;
      }

      id = R.id.closeActivityList;
      ImageView closeActivityList = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityList == null) {
        break missingId;
      }

      id = R.id.iconCallbackTop;
      ImageView iconCallbackTop = ViewBindings.findChildViewById(rootView, id);
      if (iconCallbackTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other root fails here after
      // all lookups pass.
      return new FragmentMainService2Binding((ConstraintLayout) rootView, activityListBody,
          buoyList, closeActivityList, iconCallbackTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
