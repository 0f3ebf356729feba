/*
 * Binds the fragment_main_video layout: a ConstraintLayout root with twenty-one required
 * descendants, including containers, a Banner, a ViewPager2, several RecyclerViews, a
 * NestedScrollView, a PageRefreshLayout, and image and text views. inflate builds the tree and
 * delegates to bind. bind finds each descendant by ID in a fixed order and passes them all to the
 * private constructor in one call, so a binding exists only once every view has been found. The
 * fields are final and set once, so each binding stays tied to the tree it was made from, and a
 * new tree needs a new bind call.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class FragmentMainVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout, because it is the top of
   * the tree rather than a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityListBody;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final ConstraintLayout bodyHover;

  @NonNull
  public final ConstraintLayout bodyHover1;

  @NonNull
  public final QMUIConstraintLayout bodyTopContent;

  @NonNull
  public final ConstraintLayout bodyTopic;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView closeActivityList;

  @NonNull
  public final RecyclerView enumRecyclerView;

  @NonNull
  public final ImageView iconCallbackTop;

  /**
   * Declared as plain View, so the lookup accepts any view type under this ID, and callers get
   * only the View API unless they cast.
   */
  @NonNull
  public final View img;

  @NonNull
  public final View img2;

  @NonNull
  public final ImageView ivTopicMore;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the argument list in bind exactly. There are three
   * ConstraintLayouts, three RecyclerViews, three ImageViews, three TextViews and two Views, so
   * swapping two of the same type still compiles but stores a view in the wrong field.
   */
  private FragmentMainVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull Banner banner,
      @NonNull FrameLayout bannerBody, @NonNull ConstraintLayout bodyHover,
      @NonNull ConstraintLayout bodyHover1, @NonNull QMUIConstraintLayout bodyTopContent,
      @NonNull ConstraintLayout bodyTopic, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList, @NonNull RecyclerView enumRecyclerView,
      @NonNull ImageView iconCallbackTop, @NonNull View img, @NonNull View img2,
      @NonNull ImageView ivTopicMore, @NonNull PageRefreshLayout refresh,
      @NonNull RecyclerView rvTopic, @NonNull NestedScrollView scrollView, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView tvTopicTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.banner = banner;
    this.bannerBody = bannerBody;
    this.bodyHover = bodyHover;
    this.bodyHover1 = bodyHover1;
    this.bodyTopContent = bodyTopContent;
    this.bodyTopic = bodyTopic;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.enumRecyclerView = enumRecyclerView;
    this.iconCallbackTop = iconCallbackTop;
    this.img = img;
    this.img2 = img2;
    this.ivTopicMore = ivTopicMore;
    this.refresh = refresh;
    this.rvTopic = rvTopic;
    this.scrollView = scrollView;
    this.title = title;
    this.title2 = title2;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached, with no LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the separate addView call does that.
    // So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_video, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its ID is reported.
    int id;
    // id is overwritten before each lookup and left unchanged on break, so after the block it
    // holds the first ID not found. findChildViewById checks only the root's descendants, never
    // the root itself.
    missingId: {
      id = R.id.activityListBody;
      RelativeLayout activityListBody = ViewBindings.findChildViewById(rootView, id);
      if (activityListBody == null) {
        break missingId;
      }

      // The assignment casts the found view to Banner. If this ID is on a view of another type, a
      // ClassCastException is thrown instead of breaking out.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBody;
      FrameLayout bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bodyHover;
      ConstraintLayout bodyHover = ViewBindings.findChildViewById(rootView, id);
      if (bodyHover == null) {
        break missingId;
      }

      id = R.id.bodyHover1;
      ConstraintLayout bodyHover1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyHover1 == null) {
        break missingId;
      }

      id = R.id.bodyTopContent;
      QMUIConstraintLayout bodyTopContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopContent == null) {
        break missingId;
      }

      id = R.id.bodyTopic;
      ConstraintLayout bodyTopic = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopic == null) {
        break missingId;
      }

      id = R.id.buoyList;
      RecyclerView buoyList = ViewBindings.findChildViewById(rootView, id);
      if (buoyList == null) {
        break missingId;
      }

      id = R.id.closeActivityList;
      ImageView closeActivityList = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityList == null) {
        break missingId;
      }

      id = R.id.enumRecyclerView;
      RecyclerView enumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enumRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconCallbackTop;
      ImageView iconCallbackTop = ViewBindings.findChildViewById(rootView, id);
      if (iconCallbackTop == null) {
        break missingId;
      }

      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ivTopicMore;
      ImageView ivTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMore == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // viewPager is the last lookup, so a layout missing both it and an earlier ID reports the
      // earlier one.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentMainVideoBinding((ConstraintLayout) rootView, activityListBody, banner,
          bannerBody, bodyHover, bodyHover1, bodyTopContent, bodyTopic, buoyList, closeActivityList,
          enumRecyclerView, iconCallbackTop, img, img2, ivTopicMore, refresh, rvTopic, scrollView,
          title, title2, tvTopicTitle, viewPager);
    }
    // The message names the failed lookup. For example, with only the banner missing it ends in
    // "com.bralevo.activity:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces here as an exception, so no binding with a null field ever
    // leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
