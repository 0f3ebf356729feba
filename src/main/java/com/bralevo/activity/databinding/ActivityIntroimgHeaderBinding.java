/*
 * Turns the activity_introimg_header layout into a holder for its LinearLayout root and its single
 * child introHeaderImg, a SquareI_16_5. Inflate builds the views and passes the root to bind. bind
 * searches the root's descendants for the child and throws a NullPointerException naming the id
 * when it is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_16_5;

public final class ActivityIntroimgHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareI_16_5 introHeaderImg;

  private ActivityIntroimgHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SquareI_16_5 introHeaderImg) {
    this.rootView = rootView;
    this.introHeaderImg = introHeaderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroimgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroimgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_introimg_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroimgHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Renaming the layout id means changing this R.id reference as well, or compilation fails.
      id = R.id.intro_header_img;
      SquareI_16_5 introHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (introHeaderImg == null) {
        break missingId;
      }

      // Reached only when the child was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityIntroimgHeaderBinding((LinearLayout) rootView, introHeaderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
