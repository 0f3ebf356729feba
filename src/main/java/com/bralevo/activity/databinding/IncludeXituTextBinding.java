/*
 * Binds the include_xitu_text layout and exposes its single banner_news_count TextView. inflate
 * adds the layout's contents into the caller's parent and then binds that parent. bind either
 * finds that one view or throws with its resource name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeXituTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerNewsCount;

  private IncludeXituTextBinding(@NonNull View thePiece, @NonNull TextView bannerNewsCount) {
    this.rootView = thePiece;
    this.bannerNewsCount = bannerNewsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXituTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent right away. The lookup below then searches all of
    // parent.
    inflater.inflate(R.layout.include_xitu_text, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeXituTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    // With a single lookup, a failure always reports banner_news_count.
    missingId: {
      id = R.id.banner_news_count;
      TextView bannerNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (bannerNewsCount == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new IncludeXituTextBinding(rootView, bannerNewsCount);
    }
    // Looks up the resource name of the missing ID to include it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
