/*
 * Binds the item_ai_list_news_item layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each child by id and either builds the holder
 * or throws, naming the first id it could not find. The root, a QMUIConstraintLayout, is held
 * twice: as rootView behind getRoot and as the public itemView, so both give the same object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

/**
 * Holds the views of item_ai_list_news_item. Every field is non-null, because bind throws on the
 * first missing view.
 */
public final class ItemAiListNewsItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemAiListNewsItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageType,
      @NonNull QMUIConstraintLayout itemView, @NonNull TextView number, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageType = imageType;
    this.itemView = itemView;
    this.number = number;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the new root. The parent still supplies layout params, and the add is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_list_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if number is absent, time and title are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // itemView is the root itself, so it needs no lookup. The cast fails with ClassCastException
      // if the layout root is another type.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      return new ItemAiListNewsItemBinding((QMUIConstraintLayout) rootView, image, imageType,
          itemView, number, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
