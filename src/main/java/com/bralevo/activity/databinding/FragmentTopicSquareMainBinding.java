/*
 * Holds typed references to sixteen views of the fragment_topic_square_main layout, one of which
 * is its PageRefreshLayout root. inflate creates the tree detached from any parent, adds it only
 * when asked, and passes the root to bind. bind checks fifteen descendant IDs in field order,
 * stopping at the first absent one and throwing a NullPointerException that names it; the root
 * itself fills bodyRefreshLayout. A binding is only built when every view is present, so each
 * field can be used without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class FragmentTopicSquareMainBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout body2List;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final PageRefreshLayout bodyRefreshLayout;

  @NonNull
  public final QMUILinearLayout bodyTopicMy;

  @NonNull
  public final QMUIButton btnFineSelect;

  @NonNull
  public final QMUIButton btnMySubscribe;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView gotoDiscuss;

  /**
   * Bound to R.id.item_news_choice_shell_icon; this and itemNewsChoiceShellTitle use snake_case
   * IDs while itemNewsChoiceShellList and itemNewsChoiceShellMore use camelCase IDs, so a layout
   * rename must keep each exact ID.
   */
  @NonNull
  public final AppCompatImageView itemNewsChoiceShellIcon;

  @NonNull
  public final RecyclerView itemNewsChoiceShellList;

  @NonNull
  public final TextView itemNewsChoiceShellMore;

  @NonNull
  public final TextView itemNewsChoiceShellTitle;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind; typed fields such
   * as banner make bind throw ClassCastException when the layout uses an incompatible class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and unchecked; it relies on bind to pass the root twice, as rootView and
   * bodyRefreshLayout.
   */
  private FragmentTopicSquareMainBinding(@NonNull PageRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout body2List, @NonNull PageRefreshLayout bodyRefreshLayout,
      @NonNull QMUILinearLayout bodyTopicMy, @NonNull QMUIButton btnFineSelect,
      @NonNull QMUIButton btnMySubscribe, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView gotoDiscuss, @NonNull AppCompatImageView itemNewsChoiceShellIcon,
      @NonNull RecyclerView itemNewsChoiceShellList, @NonNull TextView itemNewsChoiceShellMore,
      @NonNull TextView itemNewsChoiceShellTitle, @NonNull View line1,
      @NonNull View viewBottomLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.body2List = body2List;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.bodyTopicMy = bodyTopicMy;
    this.btnFineSelect = btnFineSelect;
    this.btnMySubscribe = btnMySubscribe;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gotoDiscuss = gotoDiscuss;
    this.itemNewsChoiceShellIcon = itemNewsChoiceShellIcon;
    this.itemNewsChoiceShellList = itemNewsChoiceShellList;
    this.itemNewsChoiceShellMore = itemNewsChoiceShellMore;
    this.itemNewsChoiceShellTitle = itemNewsChoiceShellTitle;
    this.line1 = line1;
    this.viewBottomLine = viewBottomLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSquareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSquareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent,
    // which bind requires; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_topic_square_main, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSquareMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id holds the ID of the failed lookup, since it is assigned immediately before each
    // search.
    missingId: {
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

      id = R.id.body2List;
      ConstraintLayout body2List = ViewBindings.findChildViewById(rootView, id);
      if (body2List == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips the root. The cast sits between lookups, so
      // a root of the wrong type throws ClassCastException only after appBarLayout, banner and
      // body2List were found; a missing one of those is reported first.
      PageRefreshLayout bodyRefreshLayout = (PageRefreshLayout) rootView;

      id = R.id.bodyTopicMy;
      QMUILinearLayout bodyTopicMy = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopicMy == null) {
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

      id = R.id.gotoDiscuss;
      ImageView gotoDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (gotoDiscuss == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_icon;
      AppCompatImageView itemNewsChoiceShellIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellIcon == null) {
        break missingId;
      }

      id = R.id.itemNewsChoiceShellList;
      RecyclerView itemNewsChoiceShellList = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellList == null) {
        break missingId;
      }

      id = R.id.itemNewsChoiceShellMore;
      TextView itemNewsChoiceShellMore = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellMore == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_title;
      TextView itemNewsChoiceShellTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // rootView comes from a second cast of the same root object that already filled
      // bodyRefreshLayout.
      return new FragmentTopicSquareMainBinding((PageRefreshLayout) rootView, appBarLayout, banner,
          body2List, bodyRefreshLayout, bodyTopicMy, btnFineSelect, btnMySubscribe,
          collapsingToolbarLayout, gotoDiscuss, itemNewsChoiceShellIcon, itemNewsChoiceShellList,
          itemNewsChoiceShellMore, itemNewsChoiceShellTitle, line1, viewBottomLine, viewPager);
    }
    // Example: if gotoDiscuss is absent, the seven lookups and the cast before it succeed, id is
    // R.id.gotoDiscuss, the message ends with package:id/gotoDiscuss, and the six later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
