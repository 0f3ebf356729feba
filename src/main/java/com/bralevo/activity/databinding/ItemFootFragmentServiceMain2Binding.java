/*
 * Binds the item_foot_fragment_service_main2 layout: a title text view and two plain views inside
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up title,
 * view1 and view2 in order, throwing on the first one absent. The root is kept as both rootView
 * and bodyFoot.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemFootFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyFoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemFootFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyFoot, @NonNull TextView title, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bodyFoot = bodyFoot;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_foot_fragment_service_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child is checked.
    ConstraintLayout bodyFoot = (ConstraintLayout) rootView;

    int id;
    // A break skips the return; id then names the child that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are plain Views, so any widget class with those IDs passes.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // bodyFoot is passed twice, filling both rootView and bodyFoot with the root.
      return new ItemFootFragmentServiceMain2Binding(bodyFoot, bodyFoot, title, view1, view2);
    }
    // The failed numeric ID becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
