/*
 * Binds a layout whose root is a GoogleNestedScrollableHost wrapping a Banner, and exposes the
 * banner as a typed field and the host through getRoot. The inflate overloads create the view tree
 * and pass its root to bind. Bind throws when the banner child is missing, so a binding never
 * holds a null banner.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.bralevo.activity.R;
import com.bralevo.activity.view.GoogleNestedScrollableHost;

public final class IncludeNewsitemHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final GoogleNestedScrollableHost rootView;

  @NonNull
  public final Banner banner;

  private IncludeNewsitemHeaderMenuBinding(@NonNull GoogleNestedScrollableHost rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public GoogleNestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the host itself; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_newsitem_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The layout root must be a GoogleNestedScrollableHost, or this cast throws
      // ClassCastException.
      return new IncludeNewsitemHeaderMenuBinding((GoogleNestedScrollableHost) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
