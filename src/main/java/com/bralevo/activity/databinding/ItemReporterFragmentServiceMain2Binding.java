/*
 * Binds the item_reporter_fragment_service_main2 layout to typed fields: a plain View bg, an
 * ImageView head and a TextView name found by id. The root ConstraintLayout is exposed through
 * getRoot and as bodyHead12345. Both inflate overloads end in bind, which looks up bg, head and
 * name in that order and throws on the first one absent.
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

public final class ItemReporterFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout bodyHead12345;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  private ItemReporterFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull ConstraintLayout bodyHead12345, @NonNull ImageView head,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.bodyHead12345 = bodyHead12345;
    this.head = head;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReporterFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReporterFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below runs when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reporter_fragment_service_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReporterFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root is reached by a cast, not a lookup, since findChildViewById searches only its
      // descendants.
      ConstraintLayout bodyHead12345 = (ConstraintLayout) rootView;

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemReporterFragmentServiceMain2Binding((ConstraintLayout) rootView, bg,
          bodyHead12345, head, name);
    }
    // id holds the failed lookup: a missing head yields a message ending in :id/head, and name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
