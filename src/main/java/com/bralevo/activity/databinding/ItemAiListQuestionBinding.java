/*
 * Binds the item_ai_list_question layout, which has a ConstraintLayout root, to its messageBody
 * and title views. inflate creates the tree and passes the root to bind. bind resolves messageBody
 * first and then title, and throws a NullPointerException naming the first one absent, so a holder
 * exists only when both views are present.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_ai_list_question. Every field is non-null, because bind throws on the
 * first missing view.
 */
public final class ItemAiListQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView title;

  private ItemAiListQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageBody, @NonNull TextView title) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new root rather than the parent, and
    // the root is what bind must receive. Attaching, when asked, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ai_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAiListQuestionBinding((ConstraintLayout) rootView, messageBody, title);
    }
    // id still holds the value set just before the failed lookup, so for a layout lacking both
    // views the message names messageBody, not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
