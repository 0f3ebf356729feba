/*
 * Binds the item_fragment_dj_title layout: a ConstraintLayout root holding a view called btn and a
 * text view called txt. The inflate overloads create the layout and always finish in bind, which
 * checks btn first and then txt. The root is exposed both through getRoot and as itemView.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemFragmentDjTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this binding accepts any view class under that id and offers no text
   * or image methods on it.
   */
  @NonNull
  public final View btn;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txt;

  private ItemFragmentDjTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View btn,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.btn = btn;
    this.itemView = itemView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDjTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_dj_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDjTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn is checked before txt, so when both are missing the error names btn.
      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // itemView is the root itself, found without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemFragmentDjTitleBinding((ConstraintLayout) rootView, btn, itemView, txt);
    }
    // id holds whichever of btn or txt was last assigned before the break, and that id becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
