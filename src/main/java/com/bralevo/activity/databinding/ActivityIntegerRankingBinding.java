/*
 * Turns the activity_integer_ranking layout into a holder whose root is a SmartRefreshLayout and
 * whose twenty-two final fields point at views inside it. The inflate overloads build the views
 * and pass the root to bind. bind looks up twenty-one of them by id in a fixed order, takes the
 * root itself as refreshLayout, and calls the private constructor only when every lookup has
 * succeeded. The first absent id stops the walk and is reported in a NullPointerException, so a
 * holder never exists with a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralevo.activity.R;

public final class ActivityIntegerRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as SmartRefreshLayout so callers reach the refresh container
   * without a cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields beside it, so only ImageView methods
   * are reachable through it without a cast.
   */
  @NonNull
  public final ImageView exchangeInteger;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final AppCompatImageView imgIntegerRankingDay;

  @NonNull
  public final AppCompatImageView imgIntegerRankingWeek;

  /**
   * Typed as a bare View, so any view class under this id binds; the more specific fields instead
   * make bind throw ClassCastException if the layout puts a different class under their id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final QMUIConstraintLayout listBody;

  /**
   * Not searched for: bind stores the root view here, so refreshLayout and getRoot() always return
   * the same instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QMUIConstraintLayout searchBody;

  @NonNull
  public final ConstraintLayout topBody;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtIntegerTip;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRule;

  /**
   * A TextView, while txtTab2 is an AppCompatTextView; code that treats the two tabs alike must
   * use only TextView methods.
   */
  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final AppCompatTextView txtTab2;

  /**
   * viewIntegerDetailClick and viewIntegerRankingClick are bare Views, and this holder attaches no
   * listeners, so any behaviour on them must be set by the caller.
   */
  @NonNull
  public final View viewIntegerDetailClick;

  @NonNull
  public final View viewIntegerRankingClick;

  /**
   * Found by id only; the holder gives the ViewPager2 no adapter, so pages appear only once a
   * caller sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes the arguments only after each lookup
   * has returned non-null.
   */
  private ActivityIntegerRankingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ImageView exchangeInteger,
      @NonNull AppCompatImageView imgHead, @NonNull AppCompatImageView imgIntegerRankingDay,
      @NonNull AppCompatImageView imgIntegerRankingWeek, @NonNull View line1,
      @NonNull QMUIConstraintLayout listBody, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull QMUIConstraintLayout searchBody,
      @NonNull ConstraintLayout topBody, @NonNull AppCompatImageView topImg,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtInteger,
      @NonNull AppCompatTextView txtIntegerTip, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtRule, @NonNull TextView txtTab1,
      @NonNull AppCompatTextView txtTab2, @NonNull View viewIntegerDetailClick,
      @NonNull View viewIntegerRankingClick, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.exchangeInteger = exchangeInteger;
    this.imgHead = imgHead;
    this.imgIntegerRankingDay = imgIntegerRankingDay;
    this.imgIntegerRankingWeek = imgIntegerRankingWeek;
    this.line1 = line1;
    this.listBody = listBody;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchBody = searchBody;
    this.topBody = topBody;
    this.topImg = topImg;
    this.txtDate = txtDate;
    this.txtInteger = txtInteger;
    this.txtIntegerTip = txtIntegerTip;
    this.txtName = txtName;
    this.txtRule = txtRule;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.viewIntegerDetailClick = viewIntegerDetailClick;
    this.viewIntegerRankingClick = viewIntegerRankingClick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, not parent, which bind needs; parent
    // still decides the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_integer_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegerRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step stores its id before the search, so after a break id still holds the one that
    // failed. Lookups run in field order and stop at the first miss: if txtDate and txtRule were
    // both absent, only txtDate would be named.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exchangeInteger;
      ImageView exchangeInteger = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInteger == null) {
        break missingId;
      }

      id = R.id.imgHead;
      AppCompatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIntegerRankingDay;
      AppCompatImageView imgIntegerRankingDay = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegerRankingDay == null) {
        break missingId;
      }

      id = R.id.imgIntegerRankingWeek;
      AppCompatImageView imgIntegerRankingWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegerRankingWeek == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listBody;
      QMUIConstraintLayout listBody = ViewBindings.findChildViewById(rootView, id);
      if (listBody == null) {
        break missingId;
      }

      // Cast rather than searched for; a root of another class throws ClassCastException here,
      // after the first seven lookups and before the rest.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtIntegerTip;
      AppCompatTextView txtIntegerTip = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerTip == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRule;
      AppCompatTextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txtTab1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txtTab2;
      AppCompatTextView txtTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2 == null) {
        break missingId;
      }

      id = R.id.viewIntegerDetailClick;
      View viewIntegerDetailClick = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegerDetailClick == null) {
        break missingId;
      }

      id = R.id.viewIntegerRankingClick;
      View viewIntegerRankingClick = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegerRankingClick == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; getting past it means all twenty-one searched views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; it is the same object already held as
      // refreshLayout.
      return new ActivityIntegerRankingBinding((SmartRefreshLayout) rootView, back, exchangeInteger,
          imgHead, imgIntegerRankingDay, imgIntegerRankingWeek, line1, listBody, refreshLayout,
          scrollView, searchBody, topBody, topImg, txtDate, txtInteger, txtIntegerTip, txtName,
          txtRule, txtTab1, txtTab2, viewIntegerDetailClick, viewIntegerRankingClick, viewPager);
    }
    // id is the first missing view's; getResourceName expands it to package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
