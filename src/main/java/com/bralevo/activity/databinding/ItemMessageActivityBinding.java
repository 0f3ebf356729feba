/*
 * Binds the item_message_activity row layout, which holds eleven child views besides the
 * ConstraintLayout root: six TextViews, two ImageViews, two QMUIFrameLayouts and one
 * QMUIConstraintLayout. inflate creates the row, and bind finds every child by ID in a fixed
 * order. bind either builds the object with all of them or throws at the first one missing. The
 * class only stores references; setting text, images or visibility is up to whoever holds the
 * binding.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ItemMessageActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIFrameLayout isReadPoint;

  /**
   * Not found by ID: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView original;

  @NonNull
  public final QMUIFrameLayout originalBody;

  @NonNull
  public final QMUIConstraintLayout subContent;

  @NonNull
  public final TextView subContentText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, and every instance comes from bind after all eleven lookups succeeded, so none of
   * these arguments is ever null.
   */
  private ItemMessageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull QMUIFrameLayout isReadPoint,
      @NonNull ConstraintLayout itemView, @NonNull ImageView more, @NonNull TextView original,
      @NonNull QMUIFrameLayout originalBody, @NonNull QMUIConstraintLayout subContent,
      @NonNull TextView subContentText, @NonNull TextView subTitleText, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.isReadPoint = isReadPoint;
    this.itemView = itemView;
    this.more = more;
    this.original = original;
    this.originalBody = originalBody;
    this.subContent = subContent;
    this.subContentText = subContentText;
    this.subTitleText = subTitleText;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. When attachToParent is true the row is added right
    // after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve views are bound but only eleven are looked up. id holds whichever lookup ran last, so
    // after a break it names the first missing view in this order: content, icon, isReadPoint,
    // more, original, originalBody, subContent, subContentText, subTitleText, time, title.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.isReadPoint;
      QMUIFrameLayout isReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (isReadPoint == null) {
        break missingId;
      }

      // The root is cast after three lookups have already passed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.original;
      TextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalBody;
      QMUIFrameLayout originalBody = ViewBindings.findChildViewById(rootView, id);
      if (originalBody == null) {
        break missingId;
      }

      id = R.id.subContent;
      QMUIConstraintLayout subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.subContentText;
      TextView subContentText = ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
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

      return new ItemMessageActivityBinding((ConstraintLayout) rootView, content, icon, isReadPoint,
          itemView, more, original, originalBody, subContent, subContentText, subTitleText, time,
          title);
    }
    // For example, a layout without more breaks out with id equal to R.id.more, and the message
    // then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
