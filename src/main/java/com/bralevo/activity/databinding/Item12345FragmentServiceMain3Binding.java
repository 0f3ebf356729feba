/*
 * Holds typed references to the views of the item_12345_fragment_service_main3 layout, which adds
 * an image area, a list and a status box to a titled entry with counters and a reply. The inflate
 * overloads create the view tree and hand its root to bind. bind checks fifteen children by id in
 * a fixed order and builds an immutable holder from them. The first child that is missing ends
 * binding with a NullPointerException naming its id, so a returned holder never has an empty
 * field.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class Item12345FragmentServiceMain3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body12345Root;

  @NonNull
  public final ConstraintLayout bodyImages;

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
  public final ImageFilterView image;

  /**
   * Only the view is bound. Nothing here sets an adapter or layout manager on it, so the caller
   * must do that before it can show items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView status;

  /**
   * Kept as its concrete QMUIFrameLayout type, so callers can use that class's own methods without
   * a cast.
   */
  @NonNull
  public final QMUIFrameLayout statusBody;

  @NonNull
  public final TextView table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only children it has already found.
   */
  private Item12345FragmentServiceMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body12345Root, @NonNull ConstraintLayout bodyImages,
      @NonNull TextView comment, @NonNull TextView content, @NonNull TextView hits,
      @NonNull ImageView iconComment, @NonNull ImageView iconHits,
      @NonNull ImageFilterView image, @NonNull RecyclerView list, @NonNull TextView reply,
      @NonNull TextView replyContent, @NonNull TextView status,
      @NonNull QMUIFrameLayout statusBody, @NonNull TextView table, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body12345Root = body12345Root;
    this.bodyImages = bodyImages;
    this.comment = comment;
    this.content = content;
    this.hits = hits;
    this.iconComment = iconComment;
    this.iconHits = iconHits;
    this.image = image;
    this.list = list;
    this.reply = reply;
    this.replyContent = replyContent;
    this.status = status;
    this.statusBody = statusBody;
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
  public static Item12345FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12345FragmentServiceMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. The inflater never attaches the view;
    // that happens just below when requested.
    View root = inflater.inflate(R.layout.item_12345_fragment_service_main3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12345FragmentServiceMain3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Other types fail here with ClassCastException before
      // any child is checked.
      ConstraintLayout body12345Root = (ConstraintLayout) rootView;

      // id always holds the most recent lookup, so a break leaves it pointing at the absent view.
      // For example, if list and title were both missing, list would be reported because it comes
      // first.
      id = R.id.bodyImages;
      // findChildViewById is generic, so the declared variable type sets the implicit cast. A view
      // of an unrelated class under this id would throw ClassCastException rather than be reported
      // as missing.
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

      id = R.id.image;
      // Declared as ImageFilterView, so the view with this id must be that class or a subclass of
      // it.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBody;
      QMUIFrameLayout statusBody = ViewBindings.findChildViewById(rootView, id);
      if (statusBody == null) {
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

      // Reached only after all fifteen lookups succeed. The root is passed twice, as rootView and
      // as body12345Root.
      return new Item12345FragmentServiceMain3Binding((ConstraintLayout) rootView, body12345Root,
          bodyImages, comment, content, hits, iconComment, iconHits, image, list, reply,
          replyContent, status, statusBody, table, time, title);
    }
    // The id is converted to its full resource name, for example one ending in id/bodyImages, so
    // the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
