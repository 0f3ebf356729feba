/*
 * Binds the fragment_shen_du layout, whose root is a PageRefreshLayout, to typed references for
 * two Banner views, a RecyclerView and the root itself under the name refresh. inflate yields the
 * view tree and bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class FragmentShenDuBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final RecyclerView list;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root, not by id.
   */
  @NonNull
  public final PageRefreshLayout refresh;

  private FragmentShenDuBinding(@NonNull PageRefreshLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner2, @NonNull RecyclerView list, @NonNull PageRefreshLayout refresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShenDuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShenDuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; addView below attaches the root when asked and needs
    // a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_shen_du, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShenDuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId:
    {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Not looked up, since findChildViewById skips the root view. id is left at R.id.list, but
      // no break follows, so that value is never reported.
      PageRefreshLayout refresh = (PageRefreshLayout) rootView;

      return new FragmentShenDuBinding((PageRefreshLayout) rootView, banner, banner2, list, refresh);
    }
    // Reports the first missing id in lookup order, for example "com.bralevo.activity:id/banner2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
