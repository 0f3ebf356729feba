/*
 * Binds a layout whose root is itself a FeedListItemView and which exposes no child views, so the
 * binding holds only that root; inflate builds the view from the layout resource and bind casts
 * it.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView;

public final class FeedviewListItemViewBinding implements ViewBinding {
  @NonNull
  private final FeedListItemView rootView;

  private FeedviewListItemViewBinding(@NonNull FeedListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeedListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedview_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewListItemViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives null input a named
    // NullPointerException; a non-null root of another class fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedviewListItemViewBinding((FeedListItemView) rootView);
  }
}
