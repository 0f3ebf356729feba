/*
 * Binds the item_card_fragment_service_main3 layout inside a ConstraintLayout root. The children
 * are two containers, five image views, a divider view, and two pairs of title and value text
 * views. inflate builds the tree and passes it to bind, which resolves thirteen children in field
 * order and throws on the first absent one. It uses the same IDs body1, body2 and img1 to img4 as
 * the service_main2 card, but each lookup is limited to this binding's own tree. The root is
 * stored both as rootView and as bodyRefreshLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ItemCardFragmentServiceMain3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body1;

  @NonNull
  public final QMUIConstraintLayout body2;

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

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderFeedbackTotal;

  @NonNull
  public final TextView orderFeedbackTotalTitle;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalTitle;

  private ItemCardFragmentServiceMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body1, @NonNull QMUIConstraintLayout body2,
      @NonNull ConstraintLayout bodyRefreshLayout, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5, @NonNull View line1,
      @NonNull TextView orderFeedbackTotal, @NonNull TextView orderFeedbackTotalTitle,
      @NonNull TextView orderTotal, @NonNull TextView orderTotalTitle) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.line1 = line1;
    this.orderFeedbackTotal = orderFeedbackTotal;
    this.orderFeedbackTotalTitle = orderFeedbackTotalTitle;
    this.orderTotal = orderTotal;
    this.orderTotalTitle = orderTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens through addView so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.item_card_fragment_service_main3, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFragmentServiceMain3Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it naming the missing view
    // for the error path.
    missingId: {
      id = R.id.body1;
      ConstraintLayout body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      // The lookup result is cast to QMUIConstraintLayout on assignment, so a body2 view of
      // another class raises ClassCastException here instead of the missing-view error.
      QMUIConstraintLayout body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      // The root serves as bodyRefreshLayout and is cast after body1 and body2 are checked.
      ConstraintLayout bodyRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.img1;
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

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as plain View, so any view class with this ID is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The four text views are checked in this order: orderFeedbackTotal,
      // orderFeedbackTotalTitle, orderTotal, orderTotalTitle. If several are missing, the earliest
      // one in this order is reported.
      id = R.id.orderFeedbackTotal;
      TextView orderFeedbackTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderFeedbackTotal == null) {
        break missingId;
      }

      id = R.id.orderFeedbackTotalTitle;
      TextView orderFeedbackTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFeedbackTotalTitle == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.orderTotalTitle;
      TextView orderTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTitle == null) {
        break missingId;
      }

      // The root object is passed as both rootView and bodyRefreshLayout.
      return new ItemCardFragmentServiceMain3Binding((ConstraintLayout) rootView, body1, body2,
          bodyRefreshLayout, img1, img2, img3, img4, img5, line1, orderFeedbackTotal,
          orderFeedbackTotalTitle, orderTotal, orderTotalTitle);
    }
    // getResourceName resolves the failing ID to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
