/*
 * Binds the activity_fragment layout: a LinearLayout root containing a ConstraintLayout, a
 * FrameLayout, two selectable sections and a top image of the app's own ResizableImageView type.
 * Each section is a LinearLayout holding an ImageView and a TextView. inflate creates the tree and
 * forwards it to bind. bind resolves the nine children in a fixed order. The binding is built only
 * when all nine are present; the first missing one raises a NullPointerException that gives its
 * resource name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout activityFragmentLinear;

  @NonNull
  public final FrameLayout activityFrameContent;

  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  /**
   * Typed as the app's ResizableImageView, so the element with id imgTopBg must be of that type
   * (or a subclass) for the binding to be used safely.
   */
  @NonNull
  public final ResizableImageView imgTopBg;

  /**
   * select1Body, imgSelect1 and txtSelect1 are separate fields; the same goes for the select2
   * trio. bind never checks how these views are nested in the layout.
   */
  @NonNull
  public final LinearLayout select1Body;

  @NonNull
  public final LinearLayout select2Body;

  @NonNull
  public final TextView txtSelect1;

  @NonNull
  public final TextView txtSelect2;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activityFragmentLinear,
      @NonNull FrameLayout activityFrameContent, @NonNull ImageView imgSelect1,
      @NonNull ImageView imgSelect2, @NonNull ResizableImageView imgTopBg,
      @NonNull LinearLayout select1Body, @NonNull LinearLayout select2Body,
      @NonNull TextView txtSelect1, @NonNull TextView txtSelect2) {
    this.rootView = rootView;
    this.activityFragmentLinear = activityFragmentLinear;
    this.activityFrameContent = activityFrameContent;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.imgTopBg = imgTopBg;
    this.select1Body = select1Body;
    this.select2Body = select2Body;
    this.txtSelect1 = txtSelect1;
    this.txtSelect2 = txtSelect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The root is left unattached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it on the next
    // line.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if imgTopBg is absent,
    // the lookups for select1Body through txtSelect2 never run and the exception names imgTopBg.
    missingId: {
      id = R.id.activity_fragment_linear;
      ConstraintLayout activityFragmentLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityFragmentLinear == null) {
        break missingId;
      }

      id = R.id.activity_frame_content;
      FrameLayout activityFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFrameContent == null) {
        break missingId;
      }

      id = R.id.imgSelect1;
      ImageView imgSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect1 == null) {
        break missingId;
      }

      id = R.id.imgSelect2;
      ImageView imgSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect2 == null) {
        break missingId;
      }

      id = R.id.imgTopBg;
      ResizableImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.select1Body;
      LinearLayout select1Body = ViewBindings.findChildViewById(rootView, id);
      if (select1Body == null) {
        break missingId;
      }

      id = R.id.select2Body;
      LinearLayout select2Body = ViewBindings.findChildViewById(rootView, id);
      if (select2Body == null) {
        break missingId;
      }

      id = R.id.txtSelect1;
      TextView txtSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect1 == null) {
        break missingId;
      }

      id = R.id.txtSelect2;
      TextView txtSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so the constructor never receives a null
      // view.
      return new ActivityFragmentBinding((LinearLayout) rootView, activityFragmentLinear,
          activityFrameContent, imgSelect1, imgSelect2, imgTopBg, select1Body, select2Body,
          txtSelect1, txtSelect2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
