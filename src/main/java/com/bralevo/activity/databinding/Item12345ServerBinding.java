/*
 * Holds typed references to the views of the item_12345_server layout, a card with an image, a
 * boxed label, several text views and a button. Both inflate overloads create the view tree
 * without letting the inflater attach it, then pass the root to bind. bind finds nine children by
 * id, reuses the root as itemView, and builds a holder whose fields are final. The first child it
 * cannot find stops binding with a NullPointerException that names that id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class Item12345ServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout cardBody;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final QMUIFrameLayout labelBox;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final QMUIButton txt4;

  @NonNull
  public final AppCompatTextView txt5;

  private Item12345ServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout cardBody, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView label,
      @NonNull QMUIFrameLayout labelBox, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3, @NonNull QMUIButton txt4,
      @NonNull AppCompatTextView txt5) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.img = img;
    this.itemView = itemView;
    this.label = label;
    this.labelBox = labelBox;
    this.txt = txt;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12345ServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12345ServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching is done below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.item_12345_server, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12345ServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order with id updated first, so the exception always names the
      // first absent view. If cardBody and txt5 were both missing, cardBody would be reported.
      id = R.id.cardBody;
      // The declared type drives the implicit cast in findChildViewById. A view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      QMUIConstraintLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast only after cardBody and img are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, unless one of those two was
      // missing first.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelBox;
      QMUIFrameLayout labelBox = ViewBindings.findChildViewById(rootView, id);
      if (labelBox == null) {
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

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      QMUIButton txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      AppCompatTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // Reached only when all nine children exist. The root is passed twice, as rootView and as
      // itemView.
      return new Item12345ServerBinding((ConstraintLayout) rootView, cardBody, img, itemView, label,
          labelBox, txt, txt2, txt3, txt4, txt5);
    }
    // getResourceName gives the full name of the failed id, such as one ending in id/labelBox, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
