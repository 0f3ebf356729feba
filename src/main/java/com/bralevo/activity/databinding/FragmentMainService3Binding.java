/*
 * Binds the fragment_main_service3 layout, a ConstraintLayout root holding thirty-three required
 * child views, to typed final fields. The children mix AndroidX and Material containers, two
 * library Banner views, a PageRefreshLayout, several RecyclerViews, a ViewPager2 and plain image
 * and text views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * searches for each child in the same order as the fields, which is alphabetical by ID, and
 * constructs the binding only if all are present; the first absent ID aborts it with a
 * NullPointerException. An instance keeps no state beyond the root and these references, set once
 * in the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

/**
 * Once built, every public field is final and non-null, so callers can use any of them without
 * null checks.
 */
public final class FragmentMainService3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityListBody;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * banner and banner2 share the Banner type but are separate lookups, so a layout missing only
   * banner2 still fails bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final ConstraintLayout bodyHotActivity;

  @NonNull
  public final ConstraintLayout bodySZ;

  @NonNull
  public final QMUIConstraintLayout bodyTopContent;

  @NonNull
  public final ConstraintLayout bodyTopic;

  @NonNull
  public final ConstraintLayout bodyVideo;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView closeActivityList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView enumRecyclerView;

  @NonNull
  public final ImageView iconCallbackTop;

  /**
   * Typed as plain View, so whatever view class the layout places under this ID is accepted.
   */
  @NonNull
  public final View img;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSZMore;

  @NonNull
  public final ImageView ivTopicMore;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSZ;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final FrameLayout scrollCardGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHotActivityMore;

  @NonNull
  public final TextView tvHotActivityTitle;

  @NonNull
  public final TextView tvSZTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root and all thirty-three children positionally, in field order; it is private so
   * only bind, after its checks, can call it.
   */
  private FragmentMainService3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull Banner banner2, @NonNull FrameLayout bannerBody,
      @NonNull ConstraintLayout bodyHotActivity, @NonNull ConstraintLayout bodySZ,
      @NonNull QMUIConstraintLayout bodyTopContent, @NonNull ConstraintLayout bodyTopic,
      @NonNull ConstraintLayout bodyVideo, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView enumRecyclerView, @NonNull ImageView iconCallbackTop,
      @NonNull View img, @NonNull ImageView ivMore, @NonNull ImageView ivSZMore,
      @NonNull ImageView ivTopicMore, @NonNull ImageView ivVideoMore,
      @NonNull PageRefreshLayout refresh, @NonNull RecyclerView rvSZ, @NonNull RecyclerView rvTopic,
      @NonNull RecyclerView rvVideo, @NonNull FrameLayout scrollCardGroup, @NonNull TextView title,
      @NonNull TextView tvHotActivityMore, @NonNull TextView tvHotActivityTitle,
      @NonNull TextView tvSZTitle, @NonNull TextView tvTopicTitle, @NonNull TextView tvVideoTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.banner2 = banner2;
    this.bannerBody = bannerBody;
    this.bodyHotActivity = bodyHotActivity;
    this.bodySZ = bodySZ;
    this.bodyTopContent = bodyTopContent;
    this.bodyTopic = bodyTopic;
    this.bodyVideo = bodyVideo;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.enumRecyclerView = enumRecyclerView;
    this.iconCallbackTop = iconCallbackTop;
    this.img = img;
    this.ivMore = ivMore;
    this.ivSZMore = ivSZMore;
    this.ivTopicMore = ivTopicMore;
    this.ivVideoMore = ivVideoMore;
    this.refresh = refresh;
    this.rvSZ = rvSZ;
    this.rvTopic = rvTopic;
    this.rvVideo = rvVideo;
    this.scrollCardGroup = scrollCardGroup;
    this.title = title;
    this.tvHotActivityMore = tvHotActivityMore;
    this.tvHotActivityTitle = tvHotActivityTitle;
    this.tvSZTitle = tvSZTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainService3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainService3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and is added
    // to below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_service3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainService3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; `id` then names it in the error.
    int id;
    // Example: with every view up to coordinator found and enumRecyclerView absent, fifteen
    // lookups run, the break leaves id at R.id.enumRecyclerView, and the other eighteen views are
    // never searched.
    missingId: {
      id = R.id.activityListBody;
      // findChildViewById searches beneath rootView and casts its result to the local's type, so a
      // view of the wrong class under this ID throws ClassCastException rather than reaching the
      // missing-view message.
      RelativeLayout activityListBody = ViewBindings.findChildViewById(rootView, id);
      if (activityListBody == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.bannerBody;
      FrameLayout bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bodyHotActivity;
      ConstraintLayout bodyHotActivity = ViewBindings.findChildViewById(rootView, id);
      if (bodyHotActivity == null) {
        break missingId;
      }

      id = R.id.bodySZ;
      ConstraintLayout bodySZ = ViewBindings.findChildViewById(rootView, id);
      if (bodySZ == null) {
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

      id = R.id.bodyVideo;
      ConstraintLayout bodyVideo = ViewBindings.findChildViewById(rootView, id);
      if (bodyVideo == null) {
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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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
      // Held as View, so only the absence of this ID can stop the bind here, never its class.
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSZMore;
      ImageView ivSZMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSZMore == null) {
        break missingId;
      }

      id = R.id.ivTopicMore;
      ImageView ivTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMore == null) {
        break missingId;
      }

      id = R.id.ivVideoMore;
      ImageView ivVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvSZ;
      RecyclerView rvSZ = ViewBindings.findChildViewById(rootView, id);
      if (rvSZ == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.scrollCardGroup;
      FrameLayout scrollCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollCardGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHotActivityMore;
      TextView tvHotActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotActivityMore == null) {
        break missingId;
      }

      id = R.id.tvHotActivityTitle;
      TextView tvHotActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvSZTitle;
      TextView tvSZTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSZTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, such as the RecyclerViews
      // rvSZ, rvTopic and rvVideo, so reordering them would still compile but attach views to the
      // wrong fields; the root must be a ConstraintLayout for the cast.
      return new FragmentMainService3Binding((ConstraintLayout) rootView, activityListBody,
          appBarLayout, banner, banner2, bannerBody, bodyHotActivity, bodySZ, bodyTopContent,
          bodyTopic, bodyVideo, buoyList, closeActivityList, collapsingToolbarLayout, coordinator,
          enumRecyclerView, iconCallbackTop, img, ivMore, ivSZMore, ivTopicMore, ivVideoMore,
          refresh, rvSZ, rvTopic, rvVideo, scrollCardGroup, title, tvHotActivityMore,
          tvHotActivityTitle, tvSZTitle, tvTopicTitle, tvVideoTitle, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
