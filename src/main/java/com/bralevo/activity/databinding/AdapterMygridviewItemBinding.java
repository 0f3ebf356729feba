/*
 * Binds the adapter_mygridview_item layout, whose RelativeLayout root is exposed twice, as the
 * root and as rlSubscribe, alongside an ImageView and a TextView found by id. inflate always ends
 * in bind, which checks the two children in order and throws naming the first absent one.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * View binding for the layout {@code adapter_mygridview_item}.
 */
public final class AdapterMygridviewItemBinding implements ViewBinding {
  /**
   * The same object as rlSubscribe; both come from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView textItem;

  private AdapterMygridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNew, @NonNull RelativeLayout rlSubscribe,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.iconNew = iconNew;
    this.rlSubscribe = rlSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMygridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMygridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mygridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMygridviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_new;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      // rlSubscribe is the root itself, cast, with no lookup and no null check; findChildViewById
      // searches only below the root, so the root is taken from rootView directly. A root that is
      // not a RelativeLayout throws ClassCastException here, before text_item is checked.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      // Checked after the root cast, so a missing text_item is reported only when the root type is
      // right.
      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new AdapterMygridviewItemBinding((RelativeLayout) rootView, iconNew, rlSubscribe,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
