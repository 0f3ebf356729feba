/*
 * Binds popup_select_main_page_item, a ConstraintLayout root with a click-area view, two
 * ImageViews, two TextViews and a QMUIFrameLayout. The root is exposed twice, through getRoot()
 * and as itemView. bind resolves clickNewsArea, selectBoxNews, selectBoxNewsCard,
 * selectBoxNewsText, selectNews and selectNewsText in that order. It reuses the root for itemView
 * without a lookup and throws on the first id it cannot find.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class PopupSelectMainPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clickNewsArea;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView selectBoxNews;

  @NonNull
  public final QMUIFrameLayout selectBoxNewsCard;

  @NonNull
  public final TextView selectBoxNewsText;

  @NonNull
  public final ImageView selectNews;

  @NonNull
  public final TextView selectNewsText;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private PopupSelectMainPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickNewsArea, @NonNull ConstraintLayout itemView,
      @NonNull ImageView selectBoxNews, @NonNull QMUIFrameLayout selectBoxNewsCard,
      @NonNull TextView selectBoxNewsText, @NonNull ImageView selectNews,
      @NonNull TextView selectNewsText) {
    this.rootView = rootView;
    this.clickNewsArea = clickNewsArea;
    this.itemView = itemView;
    this.selectBoxNews = selectBoxNews;
    this.selectBoxNewsCard = selectBoxNewsCard;
    this.selectBoxNewsText = selectBoxNewsText;
    this.selectNews = selectNews;
    this.selectNewsText = selectNewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored. When the item goes into
   * a RecyclerView, the three-argument overload with that RecyclerView as parent and
   * attachToParent false keeps those attributes.
   */
  @NonNull
  public static PopupSelectMainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectMainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_main_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectMainPageItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.clickNewsArea;
      View clickNewsArea = ViewBindings.findChildViewById(rootView, id);
      if (clickNewsArea == null) {
        break missingId;
      }

      // itemView is the root itself, so it is cast rather than searched for and can never cause
      // the missing-id exception.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.selectBoxNews;
      ImageView selectBoxNews = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxNews == null) {
        break missingId;
      }

      id = R.id.selectBoxNewsCard;
      QMUIFrameLayout selectBoxNewsCard = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxNewsCard == null) {
        break missingId;
      }

      id = R.id.selectBoxNewsText;
      TextView selectBoxNewsText = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxNewsText == null) {
        break missingId;
      }

      id = R.id.selectNews;
      ImageView selectNews = ViewBindings.findChildViewById(rootView, id);
      if (selectNews == null) {
        break missingId;
      }

      id = R.id.selectNewsText;
      TextView selectNewsText = ViewBindings.findChildViewById(rootView, id);
      if (selectNewsText == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PopupSelectMainPageItemBinding((ConstraintLayout) rootView, clickNewsArea,
          itemView, selectBoxNews, selectBoxNewsCard, selectBoxNewsText, selectNews,
          selectNewsText);
    }
    // Checks run in order, so a missing clickNewsArea is reported before any other. If only
    // selectNews is absent, the message ends with id/selectNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
