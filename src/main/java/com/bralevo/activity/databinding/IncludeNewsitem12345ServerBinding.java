/*
 * Binds the include_newsitem_12345_server layout, whose root is a ConstraintLayout, to thirteen
 * child views found by id plus the root itself. The one-argument inflate calls the three-argument
 * form. That form inflates without attaching, adds the result to the parent if asked, and passes
 * the new root to bind. bind resolves each required id in turn. It either builds the binding or
 * throws, naming the first id it could not find. The root is exposed twice: through getRoot and as
 * newsChoiceShellLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class IncludeNewsitem12345ServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final QMUIConstraintLayout cardBody;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final AppCompatImageView imgFineSelectMore;

  @NonNull
  public final AppCompatImageView itemNewsChoiceShellIcon;

  @NonNull
  public final TextView itemNewsChoiceShellMore;

  @NonNull
  public final TextView itemNewsChoiceShellTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching, because it is
   * the root and not one of its children.
   */
  @NonNull
  public final ConstraintLayout newsChoiceShellLayout;

  @NonNull
  public final QMUIFrameLayout submit;

  private IncludeNewsitem12345ServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull QMUIConstraintLayout cardBody, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull AppCompatImageView imgFineSelectMore,
      @NonNull AppCompatImageView itemNewsChoiceShellIcon,
      @NonNull TextView itemNewsChoiceShellMore, @NonNull TextView itemNewsChoiceShellTitle,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView list,
      @NonNull ConstraintLayout newsChoiceShellLayout, @NonNull QMUIFrameLayout submit) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cardBody = cardBody;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgFineSelectMore = imgFineSelectMore;
    this.itemNewsChoiceShellIcon = itemNewsChoiceShellIcon;
    this.itemNewsChoiceShellMore = itemNewsChoiceShellMore;
    this.itemNewsChoiceShellTitle = itemNewsChoiceShellTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.list = list;
    this.newsChoiceShellLayout = newsChoiceShellLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitem12345ServerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root, and no parent-specific layout params
    // are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitem12345ServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself. Passing
    // parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.include_newsitem_12345_server, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitem12345ServerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the field names, and id is set before each one, so on a
    // break it names the view that failed. For example, if only list is absent, the eleven checks
    // before it pass, submit is never searched, and the exception reports list.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cardBody;
      QMUIConstraintLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imgFineSelectMore;
      AppCompatImageView imgFineSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFineSelectMore == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_icon;
      AppCompatImageView itemNewsChoiceShellIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellIcon == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_more;
      TextView itemNewsChoiceShellMore = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellMore == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_title;
      TextView itemNewsChoiceShellTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-id error.
      ConstraintLayout newsChoiceShellLayout = (ConstraintLayout) rootView;

      id = R.id.submit;
      QMUIFrameLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. Both casts yield the same object as
      // newsChoiceShellLayout.
      return new IncludeNewsitem12345ServerBinding((ConstraintLayout) rootView, bgImg, cardBody,
          image1, image2, image3, imgFineSelectMore, itemNewsChoiceShellIcon, itemNewsChoiceShellMore,
          itemNewsChoiceShellTitle, line1, line2, list, newsChoiceShellLayout, submit);
    }
    // This point is reached only through a break, so id always holds one of the ids assigned
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
