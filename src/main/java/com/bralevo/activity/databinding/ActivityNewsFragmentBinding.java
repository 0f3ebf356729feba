/*
 * Binds the views of layout activity_news_fragment, whose root is a LinearLayout, to eight typed
 * public fields plus the root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every child ID and calls the private constructor only when all of them are found,
 * so every field is non-null once an instance exists. The first ID not found stops binding with a
 * NullPointerException that names that resource. An instance holds nothing but these final
 * references.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevo.activity.R;

public final class ActivityNewsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final ImageView columnMoreBtn;

  @NonNull
  public final RelativeLayout columnMoreLayout;

  @NonNull
  public final LinearLayout hsvContent;

  @NonNull
  public final HorizontalScrollView hsvView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Reached only from bind after every lookup has succeeded, so it stores the references as given
   * without checking them again.
   */
  private ActivityNewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 categoryPager, @NonNull ImageView columnMoreBtn,
      @NonNull RelativeLayout columnMoreLayout, @NonNull LinearLayout hsvContent,
      @NonNull HorizontalScrollView hsvView, @NonNull RelativeLayout relative,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
    this.columnMoreBtn = columnMoreBtn;
    this.columnMoreLayout = columnMoreLayout;
    this.hsvContent = hsvContent;
    this.hsvView = hsvView;
    this.relative = relative;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent instead of the new root; the parent is still passed so the root receives layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_news_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one built by inflate; lookups search the views
   * below rootView.
   */
  @NonNull
  public static ActivityNewsFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that failed. If category_pager is found but
    // column_more_btn is not, id is R.id.column_more_btn when the block exits.
    missingId: {
      id = R.id.category_pager;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.column_more_btn;
      ImageView columnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreBtn == null) {
        break missingId;
      }

      id = R.id.column_more_layout;
      RelativeLayout columnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreLayout == null) {
        break missingId;
      }

      id = R.id.hsv_content;
      LinearLayout hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.hsv_view;
      HorizontalScrollView hsvView = ViewBindings.findChildViewById(rootView, id);
      if (hsvView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityNewsFragmentBinding((LinearLayout) rootView, categoryPager, columnMoreBtn,
          columnMoreLayout, hsvContent, hsvView, relative, viewLine1, viewLine2);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
