/*
 * Holds final references to the views of the item_assist_fragment_service_main2 layout, so callers
 * can reach each child without searching again. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind finds every required child by ID and calls the private
 * constructor only once all of them exist. The root ConstraintLayout is stored both as rootView
 * and as bodyAssistRoot, so those two fields always hold the same view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Built only through bind, so every public field is non-null once an instance exists.
 */
public final class ItemAssistFragmentServiceMain2Binding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same object as bodyAssistRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyAssistRoot;

  @NonNull
  public final ConstraintLayout bodyImages;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconHits;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView like;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView table;

  @NonNull
  public final TextView time;

  /**
   * Private, so the null checks in bind cannot be skipped by constructing an instance directly.
   */
  private ItemAssistFragmentServiceMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyAssistRoot, @NonNull ConstraintLayout bodyImages,
      @NonNull TextView comment, @NonNull TextView content, @NonNull ImageView iconComment,
      @NonNull ImageView iconHits, @NonNull ImageFilterView image, @NonNull TextView like,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull TextView reply,
      @NonNull TextView replyContent, @NonNull TextView replyName, @NonNull TextView table,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bodyAssistRoot = bodyAssistRoot;
    this.bodyImages = bodyImages;
    this.comment = comment;
    this.content = content;
    this.iconComment = iconComment;
    this.iconHits = iconHits;
    this.image = image;
    this.like = like;
    this.list = list;
    this.name = name;
    this.reply = reply;
    this.replyContent = replyContent;
    this.replyName = replyName;
    this.table = table;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistFragmentServiceMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created from it, while attachment is forced
    // off so the inflater returns the inflated root rather than the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_assist_fragment_service_main2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistFragmentServiceMain2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Any break skips the return and drops to the error path after the block; lookups run in field
    // order, so only the first absent view is reported: if both comment and time are missing, the
    // message names comment.
    missingId: {
      id = R.id.bodyImages;
      // The lookup searches the root's descendants, which is why the root itself comes from the
      // cast rather than from a lookup.
      ConstraintLayout bodyImages = ViewBindings.findChildViewById(rootView, id);
      if (bodyImages == null) {
        break missingId;
      }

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

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.replyName;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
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

      // root is passed twice, once as rootView and once as bodyAssistRoot.
      return new ItemAssistFragmentServiceMain2Binding(root, root, bodyImages, comment, content,
          iconComment, iconHits, image, like, list, name, reply, replyContent, replyName, table,
          time);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
