/*
 * Binds the views of the fragment_main_page_my_message layout to typed final fields, so callers
 * reach each view without their own ID lookups. Both inflate overloads end in bind, and a caller
 * may also pass an already inflated root straight to bind. bind looks up nine views under the root
 * in a fixed order and builds an instance only when every one is found; otherwise it throws. An
 * instance holds nothing beyond the root and those references, all set once in the private
 * constructor.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.TopBarView;

public final class FragmentMainPageMyMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badgeIcon1;

  @NonNull
  public final AppCompatTextView badgeIcon2;

  @NonNull
  public final AppCompatTextView badgeIcon3;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final QMUIFrameLayout tabSlider;

  @NonNull
  public final TextView textActivityTitle;

  @NonNull
  public final TextView textNewsTitle;

  @NonNull
  public final TextView textSystemTitle;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentMainPageMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badgeIcon1, @NonNull AppCompatTextView badgeIcon2,
      @NonNull AppCompatTextView badgeIcon3, @NonNull FragmentContainerView fragmentContainer,
      @NonNull QMUIFrameLayout tabSlider, @NonNull TextView textActivityTitle,
      @NonNull TextView textNewsTitle, @NonNull TextView textSystemTitle,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.badgeIcon1 = badgeIcon1;
    this.badgeIcon2 = badgeIcon2;
    this.badgeIcon3 = badgeIcon3;
    this.fragmentContainer = fragmentContainer;
    this.tabSlider = tabSlider;
    this.textActivityTitle = textActivityTitle;
    this.textNewsTitle = textNewsTitle;
    this.textSystemTitle = textSystemTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params while
    // attachment follows the caller's flag; parent must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_main_page_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageMyMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; `id` then names it in the error.
    int id;
    // For example, if badgeIcon1 and badgeIcon2 are found but badgeIcon3 is not, the break leaves
    // id at R.id.badgeIcon3, so the error names that view even when later views are absent as
    // well.
    missingId: {
      id = R.id.badgeIcon1;
      // findChildViewById searches the views beneath rootView; its generic result is cast to the
      // local's declared type, so a view of another class under this ID raises ClassCastException
      // instead of the missing-view error.
      AppCompatTextView badgeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon1 == null) {
        break missingId;
      }

      id = R.id.badgeIcon2;
      AppCompatTextView badgeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon2 == null) {
        break missingId;
      }

      id = R.id.badgeIcon3;
      AppCompatTextView badgeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon3 == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabSlider;
      QMUIFrameLayout tabSlider = ViewBindings.findChildViewById(rootView, id);
      if (tabSlider == null) {
        break missingId;
      }

      id = R.id.textActivityTitle;
      TextView textActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = R.id.textNewsTitle;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
        break missingId;
      }

      id = R.id.textSystemTitle;
      TextView textSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSystemTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentMainPageMyMessageBinding((ConstraintLayout) rootView, badgeIcon1,
          badgeIcon2, badgeIcon3, fragmentContainer, tabSlider, textActivityTitle, textNewsTitle,
          textSystemTitle, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
