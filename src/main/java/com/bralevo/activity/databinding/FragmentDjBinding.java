/*
 * Binds the fragment_dj layout, a LinearLayout root, to seven typed children: four RecyclerViews,
 * an ImageView, a ConstraintLayout and a PageRefreshLayout from the BRV library. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children in field order
 * and throws naming the first one that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.bralevo.activity.R;

public final class FragmentDjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ConstraintLayout moreTitleBody;

  /**
   * Kept apart from titleList; each RecyclerView is looked up under its own id.
   */
  @NonNull
  public final RecyclerView moreTitleList;

  /**
   * Typed as BRV's PageRefreshLayout, so the view under R.id.refresh must be that class or a
   * subclass for the lookup assignment to succeed.
   */
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView titleList;

  /**
   * Private; bind is the only path in, and it passes only views that were found.
   */
  private FragmentDjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView historyList,
      @NonNull RecyclerView list, @NonNull ImageView more,
      @NonNull ConstraintLayout moreTitleBody, @NonNull RecyclerView moreTitleList,
      @NonNull PageRefreshLayout refresh, @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.list = list;
    this.more = more;
    this.moreTitleBody = moreTitleBody;
    this.moreTitleList = moreTitleList;
    this.refresh = refresh;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached for bind to cast, and it is added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDjBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // First miss wins. If list and titleList are both absent, the break comes at the second
    // lookup, so the error names list.
    missingId: {
      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreTitleBody;
      ConstraintLayout moreTitleBody = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleBody == null) {
        break missingId;
      }

      id = R.id.moreTitleList;
      RecyclerView moreTitleList = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleList == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException.
      return new FragmentDjBinding((LinearLayout) rootView, historyList, list, more, moreTitleBody,
          moreTitleList, refresh, titleList);
    }
    // Only reached by a break; getResourceName turns the failing id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
