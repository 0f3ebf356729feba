/*
 * Binds the fragment_search_sort_select_list_item layout, whose QMUIFrameLayout root also serves
 * as the body field, with one required TextView child, name. inflate attaches to the parent only
 * on request and then calls bind, which throws if name is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class FragmentSearchSortSelectListItemBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final QMUIFrameLayout body;

  @NonNull
  public final TextView name;

  private FragmentSearchSortSelectListItemBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIFrameLayout body, @NonNull TextView name) {
    this.rootView = rootView;
    this.body = body;
    this.name = name;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    // Returns the root, which is the same object as body.
    return rootView;
  }

  @NonNull
  public static FragmentSearchSortSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSortSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind then casts
    // to QMUIFrameLayout.
    View root = inflater.inflate(R.layout.fragment_search_sort_select_list_item, parent, false);
    if (attachToParent) {
      // Calling addView here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSortSelectListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a QMUIFrameLayout fails at this cast with ClassCastException before
      // name is looked up.
      QMUIFrameLayout body = (QMUIFrameLayout) rootView;

      id = R.id.name;
      // Only descendants of the root are searched, so name cannot be the root itself.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentSearchSortSelectListItemBinding((QMUIFrameLayout) rootView, body, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
