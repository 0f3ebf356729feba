/*
 * Holds typed references to the news header views, which `inflate` adds straight into a
 * caller-supplied parent instead of building a separate root. `inflate` expands
 * `R.layout.include_news_header` into that parent and then hands the parent to `bind`, so the
 * binding's root is the caller's container and every lookup searches the parent's children. `bind`
 * looks up the seventeen required views by ID in a fixed order. It throws at the first one that is
 * absent, so the private constructor runs only when all of them were found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class IncludeNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View badgeIcon2Not;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bodyHead;

  /**
   * The Guidelines are required like any visible view: if the layout drops one, `bind` throws for
   * its ID.
   */
  @NonNull
  public final Guideline guideVertical26530612244897959183673469387755;

  @NonNull
  public final Guideline guideVertical5306122448979591836734693877551;

  @NonNull
  public final Guideline guideVertical79591836734693877551020408163265;

  @NonNull
  public final ImageFilterView imgSearch;

  @NonNull
  public final ImageView mainHaaderImgLeft;

  @NonNull
  public final LinearLayout mainHeaderLayout;

  @NonNull
  public final ImageView mainHeaderRight;

  @NonNull
  public final QMUIFrameLayout mainHeaderSearch;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tabAI;

  @NonNull
  public final TextView tabNews;

  @NonNull
  public final TextView tabService;

  @NonNull
  public final QMUIFrameLayout tabSlider;

  @NonNull
  public final TextView tabVideo;

  /**
   * Private, so instances come only from `bind`, after every lookup has returned a non-null view.
   */
  private IncludeNewsHeaderBinding(@NonNull View rootView, @NonNull View badgeIcon2Not,
      @NonNull ImageView bgImg, @NonNull LinearLayout bodyHead,
      @NonNull Guideline guideVertical26530612244897959183673469387755,
      @NonNull Guideline guideVertical5306122448979591836734693877551,
      @NonNull Guideline guideVertical79591836734693877551020408163265,
      @NonNull ImageFilterView imgSearch, @NonNull ImageView mainHaaderImgLeft,
      @NonNull LinearLayout mainHeaderLayout, @NonNull ImageView mainHeaderRight,
      @NonNull QMUIFrameLayout mainHeaderSearch, @NonNull View statusBar, @NonNull TextView tabAI,
      @NonNull TextView tabNews, @NonNull TextView tabService, @NonNull QMUIFrameLayout tabSlider,
      @NonNull TextView tabVideo) {
    this.rootView = rootView;
    this.badgeIcon2Not = badgeIcon2Not;
    this.bgImg = bgImg;
    this.bodyHead = bodyHead;
    this.guideVertical26530612244897959183673469387755 = guideVertical26530612244897959183673469387755;
    this.guideVertical5306122448979591836734693877551 = guideVertical5306122448979591836734693877551;
    this.guideVertical79591836734693877551020408163265 = guideVertical79591836734693877551020408163265;
    this.imgSearch = imgSearch;
    this.mainHaaderImgLeft = mainHaaderImgLeft;
    this.mainHeaderLayout = mainHeaderLayout;
    this.mainHeaderRight = mainHeaderRight;
    this.mainHeaderSearch = mainHeaderSearch;
    this.statusBar = statusBar;
    this.tabAI = tabAI;
    this.tabNews = tabNews;
    this.tabService = tabService;
    this.tabSlider = tabSlider;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at runtime, so a null parent fails here with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to `parent`. The returned
    // view is ignored because `bind` finds each view again under `parent`.
    inflater.inflate(R.layout.include_news_header, parent);
    // Lookups run over all of the parent's children, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // `id` keeps the most recent ID tried. For example, if `bgImg` is missing, the block is left
    // with `id` equal to `R.id.bgImg`, and the `badgeIcon2Not` already found is discarded.
    missingId: {
      id = R.id.badgeIcon2Not;
      View badgeIcon2Not = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon2Not == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bodyHead;
      LinearLayout bodyHead = ViewBindings.findChildViewById(rootView, id);
      if (bodyHead == null) {
        break missingId;
      }

      id = R.id.guideVertical26530612244897959183673469387755;
      Guideline guideVertical26530612244897959183673469387755 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical26530612244897959183673469387755 == null) {
        break missingId;
      }

      id = R.id.guideVertical5306122448979591836734693877551;
      Guideline guideVertical5306122448979591836734693877551 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical5306122448979591836734693877551 == null) {
        break missingId;
      }

      id = R.id.guideVertical79591836734693877551020408163265;
      Guideline guideVertical79591836734693877551020408163265 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical79591836734693877551020408163265 == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageFilterView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.main_haader_img_left;
      ImageView mainHaaderImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainHaaderImgLeft == null) {
        break missingId;
      }

      id = R.id.main_header_layout;
      LinearLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.main_header_right;
      ImageView mainHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderRight == null) {
        break missingId;
      }

      id = R.id.main_header_search;
      QMUIFrameLayout mainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabAI;
      TextView tabAI = ViewBindings.findChildViewById(rootView, id);
      if (tabAI == null) {
        break missingId;
      }

      id = R.id.tabNews;
      TextView tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.tabService;
      TextView tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tabSlider;
      QMUIFrameLayout tabSlider = ViewBindings.findChildViewById(rootView, id);
      if (tabSlider == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      TextView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed in order.
      return new IncludeNewsHeaderBinding(rootView, badgeIcon2Not, bgImg, bodyHead,
          guideVertical26530612244897959183673469387755, guideVertical5306122448979591836734693877551,
          guideVertical79591836734693877551020408163265, imgSearch, mainHaaderImgLeft,
          mainHeaderLayout, mainHeaderRight, mainHeaderSearch, statusBar, tabAI, tabNews, tabService,
          tabSlider, tabVideo);
    }
    // Turns the numeric ID into its package:type/name form, e.g. "com.bralevo.activity:id/bgImg", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later absent views are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
