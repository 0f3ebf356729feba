/*
 * Binds the views of the activity_zs_hao_main layout to typed final fields, so callers reach them
 * without id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind resolves
 * each required child by id in a fixed order and passes all thirty of them, with the root, to the
 * private constructor. If any one is absent, bind throws instead of returning a partial binding,
 * and once a binding is built its fields never change.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

/**
 * View binding for the layout {@code activity_zs_hao_main}.
 */
public final class ActivityZsHaoMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed only through getRoot; it is typed as
   * FrameLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child that bind found by the id of the same name. None is
   * null after construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btnFineSelect;

  @NonNull
  public final TextView btnMySubscribe;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView goQuestion;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final AppCompatImageView imgIntegerRankingDay;

  @NonNull
  public final AppCompatImageView imgIntegerRankingWeek;

  @NonNull
  public final ImageFilterView imgShare;

  @NonNull
  public final View line1;

  @NonNull
  public final QMUIConstraintLayout searchBody;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final FrameLayout statusBar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatImageView topImg2;

  @NonNull
  public final QMUIButton txtDesc;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final ConstraintLayout txtName2;

  @NonNull
  public final TextView txtName3;

  @NonNull
  public final QMUIButton txtRule;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final AppCompatTextView txtTab2;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewIntegerDetailClick;

  @NonNull
  public final View viewIntegerRankingClick;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and does no lookups.
   */
  private ActivityZsHaoMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull TextView btnFineSelect, @NonNull TextView btnMySubscribe,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView goQuestion,
      @NonNull ImageFilterView imgHead, @NonNull AppCompatImageView imgIntegerRankingDay,
      @NonNull AppCompatImageView imgIntegerRankingWeek, @NonNull ImageFilterView imgShare,
      @NonNull View line1, @NonNull QMUIConstraintLayout searchBody, @NonNull FrameLayout statusBar,
      @NonNull FrameLayout statusBar2, @NonNull Toolbar toolbar, @NonNull AppCompatImageView topImg,
      @NonNull AppCompatImageView topImg2, @NonNull QMUIButton txtDesc,
      @NonNull AppCompatTextView txtInteger, @NonNull AppCompatTextView txtName,
      @NonNull ConstraintLayout txtName2, @NonNull TextView txtName3, @NonNull QMUIButton txtRule,
      @NonNull TextView txtTab1, @NonNull AppCompatTextView txtTab2, @NonNull View viewBottomLine,
      @NonNull View viewIntegerDetailClick, @NonNull View viewIntegerRankingClick,
      @NonNull ViewPager2 viewPager, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnFineSelect = btnFineSelect;
    this.btnMySubscribe = btnMySubscribe;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.goQuestion = goQuestion;
    this.imgHead = imgHead;
    this.imgIntegerRankingDay = imgIntegerRankingDay;
    this.imgIntegerRankingWeek = imgIntegerRankingWeek;
    this.imgShare = imgShare;
    this.line1 = line1;
    this.searchBody = searchBody;
    this.statusBar = statusBar;
    this.statusBar2 = statusBar2;
    this.toolbar = toolbar;
    this.topImg = topImg;
    this.topImg2 = topImg2;
    this.txtDesc = txtDesc;
    this.txtInteger = txtInteger;
    this.txtName = txtName;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtRule = txtRule;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.viewBottomLine = viewBottomLine;
    this.viewIntegerDetailClick = viewIntegerDetailClick;
    this.viewIntegerRankingClick = viewIntegerRankingClick;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to FrameLayout so callers can add
   * it to a parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the root
   * is attached nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityZsHaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZsHaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_zs_hao_main, parent, false);
    // When attaching, parent must be non-null; root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only inside root, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. The root must be a FrameLayout, or the
   * final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityZsHaoMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out of this block, id
    // names exactly that view. The order is the field order: if back and toolbar are both absent,
    // the error reports back, because the search stops at the first gap.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, and assigning the result to the typed local
      // casts it. A view with the right id but the wrong class therefore throws ClassCastException
      // here rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFineSelect;
      TextView btnFineSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnFineSelect == null) {
        break missingId;
      }

      id = R.id.btnMySubscribe;
      TextView btnMySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnMySubscribe == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.goQuestion;
      TextView goQuestion = ViewBindings.findChildViewById(rootView, id);
      if (goQuestion == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgShare;
      ImageFilterView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.searchBody;
      QMUIConstraintLayout searchBody = ViewBindings.findChildViewById(rootView, id);
      if (searchBody == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusBar2;
      FrameLayout statusBar2 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topImg;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.topImg2;
      AppCompatImageView topImg2 = ViewBindings.findChildViewById(rootView, id);
      if (topImg2 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      QMUIButton txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtName2;
      ConstraintLayout txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txtName3;
      TextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }

      id = R.id.txtRule;
      QMUIButton txtRule = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopBar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have found a view; the root cast is the last check.
      return new ActivityZsHaoMainBinding((FrameLayout) rootView, appBarLayout, back, btnFineSelect,
          btnMySubscribe, collapsingToolbarLayout, goQuestion, imgHead, imgIntegerRankingDay,
          imgIntegerRankingWeek, imgShare, line1, searchBody, statusBar, statusBar2, toolbar,
          topImg, topImg2, txtDesc, txtInteger, txtName, txtName2, txtName3, txtRule, txtTab1,
          txtTab2, viewBottomLine, viewIntegerDetailClick, viewIntegerRankingClick, viewPager,
          viewTopBar);
    }
    // Reached only by a break, with id still holding the id that failed. getResourceName turns it
    // into a readable name of the form package:id/entry, for example one ending in id/back when
    // back was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
