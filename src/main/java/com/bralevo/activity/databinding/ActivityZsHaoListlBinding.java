/*
 * Binds the activity_zs_hao_listl layout: a ConstraintLayout root holding an AppCompatImageView, a
 * RecyclerView, a PageRefreshLayout and a ResizableImageView. inflate builds the tree and passes
 * its root to bind, which finds the four children by id in order. bind stops at the first child
 * that is absent; otherwise it hands all of them, with the root, to the private constructor.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

/**
 * A view binding for layout: {@link R.layout#activity_zs_hao_listl}.
 */
public final class ActivityZsHaoListlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ResizableImageView topImg;

  private ActivityZsHaoListlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView list,
      @NonNull PageRefreshLayout refreshLayout, @NonNull ResizableImageView topImg) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZsHaoListlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZsHaoListlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root; the attachToParent flag is
    // honoured by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zs_hao_listl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZsHaoListlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked first, so when back and list are both absent the message names back, not list.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topImg;
      ResizableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast throws ClassCastException if the root is
      // some other type.
      return new ActivityZsHaoListlBinding((ConstraintLayout) rootView, back, list, refreshLayout,
          topImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, naming the first missing id, for example "com.bralevo.activity:id/list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
