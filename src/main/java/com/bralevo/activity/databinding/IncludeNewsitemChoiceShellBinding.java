/*
 * Binds a layout whose root is a ConstraintLayout holding a background frame, a flipper, two image
 * views, a list, a text view and a nested-scroll host, so callers get typed references instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. Bind
 * looks up each required child by id and only then calls the private constructor, so every public
 * field is set once and is non-null for the life of the object. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.GoogleNestedScrollableHost;

public final class IncludeNewsitemChoiceShellBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns this exact object, and newsChoiceShellLayout refers
   * to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout bgBox;

  @NonNull
  public final ViewFlipper cardBanner;

  @NonNull
  public final AppCompatImageView imgFineSelectMore;

  @NonNull
  public final AppCompatImageView itemNewsChoiceShellIcon;

  @NonNull
  public final RecyclerView itemNewsChoiceShellList;

  @NonNull
  public final TextView itemNewsChoiceShellMore;

  @NonNull
  public final GoogleNestedScrollableHost nestedScrollableHost;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout newsChoiceShellLayout;

  private IncludeNewsitemChoiceShellBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout bgBox, @NonNull ViewFlipper cardBanner,
      @NonNull AppCompatImageView imgFineSelectMore,
      @NonNull AppCompatImageView itemNewsChoiceShellIcon,
      @NonNull RecyclerView itemNewsChoiceShellList, @NonNull TextView itemNewsChoiceShellMore,
      @NonNull GoogleNestedScrollableHost nestedScrollableHost,
      @NonNull ConstraintLayout newsChoiceShellLayout) {
    this.rootView = rootView;
    this.bgBox = bgBox;
    this.cardBanner = cardBanner;
    this.imgFineSelectMore = imgFineSelectMore;
    this.itemNewsChoiceShellIcon = itemNewsChoiceShellIcon;
    this.itemNewsChoiceShellList = itemNewsChoiceShellList;
    this.itemNewsChoiceShellMore = itemNewsChoiceShellMore;
    this.nestedScrollableHost = nestedScrollableHost;
    this.newsChoiceShellLayout = newsChoiceShellLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemChoiceShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemChoiceShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_newsitem_choice_shell, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemChoiceShellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Each null lookup breaks out of this block, so reaching the return means all seven children
    // were found; if cardBanner is absent, id still equals R.id.cardBanner when the block is left,
    // and the exception names it.
    missingId: {
      id = R.id.bgBox;
      QMUIFrameLayout bgBox = ViewBindings.findChildViewById(rootView, id);
      if (bgBox == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      ViewFlipper cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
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

      id = R.id.item_news_choice_shell_list;
      RecyclerView itemNewsChoiceShellList = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellList == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_more;
      TextView itemNewsChoiceShellMore = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellMore == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      GoogleNestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout newsChoiceShellLayout = (ConstraintLayout) rootView;

      return new IncludeNewsitemChoiceShellBinding((ConstraintLayout) rootView, bgBox, cardBanner,
          imgFineSelectMore, itemNewsChoiceShellIcon, itemNewsChoiceShellList,
          itemNewsChoiceShellMore, nestedScrollableHost, newsChoiceShellLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
