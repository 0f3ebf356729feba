/*
 * Binds the app_item_layout layout, a LinearLayout root with five required children, including a
 * ViewPager and a LinearLayout named appitemPoint, to final fields. inflate inflates detached,
 * attaches only if asked, and then calls bind. bind looks up each child in declaration order and
 * throws with the resource name of the first absent one; otherwise it builds the binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralevo.activity.R;

/**
 * View binding for the layout {@code app_item_layout}.
 */
public final class AppItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appitemPoint;

  /**
   * Uses the androidx.viewpager ViewPager class, not ViewPager2.
   */
  @NonNull
  public final ViewPager appitemViewpager;

  @NonNull
  public final Button newsMoreBtn;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textview;

  private AppItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appitemPoint, @NonNull ViewPager appitemViewpager,
      @NonNull Button newsMoreBtn, @NonNull RelativeLayout relative, @NonNull TextView textview) {
    this.rootView = rootView;
    this.appitemPoint = appitemPoint;
    this.appitemViewpager = appitemViewpager;
    this.newsMoreBtn = newsMoreBtn;
    this.relative = relative;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so inflate returns root itself; the flag is
    // honoured by addView below.
    View root = inflater.inflate(R.layout.app_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id still holds the lookup that failed. If both news_more_btn and textview are
    // absent, only news_more_btn is reported.
    missingId: {
      id = R.id.appitem_point;
      LinearLayout appitemPoint = ViewBindings.findChildViewById(rootView, id);
      if (appitemPoint == null) {
        break missingId;
      }

      id = R.id.appitem_viewpager;
      ViewPager appitemViewpager = ViewBindings.findChildViewById(rootView, id);
      if (appitemViewpager == null) {
        break missingId;
      }

      id = R.id.news_more_btn;
      Button newsMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsMoreBtn == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root cast runs last, after all five children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new AppItemLayoutBinding((LinearLayout) rootView, appitemPoint, appitemViewpager,
          newsMoreBtn, relative, textview);
    }
    // getResourceName yields a name of the form package:id/relative, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
