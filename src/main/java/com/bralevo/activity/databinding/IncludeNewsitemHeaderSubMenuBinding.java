/*
 * Binds a layout whose root is a GoogleNestedScrollableHost around a SubCategoryViewPager, and
 * gives callers the pager as a typed field and the host through getRoot. Every inflate path ends
 * in bind, which requires the pager child. Bind throws and names the pager's id when it is absent;
 * otherwise it builds a binding whose fields are never null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.SubCategoryViewPager;
import com.bralevo.activity.view.GoogleNestedScrollableHost;

public final class IncludeNewsitemHeaderSubMenuBinding implements ViewBinding {
  @NonNull
  private final GoogleNestedScrollableHost rootView;

  @NonNull
  public final SubCategoryViewPager newsViewpagerSubhead;

  private IncludeNewsitemHeaderSubMenuBinding(@NonNull GoogleNestedScrollableHost rootView,
      @NonNull SubCategoryViewPager newsViewpagerSubhead) {
    this.rootView = rootView;
    this.newsViewpagerSubhead = newsViewpagerSubhead;
  }

  @Override
  @NonNull
  public GoogleNestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attach being false; addView then runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_newsitem_header_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderSubMenuBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so the label exists just to route a failed lookup to the
    // exception below.
    missingId: {
      id = R.id.news_viewpager_subhead;
      SubCategoryViewPager newsViewpagerSubhead = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpagerSubhead == null) {
        break missingId;
      }

      // This cast needs the layout root to be a GoogleNestedScrollableHost.
      return new IncludeNewsitemHeaderSubMenuBinding((GoogleNestedScrollableHost) rootView,
          newsViewpagerSubhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
