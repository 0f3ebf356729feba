/*
 * Binds the species_dialog_app layout: a ConstraintLayout root with an icon ImageView, two
 * TextViews and a generic View. inflate creates the tree from R.layout.species_dialog_app and
 * passes the root to bind. bind looks up imgIcon, txtContent, txtContent2 and view in that order,
 * and builds the binding only if all four exist. The first absent ID is reported through a
 * NullPointerException.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class SpeciesDialogAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContent2;

  /**
   * Typed as plain View, so any widget class at R.id.view satisfies the lookup; callers need a
   * cast to use anything more specific.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private SpeciesDialogAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtContent, @NonNull TextView txtContent2, @NonNull View view) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeciesDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root ConstraintLayout's layout_ attributes unresolved
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeciesDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; any attach
    // happens through addView below.
    View root = inflater.inflate(R.layout.species_dialog_app, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeciesDialogAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can only fail on absence, never on a class
      // mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // four lookups have passed.
      return new SpeciesDialogAppBinding((ConstraintLayout) rootView, imgIcon, txtContent,
          txtContent2, view);
    }
    // Converts the failed ID to a name such as one ending in id/txtContent2, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
