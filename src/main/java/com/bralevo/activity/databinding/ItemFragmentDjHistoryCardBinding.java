/*
 * Binds the views of the item_fragment_dj_history_card layout to typed fields: the same children
 * as the plain card, plus a LinearLayout, txtLayout. Callers inflate through either overload,
 * which always ends in bind, or call bind on an existing root. bind checks six child ids in a
 * fixed order and stops at the first missing one, which it reports by resource name. The root view
 * is stored twice, as rootView for getRoot and as itemView, so both refer to one object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemFragmentDjHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final LinearLayout txtLayout;

  /**
   * Private; bind is the only caller, so every argument has already been null-checked.
   */
  private ItemFragmentDjHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientView, @NonNull ImageView img, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txt2, @NonNull LinearLayout txtLayout) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.img = img;
    this.itemView = itemView;
    this.number = number;
    this.txt = txt;
    this.txt2 = txt2;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDjHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDjHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays unattached; attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_dj_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDjHistoryCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup is needed for itemView because it is the root; a root of another class fails
      // this cast with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // This lookup is checked last, so when several views are missing the error reports the first
      // in this order (gradientView, img, number, txt, txt2, txtLayout), never txtLayout.
      id = R.id.txtLayout;
      LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      return new ItemFragmentDjHistoryCardBinding((ConstraintLayout) rootView, gradientView, img,
          itemView, number, txt, txt2, txtLayout);
    }
    // getResourceName turns the numeric id left in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
