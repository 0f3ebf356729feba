/*
 * Gives typed access to the ten required children of the activity_debug_web_option layout. Among
 * them are two QMUICommonListItemView rows, an EditText, a RecyclerView and several TextViews. The
 * inflate overloads create the tree and defer to bind, which looks up every child in declaration
 * order and stops at the first absent id with a NullPointerException naming it. Only a fully
 * resolved binding is ever constructed, so callers may use every field without null checks. The
 * layout root must be a ConstraintLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.bralevo.activity.R;

public final class ActivityDebugWebOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addParams;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUICommonListItemView itemView1;

  @NonNull
  public final QMUICommonListItemView itemView2;

  @NonNull
  public final TextView open;

  /**
   * The binding only holds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paramsList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  /**
   * Editable field with no listeners attached by the binding, so reading or watching its text is
   * left to the caller.
   */
  @NonNull
  public final EditText webUrl;

  @NonNull
  public final TextView webUrlShow;

  private ActivityDebugWebOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addParams, @NonNull ImageView back,
      @NonNull QMUICommonListItemView itemView1, @NonNull QMUICommonListItemView itemView2,
      @NonNull TextView open, @NonNull RecyclerView paramsList, @NonNull View statusBar,
      @NonNull TextView titleText, @NonNull EditText webUrl, @NonNull TextView webUrlShow) {
    this.rootView = rootView;
    this.addParams = addParams;
    this.back = back;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.open = open;
    this.paramsList = paramsList;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.webUrl = webUrl;
    this.webUrlShow = webUrlShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugWebOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugWebOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind then treats as the tree
    // to search.
    View root = inflater.inflate(R.layout.activity_debug_web_option, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugWebOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addParams;
      TextView addParams = ViewBindings.findChildViewById(rootView, id);
      if (addParams == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // itemView1 is checked before itemView2, so when both are missing the exception names
      // itemView1.
      id = R.id.itemView1;
      QMUICommonListItemView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView2;
      QMUICommonListItemView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Each lookup returns the view already cast to the declared type. A view with this id but
      // another class fails at this assignment with ClassCastException, not at the null check.
      id = R.id.paramsList;
      RecyclerView paramsList = ViewBindings.findChildViewById(rootView, id);
      if (paramsList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webUrl;
      EditText webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      id = R.id.webUrlShow;
      TextView webUrlShow = ViewBindings.findChildViewById(rootView, id);
      if (webUrlShow == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityDebugWebOptionBinding((ConstraintLayout) rootView, addParams, back,
          itemView1, itemView2, open, paramsList, statusBar, titleText, webUrl, webUrlShow);
    }
    // id holds whichever check broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
