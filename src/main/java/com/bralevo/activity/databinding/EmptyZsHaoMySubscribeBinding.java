/*
 * Binds the empty_zs_hao_my_subscribe layout, a NestedScrollView root holding a QMUIButton and a
 * TextView, to typed fields. inflate builds the view tree and passes its root to bind. bind looks
 * up both children by id, and if either is absent it throws with that id's resource name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;

public final class EmptyZsHaoMySubscribeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIButton btnGoSubscribe;

  @NonNull
  public final TextView title;

  private EmptyZsHaoMySubscribeBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIButton btnGoSubscribe, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoSubscribe = btnGoSubscribe;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyZsHaoMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyZsHaoMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so root stays the layout's own
    // NestedScrollView rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_zs_hao_my_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyZsHaoMySubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id always holds the last id tried, so after a break it names the missing view: if
    // btnGoSubscribe is found but title is not, id is R.id.title when the exception is built.
    missingId: {
      id = R.id.btnGoSubscribe;
      QMUIButton btnGoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSubscribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView.
      return new EmptyZsHaoMySubscribeBinding((NestedScrollView) rootView, btnGoSubscribe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
