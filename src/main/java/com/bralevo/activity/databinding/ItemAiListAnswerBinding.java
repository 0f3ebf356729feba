/*
 * Holds typed references to the views of the item_ai_list_answer layout: status, loading and
 * action icons, deep-section text, a divider and user labels, all nested in a FrameLayout root.
 * The inflate overloads create the tree without attaching it through the inflater and then call
 * bind. bind resolves eighteen children by id in a fixed order. It casts the root only after every
 * child is found, and it builds a holder whose fields are final and non-null. When a child is
 * absent, bind throws a NullPointerException naming the first missing id, and no holder is
 * created.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemAiListAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout completeBottomBody;

  @NonNull
  public final ConstraintLayout deepBody;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageDeepStatus;

  @NonNull
  public final ImageView imageDeepStatusSuccess;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageRoundStatus;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageSwith;

  @NonNull
  public final ImageView imageSync;

  @NonNull
  public final ImageFilterView imageZsrb;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textDeep;

  @NonNull
  public final TextView textDeepStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStop;

  @NonNull
  public final View viewDeepLine;

  /**
   * Private; bind is its only caller and passes only views it has confirmed.
   */
  private ItemAiListAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout completeBottomBody, @NonNull ConstraintLayout deepBody,
      @NonNull ImageView imageCopy, @NonNull ImageView imageDeepStatus,
      @NonNull ImageView imageDeepStatusSuccess, @NonNull ImageView imageLoading,
      @NonNull ImageView imageRoundStatus, @NonNull ImageView imageShare,
      @NonNull ImageView imageSwith, @NonNull ImageView imageSync,
      @NonNull ImageFilterView imageZsrb, @NonNull ConstraintLayout itemView,
      @NonNull TextView textDeep, @NonNull TextView textDeepStatus, @NonNull TextView title,
      @NonNull TextView userName, @NonNull TextView userStop, @NonNull View viewDeepLine) {
    this.rootView = rootView;
    this.completeBottomBody = completeBottomBody;
    this.deepBody = deepBody;
    this.imageCopy = imageCopy;
    this.imageDeepStatus = imageDeepStatus;
    this.imageDeepStatusSuccess = imageDeepStatusSuccess;
    this.imageLoading = imageLoading;
    this.imageRoundStatus = imageRoundStatus;
    this.imageShare = imageShare;
    this.imageSwith = imageSwith;
    this.imageSync = imageSync;
    this.imageZsrb = imageZsrb;
    this.itemView = itemView;
    this.textDeep = textDeep;
    this.textDeepStatus = textDeepStatus;
    this.title = title;
    this.userName = userName;
    this.userStop = userStop;
    this.viewDeepLine = viewDeepLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflater never attaches the view; the branch
    // below does that when requested.
    View root = inflater.inflate(R.layout.item_ai_list_answer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the absent view. If both
      // imageShare and userStop were missing, imageShare would be reported because it is checked
      // first.
      id = R.id.completeBottomBody;
      // findChildViewById is generic, and the variable's type sets the implicit cast. A view of an
      // unrelated class under this id throws ClassCastException rather than being reported as
      // missing.
      ConstraintLayout completeBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (completeBottomBody == null) {
        break missingId;
      }

      id = R.id.deepBody;
      ConstraintLayout deepBody = ViewBindings.findChildViewById(rootView, id);
      if (deepBody == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageDeepStatus;
      ImageView imageDeepStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageDeepStatus == null) {
        break missingId;
      }

      id = R.id.imageDeepStatusSuccess;
      ImageView imageDeepStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageDeepStatusSuccess == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageRoundStatus;
      ImageView imageRoundStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundStatus == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageSwith;
      ImageView imageSwith = ViewBindings.findChildViewById(rootView, id);
      if (imageSwith == null) {
        break missingId;
      }

      id = R.id.imageSync;
      ImageView imageSync = ViewBindings.findChildViewById(rootView, id);
      if (imageSync == null) {
        break missingId;
      }

      id = R.id.imageZsrb;
      ImageFilterView imageZsrb = ViewBindings.findChildViewById(rootView, id);
      if (imageZsrb == null) {
        break missingId;
      }

      id = R.id.itemView;
      // itemView is a required child here, so a layout without it fails binding like any other
      // missing view.
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.textDeep;
      TextView textDeep = ViewBindings.findChildViewById(rootView, id);
      if (textDeep == null) {
        break missingId;
      }

      id = R.id.textDeepStatus;
      TextView textDeepStatus = ViewBindings.findChildViewById(rootView, id);
      if (textDeepStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userStop;
      TextView userStop = ViewBindings.findChildViewById(rootView, id);
      if (userStop == null) {
        break missingId;
      }

      id = R.id.viewDeepLine;
      View viewDeepLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeepLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eighteen children are found. A root of
      // another type therefore throws ClassCastException here, not earlier.
      return new ItemAiListAnswerBinding((FrameLayout) rootView, completeBottomBody, deepBody,
          imageCopy, imageDeepStatus, imageDeepStatusSuccess, imageLoading, imageRoundStatus,
          imageShare, imageSwith, imageSync, imageZsrb, itemView, textDeep, textDeepStatus, title,
          userName, userStop, viewDeepLine);
    }
    // getResourceName turns the failed id into its full package:type/entry name, for example one
    // ending in id/imageZsrb, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
