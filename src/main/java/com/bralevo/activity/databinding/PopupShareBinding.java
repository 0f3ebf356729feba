/*
 * Binds popup_share, a ConstraintLayout root whose only looked-up child is the ViewPager2
 * menuListPager. inflate loads the layout and calls bind, which returns the wrapper when the pager
 * is present and otherwise throws a NullPointerException naming its id.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 menuListPager;

  /**
   * Private; bind is the only caller, after finding the pager.
   */
  private PopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 menuListPager) {
    this.rootView = rootView;
    this.menuListPager = menuListPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.menuListPager;
      ViewPager2 menuListPager = ViewBindings.findChildViewById(rootView, id);
      if (menuListPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupShareBinding((ConstraintLayout) rootView, menuListPager);
    }
    // Only menuListPager can be reported here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
