/*
 * Binds the activity_zs_hao_question layout, a ConstraintLayout root with seven required views,
 * among them an EditText, a ResizableImageView and an UploadImageView. Both inflate methods end in
 * bind. bind looks up each view by id, stops at the first absent one and throws naming it;
 * otherwise it hands every view to the private constructor, which sets the final fields once.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;
import com.bralevo.activity.view.UploadImageView;

/**
 * View binding for the layout {@code activity_zs_hao_question}.
 */
public final class ActivityZsHaoQuestionBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are non-null once constructed, because bind constructs only after every
   * lookup succeeds.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final QMUILinearLayout bodyQuestion;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final TextView goQuestion;

  @NonNull
  public final ResizableImageView topImg;

  @NonNull
  public final UploadImageView uploadImageview;

  private ActivityZsHaoQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull QMUILinearLayout bodyQuestion,
      @NonNull TextView close, @NonNull EditText editQuestion, @NonNull TextView goQuestion,
      @NonNull ResizableImageView topImg, @NonNull UploadImageView uploadImageview) {
    this.rootView = rootView;
    this.back = back;
    this.bodyQuestion = bodyQuestion;
    this.close = close;
    this.editQuestion = editQuestion;
    this.goQuestion = goQuestion;
    this.topImg = topImg;
    this.uploadImageview = uploadImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZsHaoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZsHaoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot false keeps root as the
    // returned View; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_zs_hao_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZsHaoQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so at a break it holds the first id in this order that has
    // no view. For example, if editQuestion is absent, back, bodyQuestion and close are found
    // first and the error names editQuestion.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bodyQuestion;
      QMUILinearLayout bodyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bodyQuestion == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editQuestion;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.goQuestion;
      TextView goQuestion = ViewBindings.findChildViewById(rootView, id);
      if (goQuestion == null) {
        break missingId;
      }

      id = R.id.topImg;
      // A view of another class with this id throws ClassCastException on assignment instead of
      // the missing-view error.
      ResizableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.uploadImageview;
      UploadImageView uploadImageview = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageview == null) {
        break missingId;
      }

      return new ActivityZsHaoQuestionBinding((ConstraintLayout) rootView, back, bodyQuestion,
          close, editQuestion, goQuestion, topImg, uploadImageview);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
