/*
 * Binds the popup_news_bottom_share layout: a ConstraintLayout root holding two RecyclerViews, a
 * LinearLayout, two FragmentContainerViews and two TextViews. Both inflate overloads load the
 * layout and pass the root to bind. bind looks up the seven children in the same order as the
 * fields and throws on the first one that is absent. Fields are final and set once, so the wrapper
 * never changes which views it refers to.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class PopupNewsBottomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RecyclerView posterList;

  @NonNull
  public final LinearLayout shareCardList;

  /**
   * Only the container views are exposed here; placing fragments into them is left to the caller.
   */
  @NonNull
  public final FragmentContainerView shareCardStyle1FragmentContainer;

  @NonNull
  public final FragmentContainerView shareCardStyle2FragmentContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private; reached only from bind once all seven children have been found.
   */
  private PopupNewsBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuList, @NonNull RecyclerView posterList,
      @NonNull LinearLayout shareCardList,
      @NonNull FragmentContainerView shareCardStyle1FragmentContainer,
      @NonNull FragmentContainerView shareCardStyle2FragmentContainer, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.posterList = posterList;
    this.shareCardList = shareCardList;
    this.shareCardStyle1FragmentContainer = shareCardStyle1FragmentContainer;
    this.shareCardStyle2FragmentContainer = shareCardStyle2FragmentContainer;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped and the view is returned
   * detached.
   */
  @NonNull
  public static PopupNewsBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewsBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; the optional
    // attach happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_news_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewsBottomShareBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    // id always holds the id currently being checked, so the exception after the block can name
    // it.
    missingId: {
      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.posterList;
      RecyclerView posterList = ViewBindings.findChildViewById(rootView, id);
      if (posterList == null) {
        break missingId;
      }

      // The resource id is share_card_list while the field is shareCardList; a failure message
      // shows the resource name, not the field name.
      id = R.id.share_card_list;
      LinearLayout shareCardList = ViewBindings.findChildViewById(rootView, id);
      if (shareCardList == null) {
        break missingId;
      }

      id = R.id.shareCardStyle1FragmentContainer;
      FragmentContainerView shareCardStyle1FragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareCardStyle1FragmentContainer == null) {
        break missingId;
      }

      id = R.id.shareCardStyle2FragmentContainer;
      FragmentContainerView shareCardStyle2FragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareCardStyle2FragmentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new PopupNewsBottomShareBinding((ConstraintLayout) rootView, menuList, posterList,
          shareCardList, shareCardStyle1FragmentContainer, shareCardStyle2FragmentContainer, title,
          title2);
    }
    // Checks stop at the first failure: if posterList and title2 are both absent, the message ends
    // with id/posterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
