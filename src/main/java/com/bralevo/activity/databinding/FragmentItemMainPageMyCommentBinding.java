/*
 * Holds typed references to the ten child views of the fragment_item_main_page_my_comment layout
 * and to its ConstraintLayout root: a plain View, an ImageView, two QMUILinearLayout containers, a
 * QMUIButton and several TextViews. Callers get an instance from inflate or bind. Inflate only
 * creates the view tree and delegates to bind, which resolves every child by id in a fixed order.
 * Once built, each field is final and non-null, so callers can read the views without further
 * lookups or null checks.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class FragmentItemMainPageMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id comment_item_line. Unlike the other ids in this layout, that underscore id
   * differs in spelling from the camel-case field that holds it.
   */
  @NonNull
  public final View commentItemLine;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final QMUILinearLayout originalBody;

  @NonNull
  public final TextView originalTag;

  @NonNull
  public final QMUILinearLayout subCommentList;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textOriginal;

  /**
   * Typed as QMUIButton, so the view behind R.id.textStatus must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final QMUIButton textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUsername;

  private FragmentItemMainPageMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentItemLine, @NonNull ImageView imageHead,
      @NonNull QMUILinearLayout originalBody, @NonNull TextView originalTag,
      @NonNull QMUILinearLayout subCommentList, @NonNull TextView textContent,
      @NonNull TextView textOriginal, @NonNull QMUIButton textStatus, @NonNull TextView textTime,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.commentItemLine = commentItemLine;
    this.imageHead = imageHead;
    this.originalBody = originalBody;
    this.originalTag = originalTag;
    this.subCommentList = subCommentList;
    this.textContent = textContent;
    this.textOriginal = textOriginal;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemMainPageMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMainPageMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters resolve against it, while false defers
    // attaching so that bind runs on the same root either way. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_item_main_page_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMainPageMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a view is null the break leaves id holding
    // that view's id. For example, if commentItemLine is found but imageHead is missing, id equals
    // R.id.imageHead and the remaining eight ids are never looked up.
    missingId: {
      id = R.id.comment_item_line;
      View commentItemLine = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLine == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.originalBody;
      QMUILinearLayout originalBody = ViewBindings.findChildViewById(rootView, id);
      if (originalBody == null) {
        break missingId;
      }

      id = R.id.originalTag;
      TextView originalTag = ViewBindings.findChildViewById(rootView, id);
      if (originalTag == null) {
        break missingId;
      }

      id = R.id.subCommentList;
      QMUILinearLayout subCommentList = ViewBindings.findChildViewById(rootView, id);
      if (subCommentList == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textOriginal;
      TextView textOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.textStatus;
      QMUIButton textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUsername;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new FragmentItemMainPageMyCommentBinding((ConstraintLayout) rootView, commentItemLine,
          imageHead, originalBody, originalTag, subCommentList, textContent, textOriginal,
          textStatus, textTime, textUsername);
    }
    // The message gives the full resource name (package, type and entry) of the first view not
    // found, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
