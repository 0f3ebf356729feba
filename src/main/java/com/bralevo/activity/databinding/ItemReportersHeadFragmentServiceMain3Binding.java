/*
 * Binds the item_reporters_head_fragment_service_main3 layout to typed fields: a QMUILinearLayout
 * callPhone, TextViews hotPhone and title, and a plain View view, each found by id. The root
 * ConstraintLayout is exposed through getRoot and as bodyHead12345. inflate reads the layout,
 * attaches it only on request and passes the root to bind, which must find all four children or
 * throw.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class ItemReportersHeadFragmentServiceMain3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyHead12345;

  /**
   * The generic lookup in bind is cast to this type at assignment, so a view of another type under
   * the callPhone id fails with ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout callPhone;

  @NonNull
  public final TextView hotPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ItemReportersHeadFragmentServiceMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyHead12345, @NonNull QMUILinearLayout callPhone,
      @NonNull TextView hotPhone, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.bodyHead12345 = bodyHead12345;
    this.callPhone = callPhone;
    this.hotPhone = hotPhone;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportersHeadFragmentServiceMain3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportersHeadFragmentServiceMain3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done below, where a true
    // attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reporters_head_fragment_service_main3, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportersHeadFragmentServiceMain3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself becomes bodyHead12345; it is cast rather than searched for, because
      // findChildViewById only looks below it.
      ConstraintLayout bodyHead12345 = (ConstraintLayout) rootView;

      id = R.id.callPhone;
      QMUILinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.hotPhone;
      TextView hotPhone = ViewBindings.findChildViewById(rootView, id);
      if (hotPhone == null) {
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

      return new ItemReportersHeadFragmentServiceMain3Binding((ConstraintLayout) rootView,
          bodyHead12345, callPhone, hotPhone, title, view);
    }
    // Lookups run callPhone, hotPhone, title, view, so id names the first absent one; with
    // hotPhone and view both missing, only hotPhone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
