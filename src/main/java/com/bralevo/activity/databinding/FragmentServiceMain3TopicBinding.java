/*
 * Binds the fragment_service_main3_topic layout, whose root is a ShadowLayout, to typed references
 * for that root and three of its descendants. Both inflate overloads inflate the layout and hand
 * the result to bind, which fills the fields or throws a NullPointerException naming the first
 * missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bralevo.activity.R;

public final class FragmentServiceMain3TopicBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ShadowLayout bodyHotActivity;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imgBenefit;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentServiceMain3TopicBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout bodyHotActivity, @NonNull ImageView imageMore,
      @NonNull ImageView imgBenefit, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bodyHotActivity = bodyHotActivity;
    this.imageMore = imageMore;
    this.imgBenefit = imgBenefit;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceMain3TopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMain3TopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_main3_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMain3TopicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId:
    {
      // No lookup or null check, because findChildViewById searches only below the root and this
      // view is the root; the cast throws ClassCastException if the root is not a ShadowLayout.
      ShadowLayout bodyHotActivity = (ShadowLayout) rootView;

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imgBenefit;
      ImageView imgBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new FragmentServiceMain3TopicBinding((ShadowLayout) rootView, bodyHotActivity,
          imageMore, imgBenefit, viewFlipper);
    }
    // Reports the first missing id in lookup order, for example "com.bralevo.activity:id/imageMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
