/*
 * Holds typed references to the views of the item_12345_head_fragment_service_main2 layout: an
 * arrow, a title, a more label and a plain view. inflate creates the tree and then calls bind.
 * bind looks up four children by id, reuses the root as bodyHead12345, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class Item12345HeadFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout bodyHead12345;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  /**
   * Bound as a plain View, so callers get only the base View API without a cast.
   */
  @NonNull
  public final View view;

  private Item12345HeadFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout bodyHead12345, @NonNull TextView more,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bodyHead12345 = bodyHead12345;
    this.more = more;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12345HeadFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12345HeadFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_12345_head_fragment_service_main2, parent, false);
    // A true attachToParent needs a non-null parent. The inflate call above never attaches the
    // view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12345HeadFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // arrow is checked before the root cast. A missing arrow is therefore reported by id even if
      // the root is not a ConstraintLayout.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root doubles as bodyHead12345. A non-ConstraintLayout root throws ClassCastException
      // here, but only after arrow has been found.
      ConstraintLayout bodyHead12345 = (ConstraintLayout) rootView;

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all five public fields are non-null.
      return new Item12345HeadFragmentServiceMain2Binding((ConstraintLayout) rootView, arrow,
          bodyHead12345, more, title, view);
    }
    // The id left by the failed lookup, for example R.id.more, is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
