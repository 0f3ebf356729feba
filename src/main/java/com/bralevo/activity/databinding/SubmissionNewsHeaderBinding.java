/*
 * Binds a RelativeLayout root that holds a CircularImage and a TextView. The one-argument inflate
 * delegates with no parent. The three-argument form inflates detached, adds the root to parent
 * when asked and passes it to bind. bind looks up the image and then the text, and throws
 * NullPointerException naming the first child not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

public final class SubmissionNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare a CircularImage, or a subclass, at submission_header_img. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage submissionHeaderImg;

  @NonNull
  public final TextView submissionHeaderText;

  private SubmissionNewsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage submissionHeaderImg, @NonNull TextView submissionHeaderText) {
    this.rootView = rootView;
    this.submissionHeaderImg = submissionHeaderImg;
    this.submissionHeaderText = submissionHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.submission_news_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submission_header_img;
      // The image is checked first. If both children are missing, the exception names
      // submission_header_img, not the text view.
      CircularImage submissionHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (submissionHeaderImg == null) {
        break missingId;
      }

      id = R.id.submission_header_text;
      TextView submissionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (submissionHeaderText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new SubmissionNewsHeaderBinding((RelativeLayout) rootView, submissionHeaderImg,
          submissionHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
