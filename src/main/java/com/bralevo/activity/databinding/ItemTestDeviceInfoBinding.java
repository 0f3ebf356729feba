/*
 * Binds item_test_device_info, a QMUIConstraintLayout holding a single MarqueeTextView, to one
 * typed field. Both inflate overloads end in bind. bind throws an exception naming the text id if
 * that child is absent, and otherwise wraps the root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MarqueeTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemTestDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The only child this binding checks for. Any other view in the layout is reachable only through
   * getRoot.
   */
  @NonNull
  public final MarqueeTextView text;

  private ItemTestDeviceInfoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MarqueeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where and how the
    // returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestDeviceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text;
      MarqueeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root fixes its type, so binding a view of another class throws
      // ClassCastException here.
      return new ItemTestDeviceInfoBinding((QMUIConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
