/*
 * Holds typed references to the views of the item_12345_fragment_service_main2 layout so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also wrap a view tree inflated elsewhere. It resolves each required child by id
 * and returns a holder whose fields are set once in the constructor and never reassigned. If a
 * child is absent, binding stops with an exception naming that id instead of returning a partly
 * filled holder.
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

import com.bralevo.activity.R;

public final class Item12345FragmentServiceMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body12345Root;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hits;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconHits;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private Item12345FragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body12345Root, @NonNull TextView comment,
      @NonNull TextView content, @NonNull TextView hits, @NonNull ImageView iconComment,
      @NonNull ImageView iconHits, @NonNull TextView reply, @NonNull TextView replyContent,
      @NonNull TextView table, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.body12345Root = body12345Root;
    this.comment = comment;
    this.content = content;
    this.hits = hits;
    this.iconComment = iconComment;
    this.iconHits = iconHits;
    this.reply = reply;
    this.replyContent = replyContent;
    this.table = table;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12345FragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12345FragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done separately below, so the returned view is the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.item_12345_fragment_service_main2, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12345FragmentServiceMain2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is taken by a cast rather than a lookup and must be a ConstraintLayout. Any other
      // root type throws ClassCastException before any id is checked.
      ConstraintLayout body12345Root = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the view that was not
      // found. If both comment and title were absent, only comment would be reported, because it
      // is checked first.
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hits;
      TextView hits = ViewBindings.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconHits;
      ImageView iconHits = ViewBindings.findChildViewById(rootView, id);
      if (iconHits == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.table;
      TextView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten children were found, so every @NonNull field gets a real view.
      return new Item12345FragmentServiceMain2Binding((ConstraintLayout) rootView, body12345Root,
          comment, content, hits, iconComment, iconHits, reply, replyContent, table, time, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/comment, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
