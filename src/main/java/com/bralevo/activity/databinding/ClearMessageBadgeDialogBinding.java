/*
 * Binds the cancel and confirm frame layouts and a text view inside the clear_message_badge_dialog
 * layout, whose top element must be a QMUIConstraintLayout. A binding is obtained through inflate
 * or bind; bind throws, naming the first of the three IDs it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ClearMessageBadgeDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout cancel;

  @NonNull
  public final QMUIFrameLayout confirm;

  @NonNull
  public final TextView txtContent2;

  private ClearMessageBadgeDialogBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIFrameLayout cancel, @NonNull QMUIFrameLayout confirm,
      @NonNull TextView txtContent2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.txtContent2 = txtContent2;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearMessageBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearMessageBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is left to the next step so the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.clear_message_badge_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearMessageBadgeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The check order is cancel, confirm, txtContent2; a view that is not found breaks out with id
    // set to its ID, skipping construction.
    missingId: {
      id = R.id.cancel;
      QMUIFrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      QMUIFrameLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a QMUIConstraintLayout.
      return new ClearMessageBadgeDialogBinding((QMUIConstraintLayout) rootView, cancel, confirm,
          txtContent2);
    }
    // Converts the int ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
