/*
 * Wraps the item_shop_integer layout, giving typed access to three text views and a
 * QMUIFrameLayout under a QMUIConstraintLayout root. Inflation and binding follow one path.
 * inflate builds the tree, attaches it only on request, and calls bind, which resolves the four
 * children by id and throws if any is absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ItemShopIntegerBinding implements ViewBinding {
  /**
   * The root has no public alias field here; it is reached only through getRoot().
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final QMUIFrameLayout viewPoint;

  private ItemShopIntegerBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView txtInteger, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle, @NonNull QMUIFrameLayout viewPoint) {
    this.rootView = rootView;
    this.txtInteger = txtInteger;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when the root is not attached.
    View root = inflater.inflate(R.layout.item_shop_integer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIntegerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error names the missing view.
    int id;
    missingId: {
      // No cast precedes the lookups. The root is cast to QMUIConstraintLayout only when the
      // instance is built, after all four views are found.
      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      QMUIFrameLayout viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemShopIntegerBinding((QMUIConstraintLayout) rootView, txtInteger, txtTime,
          txtTitle, viewPoint);
    }
    // With txtTime missing, the thrown message names txtTime, and txtTitle and viewPoint are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
