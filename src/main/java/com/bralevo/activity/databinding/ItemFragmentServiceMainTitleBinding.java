/*
 * Binds the item_fragment_service_main_title layout to typed fields, matching the more-service
 * title binding field for field: the root ConstraintLayout, text and tip. inflate creates the tree
 * without letting the inflater attach it, then bind resolves both children by ID. A layout missing
 * either view therefore fails at bind time with that view's resource name, not later with a null
 * field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ItemFragmentServiceMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind casts the root view into this field as well as into rootView, so both point
   * to one object.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView text;

  @NonNull
  public final QMUIFrameLayout tip;

  private ItemFragmentServiceMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView text,
      @NonNull QMUIFrameLayout tip) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.text = text;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentServiceMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentServiceMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view while still using parent's layout
    // parameters. The explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_fragment_service_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentServiceMainTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      QMUIFrameLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemFragmentServiceMainTitleBinding((ConstraintLayout) rootView, itemView, text,
          tip);
    }
    // Reached only through a break. The resource name has the package:type/entry form, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
