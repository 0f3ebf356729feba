/*
 * Gives final references to the header views of the item_assist_head_fragment_service_main2
 * layout. inflate builds the tree and hands its root to bind, which looks up the four children in
 * order and builds the object only if each one is found. Otherwise it throws, naming the first
 * absent ID. The root serves as both rootView and bodyHeadAssist.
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

public final class ItemAssistHeadFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout bodyHeadAssist;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ItemAssistHeadFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout bodyHeadAssist, @NonNull TextView more,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bodyHeadAssist = bodyHeadAssist;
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
  public static ItemAssistHeadFragmentServiceMain2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistHeadFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.item_assist_head_fragment_service_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistHeadFragmentServiceMain2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return; id then holds the ID that just failed.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself is bodyHeadAssist; the cast comes after the arrow check, so a missing
      // arrow is reported before a wrong root type could raise ClassCastException.
      ConstraintLayout bodyHeadAssist = (ConstraintLayout) rootView;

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

      // Typed as plain View, so a widget of any class with this ID satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root object fills both rootView and bodyHeadAssist.
      return new ItemAssistHeadFragmentServiceMain2Binding((ConstraintLayout) rootView, arrow,
          bodyHeadAssist, more, title, view);
    }
    // Resolves the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
