/*
 * Gives typed access to fourteen views nested inside the FrameLayout root of the fragment_zs_hao
 * layout. The inflate overloads inflate that layout detached, optionally attach it to the given
 * parent, and delegate to bind. bind searches the root's descendants for fourteen IDs in field
 * order and stops at the first absent one, throwing a NullPointerException that carries its
 * resource name; only a complete set reaches the private constructor. The root has no public field
 * and is returned only by getRoot.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;
import com.bralevo.activity.view.GoogleNestedScrollableHost;

public final class FragmentZsHaoBinding implements ViewBinding {
  /**
   * Set from bind's cast; a root that is not a FrameLayout makes that cast throw
   * ClassCastException, but only after all fourteen lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps the exact casing of its ID, R.id.HRefreshLayout, including the leading capital.
   */
  @NonNull
  public final GoogleNestedScrollableHost HRefreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QMUIButton btnFineSelect;

  @NonNull
  public final QMUIButton btnMySubscribe;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Found as a descendant rather than taken from the root, so it may sit at any depth under the
   * FrameLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout fineBody;

  @NonNull
  public final AppCompatImageView imgFineSelect;

  @NonNull
  public final AppCompatImageView imgFineSelectMore;

  @NonNull
  public final RecyclerView listFine;

  @NonNull
  public final ConstraintLayout stopBar;

  @NonNull
  public final AppCompatTextView txtFineSelectMore;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind; typed fields such as
   * listFine make bind throw ClassCastException if the layout uses an incompatible class.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, so it stores each reference without further checks.
   */
  private FragmentZsHaoBinding(@NonNull FrameLayout rootView,
      @NonNull GoogleNestedScrollableHost HRefreshLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull QMUIButton btnFineSelect, @NonNull QMUIButton btnMySubscribe,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout fineBody,
      @NonNull AppCompatImageView imgFineSelect, @NonNull AppCompatImageView imgFineSelectMore,
      @NonNull RecyclerView listFine, @NonNull ConstraintLayout stopBar,
      @NonNull AppCompatTextView txtFineSelectMore, @NonNull View viewBottomLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.HRefreshLayout = HRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.btnFineSelect = btnFineSelect;
    this.btnMySubscribe = btnMySubscribe;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.fineBody = fineBody;
    this.imgFineSelect = imgFineSelect;
    this.imgFineSelectMore = imgFineSelectMore;
    this.listFine = listFine;
    this.stopBar = stopBar;
    this.txtFineSelectMore = txtFineSelectMore;
    this.viewBottomLine = viewBottomLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZsHaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZsHaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToRoot false, so it returns the
    // FrameLayout root instead of the parent; passing true would hand bind the parent.
    View root = inflater.inflate(R.layout.fragment_zs_hao, parent, false);
    // Requires a non-null parent; the one-argument inflate always passes false and never gets
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZsHaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so leaving the block by break carries the failing ID
    // to the error path below.
    missingId: {
      id = R.id.HRefreshLayout;
      // findChildViewById returns null when the root is not a ViewGroup, so a non-container root
      // fails on this first ID.
      GoogleNestedScrollableHost HRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (HRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnFineSelect;
      QMUIButton btnFineSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnFineSelect == null) {
        break missingId;
      }

      id = R.id.btnMySubscribe;
      QMUIButton btnMySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnMySubscribe == null) {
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

      id = R.id.fineBody;
      ConstraintLayout fineBody = ViewBindings.findChildViewById(rootView, id);
      if (fineBody == null) {
        break missingId;
      }

      id = R.id.imgFineSelect;
      AppCompatImageView imgFineSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelect == null) {
        break missingId;
      }

      id = R.id.imgFineSelectMore;
      AppCompatImageView imgFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelectMore == null) {
        break missingId;
      }

      id = R.id.listFine;
      RecyclerView listFine = ViewBindings.findChildViewById(rootView, id);
      if (listFine == null) {
        break missingId;
      }

      id = R.id.stopBar;
      ConstraintLayout stopBar = ViewBindings.findChildViewById(rootView, id);
      if (stopBar == null) {
        break missingId;
      }

      id = R.id.txtFineSelectMore;
      AppCompatTextView txtFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (txtFineSelectMore == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentZsHaoBinding((FrameLayout) rootView, HRefreshLayout, appBarLayout,
          btnFineSelect, btnMySubscribe, collapsingToolbarLayout, coordinator, fineBody,
          imgFineSelect, imgFineSelectMore, listFine, stopBar, txtFineSelectMore, viewBottomLine,
          viewPager);
    }
    // Example: with stopBar absent, ten lookups succeed, id holds R.id.stopBar, the last three are
    // skipped, and the message ends with package:id/stopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
