/*
 * Binds the activity_welcome_layout layout: a RelativeLayout root with four required children,
 * namely a Button, a ViewPager, an ImageView and a TextView. inflate builds the tree and passes
 * its root to bind, which looks each child up by id in that order. bind either builds the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralevo.activity.R;

/**
 * A view binding for layout: {@link R.layout#activity_welcome_layout}.
 */
public final class ActivityWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button guideBtn;

  @NonNull
  public final ViewPager guideViewpaper;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeSkipBtn;

  /**
   * Private and unchecked: only bind calls it, after confirming that each argument is non-null.
   */
  private ActivityWelcomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button guideBtn,
      @NonNull ViewPager guideViewpaper, @NonNull ImageView welcomeImage,
      @NonNull TextView welcomeSkipBtn) {
    this.rootView = rootView;
    this.guideBtn = guideBtn;
    this.guideViewpaper = guideViewpaper;
    this.welcomeImage = welcomeImage;
    this.welcomeSkipBtn = welcomeSkipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the XML root are dropped and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the layout's own root is returned for bind.
    // parent, when given, only supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.guide_btn;
      Button guideBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn == null) {
        break missingId;
      }

      id = R.id.guide_viewpaper;
      ViewPager guideViewpaper = ViewBindings.findChildViewById(rootView, id);
      if (guideViewpaper == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_skip_btn;
      TextView welcomeSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSkipBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWelcomeLayoutBinding((RelativeLayout) rootView, guideBtn, guideViewpaper,
          welcomeImage, welcomeSkipBtn);
    }
    // For example "com.bralevo.activity:id/guide_btn" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
