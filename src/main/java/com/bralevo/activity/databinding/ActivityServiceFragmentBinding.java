/*
 * Wraps the activity_service_fragment layout so callers reach its root LinearLayout, view stub,
 * list and status bar view as typed fields instead of repeated lookups. Callers use inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree that is already inflated.
 * bind is the only caller of the private constructor, so every instance has passed its check that
 * all three views exist. The fields are final, so a binding keeps pointing at the one tree it was
 * bound to.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bralevo.activity.R;

public final class ActivityServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  @NonNull
  public final View statusBar;

  private ActivityServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub loadViewstub, @NonNull XRecyclerView mainNewsList,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.loadViewstub = loadViewstub;
    this.mainNewsList = mainNewsList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Attaching is
    // always left to addView below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ActivityServiceFragmentBinding((LinearLayout) rootView, loadViewstub, mainNewsList,
          statusBar);
    }
    // id still holds the lookup that failed. If main_news_list is absent, the message names that
    // resource, and the stub already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
