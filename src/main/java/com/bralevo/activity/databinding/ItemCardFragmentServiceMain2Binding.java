/*
 * Binds the item_card_fragment_service_main2 layout: two ConstraintLayout containers and four
 * image views inside a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * resolves body1, body2, then img1 to img4 in order, failing on the first absent one. The root is
 * stored twice, as rootView and as bodyRefreshLayout, so getRoot() and bodyRefreshLayout are the
 * same view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemCardFragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body1;

  @NonNull
  public final ConstraintLayout body2;

  @NonNull
  public final ConstraintLayout bodyRefreshLayout;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  private ItemCardFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body1, @NonNull ConstraintLayout body2,
      @NonNull ConstraintLayout bodyRefreshLayout, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView so this always returns the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_card_fragment_service_main2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFragmentServiceMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early, skipping the constructor; id then names the view that
    // was not found.
    missingId: {
      id = R.id.body1;
      ConstraintLayout body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      ConstraintLayout body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      // The root is cast only after body1 and body2 are found, so a missing container is reported
      // before any ClassCastException from a wrong root type.
      ConstraintLayout bodyRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.img1;
      // img1 to img4 are checked in order; if img2 and img4 are both absent, only img2 is named.
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // rootView and bodyRefreshLayout receive the same object.
      return new ItemCardFragmentServiceMain2Binding((ConstraintLayout) rootView, body1, body2,
          bodyRefreshLayout, img1, img2, img3, img4);
    }
    // The numeric ID is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
