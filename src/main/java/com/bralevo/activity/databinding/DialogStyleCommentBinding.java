/*
 * Binds the dialog_style_comment layout, whose RelativeLayout root is exposed twice, once as
 * getRoot and once as the field body. Its children are a ConstraintLayout, an EditText, a
 * QMUIFrameLayout and two TextViews. inflate builds the tree and calls bind. bind takes body
 * straight from the root, then resolves the five child ids in order. It throws on the first one
 * that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class DialogStyleCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ConstraintLayout bodyComment;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final QMUIFrameLayout submitBody;

  @NonNull
  public final TextView submotBtn;

  @NonNull
  public final TextView textNumber;

  private DialogStyleCommentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull ConstraintLayout bodyComment, @NonNull EditText commentText,
      @NonNull QMUIFrameLayout submitBody, @NonNull TextView submotBtn,
      @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.body = body;
    this.bodyComment = bodyComment;
    this.commentText = commentText;
    this.submitBody = submitBody;
    this.submotBtn = submotBtn;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below does the attaching, so the returned root
    // is always the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_style_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // body is the root cast, not a lookup, because findChildViewById searches only descendants
      // and would never return the root; body and getRoot() are therefore the same object.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.bodyComment;
      ConstraintLayout bodyComment = ViewBindings.findChildViewById(rootView, id);
      if (bodyComment == null) {
        break missingId;
      }

      id = R.id.comment_text;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.submitBody;
      QMUIFrameLayout submitBody = ViewBindings.findChildViewById(rootView, id);
      if (submitBody == null) {
        break missingId;
      }

      id = R.id.submot_btn;
      TextView submotBtn = ViewBindings.findChildViewById(rootView, id);
      if (submotBtn == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields hold one RelativeLayout
      // instance.
      return new DialogStyleCommentBinding((RelativeLayout) rootView, body, bodyComment,
          commentText, submitBody, submotBtn, textNumber);
    }
    // Only a break reaches here; e.g. if bodyComment and comment_text exist but submitBody does
    // not, id is R.id.submitBody and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
