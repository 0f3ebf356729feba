/*
 * Binds a special-subject search row with one image and two text views, named text and time, on a
 * QMUIConstraintLayout root. inflate creates the row and passes it to bind. bind checks image,
 * text and time in that order and throws with the first missing id. The root is also exposed as
 * itemView.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemSearchSpecialSubjectBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the row root under a public name. It is not a child found by id.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemSearchSpecialSubjectBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView image, @NonNull QMUIConstraintLayout itemView, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.itemView = itemView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without being attached. The following branch
    // adds the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_special_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSpecialSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks here with id already set. If image is present but both text and
    // time are missing, the message names text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root of the wrong type throws ClassCastException
      // only after image is found.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts act on the same object, so
      // itemView and getRoot are identical.
      return new ItemSearchSpecialSubjectBinding((QMUIConstraintLayout) rootView, image, itemView,
          text, time);
    }
    // Only a failed lookup reaches this line. The name comes from the app resources attached to
    // the row view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
