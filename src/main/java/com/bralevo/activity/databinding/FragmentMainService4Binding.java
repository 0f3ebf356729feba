/*
 * Binds the fragment_main_service4 layout and holds typed references to thirty-five descendant
 * views of its ConstraintLayout root. Among them are two Banner widgets, a PageRefreshLayout, a
 * NestedScrollView, a ViewFlipper, a ViewPager2 and several RecyclerViews. Both inflate overloads
 * end in bind, which looks up each id in a fixed sequence and then passes all results to the
 * private constructor in one call. Every lookup is required: the first id not found stops the
 * sequence and bind throws, so a binding never exists with a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

/**
 * Every view field is public final and set once in the constructor, so reading one costs no tree
 * search.
 */
public final class FragmentMainService4Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which declares ConstraintLayout as its return type,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityListBody;

  /**
   * banner and banner2 share the Banner type from com.youth.banner but are separate views, found
   * under separate ids.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FrameLayout bannerBody;

  /**
   * ShadowLayout comes from the com.lihang package. The lookup in bind succeeds only if the view
   * under this id is that class or a subclass.
   */
  @NonNull
  public final ShadowLayout bodyHotActivity;

  @NonNull
  public final ConstraintLayout bodyHover;

  @NonNull
  public final ConstraintLayout bodyHover1;

  @NonNull
  public final ConstraintLayout bodySZ;

  /**
   * Typed as QMUIConstraintLayout from the QMUI library rather than the AndroidX ConstraintLayout.
   * Code that needs its QMUI-specific methods can call them on this field without a cast.
   */
  @NonNull
  public final QMUIConstraintLayout bodyTopContent;

  @NonNull
  public final ConstraintLayout bodyTopic;

  @NonNull
  public final ConstraintLayout bodyVideo;

  @NonNull
  public final ImageView buoyBanner;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final ImageView closeActivityList;

  @NonNull
  public final RecyclerView enumRecyclerView;

  @NonNull
  public final ImageView iconCallbackTop;

  /**
   * img and img2 are typed as plain View, so only View methods are available on them without a
   * cast, and their lookups accept a view of any class.
   */
  @NonNull
  public final View img;

  @NonNull
  public final View img2;

  @NonNull
  public final ImageView imgBenefit;

  @NonNull
  public final ImageView ivSZMore;

  @NonNull
  public final ImageView ivTopicMore;

  @NonNull
  public final ImageView ivVideoMore;

  /**
   * PageRefreshLayout comes from the com.drake.brv package. Like every other field, it must be
   * present in the layout or bind throws before any binding is built.
   */
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSZ;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvSZTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Also a plain View, so its lookup in bind cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewBackgroundActivityList;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * This is the AndroidX ViewPager2, not the older ViewPager. A layout that places the older class
   * under this id fails the assignment in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind. Several parameters share a type (RecyclerView,
   * ImageView, TextView, ConstraintLayout), so swapping two of them in a call still compiles but
   * ties fields to the wrong views. The argument order in bind must match this list exactly.
   */
  private FragmentMainService4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityListBody, @NonNull Banner banner, @NonNull Banner banner2,
      @NonNull FrameLayout bannerBody, @NonNull ShadowLayout bodyHotActivity,
      @NonNull ConstraintLayout bodyHover, @NonNull ConstraintLayout bodyHover1,
      @NonNull ConstraintLayout bodySZ, @NonNull QMUIConstraintLayout bodyTopContent,
      @NonNull ConstraintLayout bodyTopic, @NonNull ConstraintLayout bodyVideo,
      @NonNull ImageView buoyBanner, @NonNull RecyclerView buoyList,
      @NonNull ImageView closeActivityList, @NonNull RecyclerView enumRecyclerView,
      @NonNull ImageView iconCallbackTop, @NonNull View img, @NonNull View img2,
      @NonNull ImageView imgBenefit, @NonNull ImageView ivSZMore, @NonNull ImageView ivTopicMore,
      @NonNull ImageView ivVideoMore, @NonNull PageRefreshLayout refresh, @NonNull RecyclerView rvSZ,
      @NonNull RecyclerView rvTopic, @NonNull RecyclerView rvVideo,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvSZTitle, @NonNull TextView tvTopicTitle, @NonNull TextView tvVideoTitle,
      @NonNull View viewBackgroundActivityList, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityListBody = activityListBody;
    this.banner = banner;
    this.banner2 = banner2;
    this.bannerBody = bannerBody;
    this.bodyHotActivity = bodyHotActivity;
    this.bodyHover = bodyHover;
    this.bodyHover1 = bodyHover1;
    this.bodySZ = bodySZ;
    this.bodyTopContent = bodyTopContent;
    this.bodyTopic = bodyTopic;
    this.bodyVideo = bodyVideo;
    this.buoyBanner = buoyBanner;
    this.buoyList = buoyList;
    this.closeActivityList = closeActivityList;
    this.enumRecyclerView = enumRecyclerView;
    this.iconCallbackTop = iconCallbackTop;
    this.img = img;
    this.img2 = img2;
    this.imgBenefit = imgBenefit;
    this.ivSZMore = ivSZMore;
    this.ivTopicMore = ivTopicMore;
    this.ivVideoMore = ivVideoMore;
    this.refresh = refresh;
    this.rvSZ = rvSZ;
    this.rvTopic = rvTopic;
    this.rvVideo = rvVideo;
    this.scrollView = scrollView;
    this.title = title;
    this.title2 = title2;
    this.tvSZTitle = tvSZTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBackgroundActivityList = viewBackgroundActivityList;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainService4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root is returned unattached, and no
    // layout params are built for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainService4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. attachToRoot is
    // always false here, and attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_main_service4, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainService4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break
    // carries that id to the error path. For example, if the layout has activityListBody, banner
    // and banner2 but lacks bannerBody, the fourth step sets id to R.id.bannerBody, gets null and
    // breaks. The later lookups and the constructor never run, and the exception names bannerBody.
    // Any further missing views are reported only after this one is added.
    missingId: {
      id = R.id.activityListBody;
      // findChildViewById searches the root's descendants and returns null if none has the id.
      // Because its result is generic, a view of the wrong class under an id fails at the
      // assignment with ClassCastException, not with the missing-id message.
      RelativeLayout activityListBody = ViewBindings.findChildViewById(rootView, id);
      if (activityListBody == null) {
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
      ShadowLayout bodyHotActivity = ViewBindings.findChildViewById(rootView, id);
      if (bodyHotActivity == null) {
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

      id = R.id.buoyBanner;
      ImageView buoyBanner = ViewBindings.findChildViewById(rootView, id);
      if (buoyBanner == null) {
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
      // Declared as View, so the only way this step fails is absence of the id.
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgBenefit;
      ImageView imgBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit == null) {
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

      id = R.id.viewBackgroundActivityList;
      View viewBackgroundActivityList = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundActivityList == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null. The cast requires the inflated root itself
      // to be a ConstraintLayout, and the argument order mirrors the constructor's parameter list.
      return new FragmentMainService4Binding((ConstraintLayout) rootView, activityListBody, banner,
          banner2, bannerBody, bodyHotActivity, bodyHover, bodyHover1, bodySZ, bodyTopContent,
          bodyTopic, bodyVideo, buoyBanner, buoyList, closeActivityList, enumRecyclerView,
          iconCallbackTop, img, img2, imgBenefit, ivSZMore, ivTopicMore, ivVideoMore, refresh,
          rvSZ, rvTopic, rvVideo, scrollView, title, title2, tvSZTitle, tvTopicTitle, tvVideoTitle,
          viewBackgroundActivityList, viewFlipper, viewPager);
    }
    // This turns the numeric id into its resource name, e.g. "com.bralevo.activity:id/banner", so the
    // message shows which view is missing. It is thrown as NullPointerException because the fields
    // are declared @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
