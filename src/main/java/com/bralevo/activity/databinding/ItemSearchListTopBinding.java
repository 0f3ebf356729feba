/*
 * Binds the header block shared by the three-image, large-image and text-only rows. Those bindings
 * call this bind on their included header view, while inflate serves standalone use. bind looks up
 * subText and then text, and throws with the first missing id. Its exception can surface through
 * the outer rows' bind calls.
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
import com.bralevo.activity.R;

public final class ItemSearchListTopBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This is looked up before text, so when both are absent only subText is named in the error.
   */
  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  private ItemSearchListTopBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView subText, @NonNull TextView text) {
    this.rootView = rootView;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so the method always returns the header root it
    // inflated, whether or not it was added to parent.
    View root = inflater.inflate(R.layout.item_search_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with id
    // still pointing at that view.
    missingId: {
      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A wrongly typed root passes the
      // lookups and then throws ClassCastException at this point.
      return new ItemSearchListTopBinding((QMUIConstraintLayout) rootView, subText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
