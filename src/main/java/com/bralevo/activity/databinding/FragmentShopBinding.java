/*
 * Holds direct references to every view in the R.layout.fragment_shop layout, so callers can reach
 * them without repeated id lookups. An instance comes from one of the inflate overloads, which
 * both end in bind, or from calling bind on a view tree that is already inflated. bind looks up
 * seventy required child views by id in a fixed order and passes them all to the private
 * constructor, which stores them in final fields. If any lookup fails, no instance is made and a
 * NullPointerException names the first missing id. getRoot returns the outer FrameLayout that the
 * whole tree hangs from.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

/**
 * Instances are immutable holders: every reference is final and set once, and the only way to
 * build one is through bind, so an instance never holds a partial set of views.
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * Outer view of the tree, exposed only through getRoot; unlike the child fields it is not looked
   * up by id but is the very view passed to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * This and every public field below are set only by the constructor, and bind builds an instance
   * only after each lookup returns a view, so none of them is null on a constructed binding.
   */
  public final ConstraintLayout activityBody;

  /**
   * One of six RecyclerView fields (with featuredList, recommendList, signList, taskInviteList and
   * taskList); nothing here sets an adapter or layout manager, so the lists stay empty until other
   * code attaches them.
   */
  public final RecyclerView activityList;

  /**
   * One of five PageRefreshLayout fields, with featuredRefreshLayout, recommendRefreshLayout,
   * refreshLayout and signInRefreshLayout; each is a separate view found under its own id, so
   * changing one does not touch the others.
   */
  public final PageRefreshLayout activityRefreshLayout;

  public final LinearLayout bannerContainer;

  public final QMUIConstraintLayout bindWxBody;

  public final AppCompatTextView bindWxTitle;

  public final QMUIConstraintLayout bodySettings;

  /**
   * A QMUIFrameLayout, distinct from the viewFlipper field, which is a ViewFlipper with its own
   * id; the two names do not refer to the same view.
   */
  public final QMUIFrameLayout boxFlipper;

  public final QMUIButton btnBindWx;

  public final QMUIButton btnSignIn;

  /**
   * Declared as plain View, so only View methods such as setting a click listener are available
   * without a cast; the same holds for the other click fields, line1, statusBar and statusBar2.
   */
  public final View clickActivityMore;

  public final View clickFeaturedMore;

  public final View clickRecommendMore;

  public final View clickSignInMore;

  public final ImageView exchangeInteger;

  public final ConstraintLayout featuredBody;

  public final RecyclerView featuredList;

  public final PageRefreshLayout featuredRefreshLayout;

  /**
   * A ConstraintLayout Guideline is still a View, so it is looked up and required like the rest;
   * taking it out of the layout makes bind throw even though it draws nothing.
   */
  public final Guideline guideVerticalCenter;

  public final AppCompatImageView imgActivityMore;

  public final AppCompatImageView imgFeaturedMore;

  public final AppCompatImageView imgHead;

  public final AppCompatImageView imgIntegerDetail;

  public final AppCompatImageView imgIntegerRanking;

  public final AppCompatImageView imgRecommendMore;

  public final AppCompatImageView imgSignInMore;

  public final ImageView ivSettings;

  public final View line1;

  public final ConstraintLayout recommendBody;

  public final RecyclerView recommendList;

  public final PageRefreshLayout recommendRefreshLayout;

  /**
   * The only PageRefreshLayout without a section prefix in its name; it is still just one of five
   * independent refresh layouts, each resolved by its own id.
   */
  public final PageRefreshLayout refreshLayout;

  /**
   * Held as NestedScrollView, so scroll position and nested scrolling calls can be made on it
   * directly without a cast.
   */
  public final NestedScrollView scrollView;

  public final QMUIConstraintLayout searchBody;

  public final ConstraintLayout signInBody;

  public final PageRefreshLayout signInRefreshLayout;

  public final RecyclerView signList;

  public final View statusBar;

  public final View statusBar2;

  public final ConstraintLayout taskBody;

  public final ConstraintLayout taskInviteBody;

  public final RecyclerView taskInviteList;

  public final RecyclerView taskList;

  public final ConstraintLayout topBody;

  public final AppCompatImageView topImg;

  public final AppCompatTextView txtActivityMore;

  public final AppCompatTextView txtActivitySubTitle;

  /**
   * Typed as plain TextView, while the matching subtitle and more fields are AppCompatTextView;
   * code that changes these fields' types must keep the field, constructor parameter and local
   * variable in bind in step.
   */
  public final TextView txtActivityTitle;

  public final AppCompatTextView txtFeaturedMore;

  public final AppCompatTextView txtFeaturedSubTitle;

  public final TextView txtFeaturedTitle;

  public final AppCompatTextView txtInteger;

  public final AppCompatTextView txtIntegerDetail;

  public final AppCompatTextView txtIntegerRanking;

  public final AppCompatTextView txtIntegerTip;

  public final AppCompatTextView txtInviteSubTitle;

  public final TextView txtInviteTitle;

  public final AppCompatTextView txtName;

  public final AppCompatTextView txtRecommendMore;

  public final AppCompatTextView txtRecommendSubTitle;

  public final TextView txtRecommendTitle;

  public final AppCompatTextView txtRule;

  public final AppCompatTextView txtSignInMore;

  public final AppCompatTextView txtSignInSubTitle;

  public final TextView txtSignInTitle;

  public final AppCompatTextView txtTaskSubTitle;

  public final TextView txtTaskTitle;

  /**
   * The ViewFlipper itself; its child views are not part of this binding, so anything added to or
   * shown in it is reached through the flipper rather than through fields here.
   */
  public final ViewFlipper viewFlipper;

  public final LinearLayout viewIntegerDetailClick;

  public final LinearLayout viewIntegerRankingClick;

  /**
   * Private, so bind is the only caller; the seventy-one parameters are positional and many share
   * a type, so swapping two of the same type in the call in bind would compile yet wire the wrong
   * views.
   */
  private FragmentShopBinding(FrameLayout rootView, ConstraintLayout activityBody,
      RecyclerView activityList, PageRefreshLayout activityRefreshLayout,
      LinearLayout bannerContainer, QMUIConstraintLayout bindWxBody,
      AppCompatTextView bindWxTitle, QMUIConstraintLayout bodySettings, QMUIFrameLayout boxFlipper,
      QMUIButton btnBindWx, QMUIButton btnSignIn, View clickActivityMore, View clickFeaturedMore,
      View clickRecommendMore, View clickSignInMore, ImageView exchangeInteger,
      ConstraintLayout featuredBody, RecyclerView featuredList,
      PageRefreshLayout featuredRefreshLayout, Guideline guideVerticalCenter,
      AppCompatImageView imgActivityMore, AppCompatImageView imgFeaturedMore,
      AppCompatImageView imgHead, AppCompatImageView imgIntegerDetail,
      AppCompatImageView imgIntegerRanking, AppCompatImageView imgRecommendMore,
      AppCompatImageView imgSignInMore, ImageView ivSettings, View line1,
      ConstraintLayout recommendBody, RecyclerView recommendList,
      PageRefreshLayout recommendRefreshLayout, PageRefreshLayout refreshLayout,
      NestedScrollView scrollView, QMUIConstraintLayout searchBody, ConstraintLayout signInBody,
      PageRefreshLayout signInRefreshLayout, RecyclerView signList, View statusBar, View statusBar2,
      ConstraintLayout taskBody, ConstraintLayout taskInviteBody, RecyclerView taskInviteList,
      RecyclerView taskList, ConstraintLayout topBody, AppCompatImageView topImg,
      AppCompatTextView txtActivityMore, AppCompatTextView txtActivitySubTitle,
      TextView txtActivityTitle, AppCompatTextView txtFeaturedMore,
      AppCompatTextView txtFeaturedSubTitle, TextView txtFeaturedTitle, AppCompatTextView txtInteger,
      AppCompatTextView txtIntegerDetail, AppCompatTextView txtIntegerRanking,
      AppCompatTextView txtIntegerTip, AppCompatTextView txtInviteSubTitle, TextView txtInviteTitle,
      AppCompatTextView txtName, AppCompatTextView txtRecommendMore,
      AppCompatTextView txtRecommendSubTitle, TextView txtRecommendTitle, AppCompatTextView txtRule,
      AppCompatTextView txtSignInMore, AppCompatTextView txtSignInSubTitle,
      TextView txtSignInTitle, AppCompatTextView txtTaskSubTitle, TextView txtTaskTitle,
      ViewFlipper viewFlipper, LinearLayout viewIntegerDetailClick,
      LinearLayout viewIntegerRankingClick) {
    // Plain one-to-one copies with no checks; the non-null guarantee comes entirely from bind
    // having checked each view before this call.
    this.rootView = rootView;
    this.activityBody = activityBody;
    this.activityList = activityList;
    this.activityRefreshLayout = activityRefreshLayout;
    this.bannerContainer = bannerContainer;
    this.bindWxBody = bindWxBody;
    this.bindWxTitle = bindWxTitle;
    this.bodySettings = bodySettings;
    this.boxFlipper = boxFlipper;
    this.btnBindWx = btnBindWx;
    this.btnSignIn = btnSignIn;
    this.clickActivityMore = clickActivityMore;
    this.clickFeaturedMore = clickFeaturedMore;
    this.clickRecommendMore = clickRecommendMore;
    this.clickSignInMore = clickSignInMore;
    this.exchangeInteger = exchangeInteger;
    this.featuredBody = featuredBody;
    this.featuredList = featuredList;
    this.featuredRefreshLayout = featuredRefreshLayout;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imgActivityMore = imgActivityMore;
    this.imgFeaturedMore = imgFeaturedMore;
    this.imgHead = imgHead;
    this.imgIntegerDetail = imgIntegerDetail;
    this.imgIntegerRanking = imgIntegerRanking;
    this.imgRecommendMore = imgRecommendMore;
    this.imgSignInMore = imgSignInMore;
    this.ivSettings = ivSettings;
    this.line1 = line1;
    this.recommendBody = recommendBody;
    this.recommendList = recommendList;
    this.recommendRefreshLayout = recommendRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchBody = searchBody;
    this.signInBody = signInBody;
    this.signInRefreshLayout = signInRefreshLayout;
    this.signList = signList;
    this.statusBar = statusBar;
    this.statusBar2 = statusBar2;
    this.taskBody = taskBody;
    this.taskInviteBody = taskInviteBody;
    this.taskInviteList = taskInviteList;
    this.taskList = taskList;
    this.topBody = topBody;
    this.topImg = topImg;
    this.txtActivityMore = txtActivityMore;
    this.txtActivitySubTitle = txtActivitySubTitle;
    this.txtActivityTitle = txtActivityTitle;
    this.txtFeaturedMore = txtFeaturedMore;
    this.txtFeaturedSubTitle = txtFeaturedSubTitle;
    this.txtFeaturedTitle = txtFeaturedTitle;
    this.txtInteger = txtInteger;
    this.txtIntegerDetail = txtIntegerDetail;
    this.txtIntegerRanking = txtIntegerRanking;
    this.txtIntegerTip = txtIntegerTip;
    this.txtInviteSubTitle = txtInviteSubTitle;
    this.txtInviteTitle = txtInviteTitle;
    this.txtName = txtName;
    this.txtRecommendMore = txtRecommendMore;
    this.txtRecommendSubTitle = txtRecommendSubTitle;
    this.txtRecommendTitle = txtRecommendTitle;
    this.txtRule = txtRule;
    this.txtSignInMore = txtSignInMore;
    this.txtSignInSubTitle = txtSignInSubTitle;
    this.txtSignInTitle = txtSignInTitle;
    this.txtTaskSubTitle = txtTaskSubTitle;
    this.txtTaskTitle = txtTaskTitle;
    this.viewFlipper = viewFlipper;
    this.viewIntegerDetailClick = viewIntegerDetailClick;
    this.viewIntegerRankingClick = viewIntegerRankingClick;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the concrete
   * layout type without casting.
   */
  @Override
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, so inflating once and calling getRoot
    // repeatedly always yields one view.
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent LayoutInflater cannot build layout params for the
   * root, so the root's own layout attributes are not applied until the view is later added to a
   * container.
   */
  public static FragmentShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view; when false, parent may be null and is only used for layout params.
   */
  public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout's own root
    // rather than the parent; that root is what bind needs, since passing the parent would make
    // the lookups run over the wrong tree.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so the root keeps the layout params generated
      // from parent, giving the same result as inflating with attachment while still having the
      // root in hand.
      parent.addView(root);
    }
    // Both overloads funnel into bind, so every path to an instance goes through the same full set
    // of lookups and the same failure rule.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a filled binding, or throws if even
   * one is absent; it does not inflate anything, so rootView must already be the root of a
   * fragment_shop tree.
   */
  public static FragmentShopBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block used as a jump target: any break leaves it and falls through to the error
    // code after it, while the success path returns from inside and never reaches that code.
    missingId: {
      // Order matters only for reporting: lookups run top to bottom and stop at the first failure,
      // so when several views are missing only the earliest in this sequence is named.
      id = R.id.activityBody;
      // The result type comes from the local variable; a view found under this id but of another
      // class makes the assignment throw ClassCastException rather than break out with the id.
      ConstraintLayout activityBody = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id, which ends the lookup sequence at once
      // and leaves the rest of the views unsearched.
      if (activityBody == null) {
        break missingId;
      }

      id = R.id.activityList;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.activityRefreshLayout;
      PageRefreshLayout activityRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRefreshLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks bannerContainer, the first three lookups succeed, id is then
      // set to R.id.bannerContainer, this check breaks out, and the exception message names that
      // id.
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bindWxBody;
      QMUIConstraintLayout bindWxBody = ViewBindings.findChildViewById(rootView, id);
      if (bindWxBody == null) {
        break missingId;
      }

      id = R.id.bindWxTitle;
      AppCompatTextView bindWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindWxTitle == null) {
        break missingId;
      }

      id = R.id.bodySettings;
      QMUIConstraintLayout bodySettings = ViewBindings.findChildViewById(rootView, id);
      if (bodySettings == null) {
        break missingId;
      }

      id = R.id.boxFlipper;
      QMUIFrameLayout boxFlipper = ViewBindings.findChildViewById(rootView, id);
      if (boxFlipper == null) {
        break missingId;
      }

      id = R.id.btnBindWx;
      QMUIButton btnBindWx = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      QMUIButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clickActivityMore;
      View clickActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (clickActivityMore == null) {
        break missingId;
      }

      id = R.id.clickFeaturedMore;
      View clickFeaturedMore = ViewBindings.findChildViewById(rootView, id);
      if (clickFeaturedMore == null) {
        break missingId;
      }

      id = R.id.clickRecommendMore;
      View clickRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (clickRecommendMore == null) {
        break missingId;
      }

      id = R.id.clickSignInMore;
      View clickSignInMore = ViewBindings.findChildViewById(rootView, id);
      if (clickSignInMore == null) {
        break missingId;
      }

      id = R.id.exchangeInteger;
      ImageView exchangeInteger = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInteger == null) {
        break missingId;
      }

      id = R.id.featuredBody;
      ConstraintLayout featuredBody = ViewBindings.findChildViewById(rootView, id);
      if (featuredBody == null) {
        break missingId;
      }

      id = R.id.featuredList;
      RecyclerView featuredList = ViewBindings.findChildViewById(rootView, id);
      if (featuredList == null) {
        break missingId;
      }

      id = R.id.featuredRefreshLayout;
      PageRefreshLayout featuredRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredRefreshLayout == null) {
        break missingId;
      }

      // Required like any other view, so bind fails if the guideline is renamed or removed, even
      // though it affects only constraints.
      id = R.id.guideVerticalCenter;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.imgActivityMore;
      AppCompatImageView imgActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityMore == null) {
        break missingId;
      }

      id = R.id.imgFeaturedMore;
      AppCompatImageView imgFeaturedMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedMore == null) {
        break missingId;
      }

      id = R.id.imgHead;
      AppCompatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIntegerDetail;
      AppCompatImageView imgIntegerDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegerDetail == null) {
        break missingId;
      }

      id = R.id.imgIntegerRanking;
      AppCompatImageView imgIntegerRanking = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegerRanking == null) {
        break missingId;
      }

      id = R.id.imgRecommendMore;
      AppCompatImageView imgRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendMore == null) {
        break missingId;
      }

      id = R.id.imgSignInMore;
      AppCompatImageView imgSignInMore = ViewBindings.findChildViewById(rootView, id);
      if (imgSignInMore == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recommendBody;
      ConstraintLayout recommendBody = ViewBindings.findChildViewById(rootView, id);
      if (recommendBody == null) {
        break missingId;
      }

      id = R.id.recommendList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommendRefreshLayout;
      PageRefreshLayout recommendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshLayout == null) {
        break missingId;
      }

      // Looked up under its own id, separate from the four section refresh layouts above and below
      // it; renaming the id in the layout breaks bind here.
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBody;
      QMUIConstraintLayout searchBody = ViewBindings.findChildViewById(rootView, id);
      if (searchBody == null) {
        break missingId;
      }

      id = R.id.signInBody;
      ConstraintLayout signInBody = ViewBindings.findChildViewById(rootView, id);
      if (signInBody == null) {
        break missingId;
      }

      id = R.id.signInRefreshLayout;
      PageRefreshLayout signInRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInRefreshLayout == null) {
        break missingId;
      }

      id = R.id.signList;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      // statusBar and statusBar2 are two separate views with distinct ids, and both must exist for
      // bind to succeed.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusBar2;
      View statusBar2 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar2 == null) {
        break missingId;
      }

      id = R.id.taskBody;
      ConstraintLayout taskBody = ViewBindings.findChildViewById(rootView, id);
      if (taskBody == null) {
        break missingId;
      }

      id = R.id.taskInviteBody;
      ConstraintLayout taskInviteBody = ViewBindings.findChildViewById(rootView, id);
      if (taskInviteBody == null) {
        break missingId;
      }

      id = R.id.taskInviteList;
      RecyclerView taskInviteList = ViewBindings.findChildViewById(rootView, id);
      if (taskInviteList == null) {
        break missingId;
      }

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // topBody and topImg are checked in sequence like the others; a missing topBody stops the
      // search before topImg is tried.
      id = R.id.topBody;
      ConstraintLayout topBody = ViewBindings.findChildViewById(rootView, id);
      if (topBody == null) {
        break missingId;
      }

      id = R.id.topImg;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.txtActivityMore;
      AppCompatTextView txtActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityMore == null) {
        break missingId;
      }

      id = R.id.txtActivitySubTitle;
      AppCompatTextView txtActivitySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivitySubTitle == null) {
        break missingId;
      }

      id = R.id.txtActivityTitle;
      TextView txtActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      id = R.id.txtFeaturedMore;
      AppCompatTextView txtFeaturedMore = ViewBindings.findChildViewById(rootView, id);
      if (txtFeaturedMore == null) {
        break missingId;
      }

      id = R.id.txtFeaturedSubTitle;
      AppCompatTextView txtFeaturedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeaturedSubTitle == null) {
        break missingId;
      }

      id = R.id.txtFeaturedTitle;
      TextView txtFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtIntegerDetail;
      AppCompatTextView txtIntegerDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerDetail == null) {
        break missingId;
      }

      id = R.id.txtIntegerRanking;
      AppCompatTextView txtIntegerRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerRanking == null) {
        break missingId;
      }

      id = R.id.txtIntegerTip;
      AppCompatTextView txtIntegerTip = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerTip == null) {
        break missingId;
      }

      id = R.id.txtInviteSubTitle;
      AppCompatTextView txtInviteSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteSubTitle == null) {
        break missingId;
      }

      id = R.id.txtInviteTitle;
      TextView txtInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRecommendMore;
      AppCompatTextView txtRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendMore == null) {
        break missingId;
      }

      id = R.id.txtRecommendSubTitle;
      AppCompatTextView txtRecommendSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendSubTitle == null) {
        break missingId;
      }

      id = R.id.txtRecommendTitle;
      TextView txtRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendTitle == null) {
        break missingId;
      }

      id = R.id.txtRule;
      AppCompatTextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txtSignInMore;
      AppCompatTextView txtSignInMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInMore == null) {
        break missingId;
      }

      id = R.id.txtSignInSubTitle;
      AppCompatTextView txtSignInSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInSubTitle == null) {
        break missingId;
      }

      id = R.id.txtSignInTitle;
      TextView txtSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInTitle == null) {
        break missingId;
      }

      id = R.id.txtTaskSubTitle;
      AppCompatTextView txtTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTaskTitle;
      TextView txtTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewIntegerDetailClick;
      LinearLayout viewIntegerDetailClick = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegerDetailClick == null) {
        break missingId;
      }

      // Last of the seventy checks; getting past it means every required view was found, so the
      // constructor below receives no null argument.
      id = R.id.viewIntegerRankingClick;
      LinearLayout viewIntegerRankingClick = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegerRankingClick == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentShopBinding((FrameLayout) rootView, activityBody, activityList,
          activityRefreshLayout, bannerContainer, bindWxBody, bindWxTitle, bodySettings, boxFlipper,
          btnBindWx, btnSignIn, clickActivityMore, clickFeaturedMore, clickRecommendMore,
          clickSignInMore, exchangeInteger, featuredBody, featuredList, featuredRefreshLayout,
          guideVerticalCenter, imgActivityMore, imgFeaturedMore, imgHead, imgIntegerDetail,
          imgIntegerRanking, imgRecommendMore, imgSignInMore, ivSettings, line1, recommendBody,
          recommendList, recommendRefreshLayout, refreshLayout, scrollView, searchBody, signInBody,
          signInRefreshLayout, signList, statusBar, statusBar2, taskBody, taskInviteBody,
          taskInviteList, taskList, topBody, topImg, txtActivityMore, txtActivitySubTitle,
          txtActivityTitle, txtFeaturedMore, txtFeaturedSubTitle, txtFeaturedTitle, txtInteger,
          txtIntegerDetail, txtIntegerRanking, txtIntegerTip, txtInviteSubTitle, txtInviteTitle,
          txtName, txtRecommendMore, txtRecommendSubTitle, txtRecommendTitle, txtRule,
          txtSignInMore, txtSignInSubTitle, txtSignInTitle, txtTaskSubTitle, txtTaskTitle,
          viewFlipper, viewIntegerDetailClick, viewIntegerRankingClick);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable, and it throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix plus the
    // resolved name, so callers catching this must expect that type rather than a checked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
