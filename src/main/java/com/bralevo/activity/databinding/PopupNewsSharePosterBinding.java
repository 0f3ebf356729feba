/*
 * Binds popup_news_share_poster: a ViewPager2, a CircleIndicator from com.youth.banner and a
 * RecyclerView, under a ConstraintLayout root that is also exposed as body. inflate loads the
 * layout and calls bind. bind resolves banner, indicator and menuList in that order and throws on
 * the first one that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.CircleIndicator;
import com.bralevo.activity.R;

public final class PopupNewsSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 banner;

  /**
   * Same object as the view returned by getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Private; instances come only from bind after banner, indicator and menuList were all found.
   */
  private PopupNewsSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 banner, @NonNull ConstraintLayout body, @NonNull CircleIndicator indicator,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.banner = banner;
    this.body = body;
    this.indicator = indicator;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.popup_news_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewsSharePosterBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // body is the root itself, so it is taken by casting instead of by searching, and no
      // missing-id check applies to it. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new PopupNewsSharePosterBinding((ConstraintLayout) rootView, banner, body, indicator,
          menuList);
    }
    // Only banner, indicator or menuList can be named here, since body is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
