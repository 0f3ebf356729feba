/*
 * Collects typed references to the views of the banner_layout layout so callers reach them without
 * their own ID lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * nine child IDs in a fixed order and throws on the first one that is absent. The fields are
 * final, and each holds a view found under that root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.DecoratorViewPager;
import com.bralevo.activity.view.RoundRectLayout;
import com.bralevo.activity.view.TagTextView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout bannerPoint;

  @NonNull
  public final TagTextView bannerText;

  @NonNull
  public final View bannerView;

  @NonNull
  public final View bannerView1;

  @NonNull
  public final DecoratorViewPager bannerViewpager;

  @NonNull
  public final View line1;

  @NonNull
  public final RoundRectLayout relativeViewpager;

  @NonNull
  public final View textGradient;

  /**
   * Private, so bind is the only caller and every argument has already been found and checked for
   * null.
   */
  private BannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull LinearLayout bannerPoint,
      @NonNull TagTextView bannerText, @NonNull View bannerView, @NonNull View bannerView1,
      @NonNull DecoratorViewPager bannerViewpager, @NonNull View line1,
      @NonNull RoundRectLayout relativeViewpager, @NonNull View textGradient) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerPoint = bannerPoint;
    this.bannerText = bannerText;
    this.bannerView = bannerView;
    this.bannerView1 = bannerView1;
    this.bannerViewpager = bannerViewpager;
    this.line1 = line1;
    this.relativeViewpager = relativeViewpager;
    this.textGradient = textGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the inflated root; with true it would return parent itself and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id at the ID that
    // failed. The check order therefore sets which name is reported: with both banner_text and
    // line1 absent, the message names banner_text.
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById searches the root's descendants, not the root itself, and gives null if
      // the root is not a ViewGroup or nothing matches.
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_point;
      LinearLayout bannerPoint = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoint == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TagTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.banner_view;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view1;
      View bannerView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView1 == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      DecoratorViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.relative_viewpager;
      RoundRectLayout relativeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewpager == null) {
        break missingId;
      }

      id = R.id.textGradient;
      View textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new BannerLayoutBinding((RelativeLayout) rootView, bannerLayout, bannerPoint,
          bannerText, bannerView, bannerView1, bannerViewpager, line1, relativeViewpager,
          textGradient);
    }
    // getResourceName turns the numeric ID back into its full resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
