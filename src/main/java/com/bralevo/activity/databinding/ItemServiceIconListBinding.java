/*
 * Binds a service section that combines a title, a RecyclerView of icons and a trailing bottomView
 * inside a QMUILinearLayout root. inflate creates the section and passes it to bind. bind checks
 * bottomView, iconList and text by id and throws on the first missing one. It sets no adapter or
 * layout manager on iconList; it only exposes the view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class ItemServiceIconListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * This is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  /**
   * This is the nested list. Whoever uses this binding must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final QMUILinearLayout itemView;

  @NonNull
  public final TextView text;

  private ItemServiceIconListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull View bottomView, @NonNull RecyclerView iconList,
      @NonNull QMUILinearLayout itemView, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconList = iconList;
    this.itemView = itemView;
    this.text = text;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the section root, not the parent, comes back and is then bound.
    View root = inflater.inflate(R.layout.item_service_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceIconListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as bottomView, iconList, text. The break leaves id at the first one that is
    // absent.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iconList;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      // This cast happens after two lookups. A root that is not a QMUILinearLayout fails here with
      // ClassCastException.
      QMUILinearLayout itemView = (QMUILinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemServiceIconListBinding((QMUILinearLayout) rootView, bottomView, iconList,
          itemView, text);
    }
    // id holds the missing view's id here. It is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
