/*
 * Binds a menu entry made of an icon and a label inside a ConstraintLayout. inflate creates the
 * entry from its layout and passes it to bind. bind treats the root as body and then requires img
 * and text by id. ItemServiceMoreMeunListBinding has the same shape for a different layout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemSearchMeunListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the entry's root, exposed as body. It is the same object getRoot returns, so listeners
   * set on either apply to the whole entry.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView text;

  private ItemSearchMeunListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull AppCompatImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.body = body;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMeunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMeunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the entry root itself and only uses parent for
    // layout params.
    View root = inflater.inflate(R.layout.item_search_meun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMeunListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first. A root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.img;
      // If img is missing, the text lookup is skipped and the exception names img.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same root fills both the private rootView and the public body field.
      return new ItemSearchMeunListBinding((ConstraintLayout) rootView, body, img, text);
    }
    // Reached only after a failed lookup. id then holds the id of img or text, whichever was
    // checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
