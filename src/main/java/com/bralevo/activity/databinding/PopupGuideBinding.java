/*
 * Wraps the popup_guide layout and holds typed references to a status bar view, eight
 * ResizableImageView step images and four ConstraintLayout step bodies. Both inflate overloads
 * load the layout and pass its root to bind. bind looks up each child by id in a fixed order, then
 * either builds the object or throws on the first id it cannot find. Every reference is final and
 * set once in the private constructor, so an instance exists only after all required views were
 * found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class PopupGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  /**
   * The step image fields match the layout ids step_1_1 to step_1_3, step_2_1 to step_2_3,
   * step_3_1 and step_4_1, eight in all.
   */
  @NonNull
  public final ResizableImageView step11;

  @NonNull
  public final ResizableImageView step12;

  @NonNull
  public final ResizableImageView step13;

  @NonNull
  public final ResizableImageView step21;

  @NonNull
  public final ResizableImageView step22;

  @NonNull
  public final ResizableImageView step23;

  @NonNull
  public final ResizableImageView step31;

  @NonNull
  public final ResizableImageView step41;

  @NonNull
  public final ConstraintLayout stepBody1;

  @NonNull
  public final ConstraintLayout stepBody2;

  @NonNull
  public final ConstraintLayout stepBody3;

  @NonNull
  public final ConstraintLayout stepBody4;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that none of these arguments is null.
   */
  private PopupGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBar,
      @NonNull ResizableImageView step11, @NonNull ResizableImageView step12,
      @NonNull ResizableImageView step13, @NonNull ResizableImageView step21,
      @NonNull ResizableImageView step22, @NonNull ResizableImageView step23,
      @NonNull ResizableImageView step31, @NonNull ResizableImageView step41,
      @NonNull ConstraintLayout stepBody1, @NonNull ConstraintLayout stepBody2,
      @NonNull ConstraintLayout stepBody3, @NonNull ConstraintLayout stepBody4) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.step11 = step11;
    this.step12 = step12;
    this.step13 = step13;
    this.step21 = step21;
    this.step22 = step22;
    this.step23 = step23;
    this.step31 = step31;
    this.step41 = step41;
    this.stepBody1 = stepBody1;
    this.stepBody2 = stepBody2;
    this.stepBody3 = stepBody3;
    this.stepBody4 = stepBody4;
  }

  /**
   * Returns the same view that was passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are ignored and the view
   * stays detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the inflated root; with
   * true, the root is also added to it by addView. A null parent with attachToParent true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids; the root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static PopupGuideBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    // id is declared outside the block and set before each lookup, so after a break it still holds
    // the id that was not found.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.step_1_1;
      ResizableImageView step11 = ViewBindings.findChildViewById(rootView, id);
      if (step11 == null) {
        break missingId;
      }

      id = R.id.step_1_2;
      ResizableImageView step12 = ViewBindings.findChildViewById(rootView, id);
      if (step12 == null) {
        break missingId;
      }

      id = R.id.step_1_3;
      ResizableImageView step13 = ViewBindings.findChildViewById(rootView, id);
      if (step13 == null) {
        break missingId;
      }

      id = R.id.step_2_1;
      ResizableImageView step21 = ViewBindings.findChildViewById(rootView, id);
      if (step21 == null) {
        break missingId;
      }

      id = R.id.step_2_2;
      ResizableImageView step22 = ViewBindings.findChildViewById(rootView, id);
      if (step22 == null) {
        break missingId;
      }

      id = R.id.step_2_3;
      ResizableImageView step23 = ViewBindings.findChildViewById(rootView, id);
      if (step23 == null) {
        break missingId;
      }

      id = R.id.step_3_1;
      ResizableImageView step31 = ViewBindings.findChildViewById(rootView, id);
      if (step31 == null) {
        break missingId;
      }

      id = R.id.step_4_1;
      ResizableImageView step41 = ViewBindings.findChildViewById(rootView, id);
      if (step41 == null) {
        break missingId;
      }

      id = R.id.stepBody1;
      ConstraintLayout stepBody1 = ViewBindings.findChildViewById(rootView, id);
      if (stepBody1 == null) {
        break missingId;
      }

      id = R.id.stepBody2;
      ConstraintLayout stepBody2 = ViewBindings.findChildViewById(rootView, id);
      if (stepBody2 == null) {
        break missingId;
      }

      id = R.id.stepBody3;
      ConstraintLayout stepBody3 = ViewBindings.findChildViewById(rootView, id);
      if (stepBody3 == null) {
        break missingId;
      }

      id = R.id.stepBody4;
      ConstraintLayout stepBody4 = ViewBindings.findChildViewById(rootView, id);
      if (stepBody4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new PopupGuideBinding((ConstraintLayout) rootView, statusBar, step11, step12, step13,
          step21, step22, step23, step31, step41, stepBody1, stepBody2, stepBody3, stepBody4);
    }
    // The message gives the first missing id in check order as a full resource name of the form
    // package:id/entry. If step_1_2 and stepBody4 were both absent, only step_1_2 would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
