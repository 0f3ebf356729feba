/*
 * Binds the item_fragment_dj_more_title layout, whose root is a QMUIConstraintLayout holding a
 * single required text view, txt. The inflate overloads inflate the layout and hand the root to
 * bind. bind takes the root as itemView and looks up only txt, throwing if it is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemFragmentDjMoreTitleBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txt;

  private ItemFragmentDjMoreTitleBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout itemView, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDjMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDjMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand lets parent shape the layout params
    // without attaching; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_dj_more_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDjMoreTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is reused as itemView rather than searched for; a root of another class throws
      // ClassCastException here, before any child lookup.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemFragmentDjMoreTitleBinding((QMUIConstraintLayout) rootView, itemView, txt);
    }
    // Only txt is looked up, so it is the only id this error can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
