/*
 * Wraps the popup_full_screen_share layout, exposing its ConstraintLayout root both through
 * getRoot and as the body field, plus a required ViewPager2 child. The inflate overloads build the
 * layout and call bind, which performs the single child lookup and throws if the pager is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevo.activity.R;

public final class PopupFullScreenShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ViewPager2 menuListPager;

  private PopupFullScreenShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ViewPager2 menuListPager) {
    this.rootView = rootView;
    this.body = body;
    this.menuListPager = menuListPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFullScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFullScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_full_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFullScreenShareBinding bind(@NonNull View rootView) {
    // body is the root itself, not a child found by id, so body and getRoot() return the same
    // object; a root that is not a ConstraintLayout fails this cast before any lookup.
    ConstraintLayout body = (ConstraintLayout) rootView;

    int id = R.id.menuListPager;
    // With only one required child there is no labeled block; an absent pager throws at once,
    // naming package:id/menuListPager.
    ViewPager2 menuListPager = ViewBindings.findChildViewById(rootView, id);
    if (menuListPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupFullScreenShareBinding((ConstraintLayout) rootView, body, menuListPager);
  }
}
