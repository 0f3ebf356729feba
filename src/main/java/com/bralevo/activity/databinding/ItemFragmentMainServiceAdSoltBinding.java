/*
 * Wraps the item_fragment_main_service_ad_solt layout, whose root is a FrameLayout with no
 * required children. The inflate overloads inflate the layout and pass the root to bind, which
 * only checks for null and casts.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class ItemFragmentMainServiceAdSoltBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final FrameLayout root;

  private ItemFragmentMainServiceAdSoltBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMainServiceAdSoltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMainServiceAdSoltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_main_service_ad_solt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMainServiceAdSoltBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id block; a null root is the only failure
    // reported here, and a root that is not a FrameLayout throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    return new ItemFragmentMainServiceAdSoltBinding((FrameLayout) rootView, root);
  }
}
