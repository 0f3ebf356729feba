/*
 * Binds layout activity_news_tab, rooted at a LinearLayout, to eleven typed public fields covering
 * image views, text views, an EditText, a FrameLayout, several layouts and a QMUIRelativeLayout.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and always
 * finishes in bind. bind resolves each ID in a fixed order and builds the instance only if none is
 * absent, which makes every field non-null afterwards. An absent ID aborts binding with a
 * NullPointerException carrying its resource name. The object keeps no mutable state.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bralevo.activity.R;

public final class ActivityNewsTabBinding implements ViewBinding {
  /**
   * Same view that bind received, held as a LinearLayout because of the cast performed on success.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView mainImage;

  /**
   * Declared as the library's QMUIRelativeLayout, so the view under main_search_btn must be that
   * class or a subclass of it.
   */
  @NonNull
  public final QMUIRelativeLayout mainSearchBtn;

  @NonNull
  public final LinearLayout newsMenuLayout;

  @NonNull
  public final FrameLayout newsTabContent;

  @NonNull
  public final TextView newsTabText1;

  @NonNull
  public final TextView newsTabText2;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTextBtn;

  @NonNull
  public final View viewId;

  /**
   * Private so that instances come only from bind, which checks each argument before this runs.
   */
  private ActivityNewsTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClean,
      @NonNull ImageView mainImage, @NonNull QMUIRelativeLayout mainSearchBtn,
      @NonNull LinearLayout newsMenuLayout, @NonNull FrameLayout newsTabContent,
      @NonNull TextView newsTabText1, @NonNull TextView newsTabText2,
      @NonNull EditText searchEditText, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchTextBtn, @NonNull View viewId) {
    this.rootView = rootView;
    this.imgClean = imgClean;
    this.mainImage = mainImage;
    this.mainSearchBtn = mainSearchBtn;
    this.newsMenuLayout = newsMenuLayout;
    this.newsTabContent = newsTabContent;
    this.newsTabText1 = newsTabText1;
    this.newsTabText2 = newsTabText2;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchTextBtn = searchTextBtn;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so that the
    // returned view is the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_news_tab, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well; each lookup searches the views below rootView.
   */
  @NonNull
  public static ActivityNewsTabBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported below.
    int id;
    // Every break leaves this labeled block early, skipping the constructor call, and id is left
    // holding the ID that was being tried. For example, if searchTextBtn is missing, the ten
    // lookups before it succeed and id equals R.id.searchTextBtn at the throw.
    missingId: {
      id = R.id.imgClean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_search_btn;
      // The lookup's generic result is cast to the declared type when assigned, so a view of a
      // different class under this ID throws ClassCastException instead of the
      // NullPointerException below.
      QMUIRelativeLayout mainSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchBtn == null) {
        break missingId;
      }

      id = R.id.news_menu_layout;
      LinearLayout newsMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsMenuLayout == null) {
        break missingId;
      }

      id = R.id.news_tab_content;
      FrameLayout newsTabContent = ViewBindings.findChildViewById(rootView, id);
      if (newsTabContent == null) {
        break missingId;
      }

      id = R.id.news_tab_text1;
      TextView newsTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTabText1 == null) {
        break missingId;
      }

      id = R.id.news_tab_text2;
      TextView newsTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTabText2 == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTextBtn;
      TextView searchTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBtn == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      return new ActivityNewsTabBinding((LinearLayout) rootView, imgClean, mainImage, mainSearchBtn,
          newsMenuLayout, newsTabContent, newsTabText1, newsTabText2, searchEditText, searchLayout,
          searchTextBtn, viewId);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
