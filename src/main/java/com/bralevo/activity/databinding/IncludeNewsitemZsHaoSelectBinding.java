/*
 * Wraps the views of the include_newsitem_zs_hao_select layout so callers use typed fields instead
 * of repeated ID lookups. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up five child views in a fixed order and either returns a binding holding all of them or
 * throws, naming the first ID it could not find. The root ConstraintLayout is exposed both through
 * getRoot and as fineBody.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemZsHaoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fineBody;

  @NonNull
  public final AppCompatImageView imgFineSelect;

  @NonNull
  public final AppCompatImageView imgFineSelectMore;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView listFine;

  @NonNull
  public final AppCompatTextView txtFineSelectMore;

  private IncludeNewsitemZsHaoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fineBody, @NonNull AppCompatImageView imgFineSelect,
      @NonNull AppCompatImageView imgFineSelectMore, @NonNull View line1,
      @NonNull RecyclerView listFine, @NonNull AppCompatTextView txtFineSelectMore) {
    this.rootView = rootView;
    this.fineBody = fineBody;
    this.imgFineSelect = imgFineSelect;
    this.imgFineSelectMore = imgFineSelectMore;
    this.line1 = line1;
    this.listFine = listFine;
    this.txtFineSelectMore = txtFineSelectMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemZsHaoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemZsHaoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // attaching is done separately with addView. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_newsitem_zs_hao_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemZsHaoSelectBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly the view that
    // was missing.
    int id;
    missingId: {
      // fineBody is the root itself, cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout fineBody = (ConstraintLayout) rootView;

      id = R.id.imgFineSelect;
      AppCompatImageView imgFineSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelect == null) {
        break missingId;
      }

      id = R.id.imgFineSelectMore;
      AppCompatImageView imgFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelectMore == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listFine;
      RecyclerView listFine = ViewBindings.findChildViewById(rootView, id);
      if (listFine == null) {
        break missingId;
      }

      id = R.id.txtFineSelectMore;
      AppCompatTextView txtFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (txtFineSelectMore == null) {
        break missingId;
      }

      return new IncludeNewsitemZsHaoSelectBinding((ConstraintLayout) rootView, fineBody,
          imgFineSelect, imgFineSelectMore, line1, listFine, txtFineSelectMore);
    }
    // Example: if line1 is absent, id still holds R.id.line1, and the message carries its resource
    // name in the form package:type/entry; the two image views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
