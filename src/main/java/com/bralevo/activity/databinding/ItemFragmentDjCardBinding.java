/*
 * Binds the views of the item_fragment_dj_card layout to typed fields, so callers need no repeated
 * findViewById calls. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up five child views in a fixed order and throws on the first one
 * it cannot find. The root view also serves as itemView, so every field points into the one tree
 * that getRoot returns.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemFragmentDjCardBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked that each child is
   * non-null.
   */
  private ItemFragmentDjCardBinding(@NonNull ConstraintLayout rootView, @NonNull View gradientView,
      @NonNull ImageView img, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.img = img;
    this.itemView = itemView;
    this.number = number;
    this.txt = txt;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDjCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDjCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps parent for layout-param resolution only; the view is added by hand
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fragment_dj_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDjCardBinding bind(@NonNull View rootView) {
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

      // The root itself becomes itemView without a lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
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

      return new ItemFragmentDjCardBinding((ConstraintLayout) rootView, gradientView, img,
          itemView, number, txt, txt2);
    }
    // id still holds the lookup that failed: if gradientView is found but img is not, id is
    // R.id.img and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
