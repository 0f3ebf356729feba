/*
 * Wraps an inflated fragment_service_main3 layout, whose root is a LinearLayout, in an object
 * holding typed references to nine of its descendant views. Callers either inflate the layout with
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * tree they already have. bind resolves each descendant by resource id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a binding that bind returns never
 * has a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class FragmentServiceMain3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants; here the root is a LinearLayout, so unlike layouts
   * rooted in a PageRefreshLayout this one is a child.
   */
  @NonNull
  public final PageRefreshLayout bodyRefreshLayout;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIConstraintLayout scrollShareBody;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final QMUILinearLayout shareClick;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView txtShare;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentServiceMain3Binding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout bodyRefreshLayout, @NonNull ImageView imgShare,
      @NonNull RecyclerView recyclerView, @NonNull QMUIConstraintLayout scrollShareBody,
      @NonNull ImageView shareBg, @NonNull QMUILinearLayout shareClick, @NonNull View statusBar,
      @NonNull ImageView submit, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.imgShare = imgShare;
    this.recyclerView = recyclerView;
    this.scrollShareBody = scrollShareBody;
    this.shareBg = shareBg;
    this.shareClick = shareClick;
    this.statusBar = statusBar;
    this.submit = submit;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until the caller adds
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so it can build
    // LayoutParams of the parent's type for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_service_main3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMain3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips its return, so the code after
    // the block runs only when a view is missing.
    missingId:
    {
      id = R.id.bodyRefreshLayout;
      // findChildViewById searches below the root; its generic result is cast to the declared type
      // here, so a view with this id but another class throws ClassCastException.
      PageRefreshLayout bodyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollShareBody;
      QMUIConstraintLayout scrollShareBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollShareBody == null) {
        break missingId;
      }

      id = R.id.shareBg;
      ImageView shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.shareClick;
      QMUILinearLayout shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServiceMain3Binding((LinearLayout) rootView, bodyRefreshLayout, imgShare,
          recyclerView, scrollShareBody, shareBg, shareClick, statusBar, submit, txtShare);
    }
    // The name has the form package:type/entry, for example "com.bralevo.activity:id/imgShare".
    // Lookups run in field order, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
