/*
 * Binds the fragment_share_list layout, whose root is a QMUIConstraintLayout, to typed references
 * for eleven descendants: two plain views, two ConstraintLayout containers, five TextViews, a seek
 * bar and a RecyclerView. inflate produces the view tree and passes it to bind, which resolves
 * each id in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class FragmentShareListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class with this id; only the id's
   * presence is checked.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final ConstraintLayout fontSizeBody;

  @NonNull
  public final TextView fontSizeLabelLarge;

  @NonNull
  public final TextView fontSizeLabelMedium;

  @NonNull
  public final TextView fontSizeLabelSmall;

  @NonNull
  public final TextView fontSizeLabelXLarge;

  /**
   * bind casts the found view to AppCompatSeekBar on assignment, so a view of another class with
   * this id throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public final AppCompatSeekBar fontSizeSeekBar;

  @NonNull
  public final ConstraintLayout fontSizeSliderArea;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind with every view already checked.
   */
  private FragmentShareListBinding(@NonNull QMUIConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull ConstraintLayout fontSizeBody,
      @NonNull TextView fontSizeLabelLarge, @NonNull TextView fontSizeLabelMedium,
      @NonNull TextView fontSizeLabelSmall, @NonNull TextView fontSizeLabelXLarge,
      @NonNull AppCompatSeekBar fontSizeSeekBar, @NonNull ConstraintLayout fontSizeSliderArea,
      @NonNull RecyclerView menuList, @NonNull TextView title) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.fontSizeBody = fontSizeBody;
    this.fontSizeLabelLarge = fontSizeLabelLarge;
    this.fontSizeLabelMedium = fontSizeLabelMedium;
    this.fontSizeLabelSmall = fontSizeLabelSmall;
    this.fontSizeLabelXLarge = fontSizeLabelXLarge;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.fontSizeSliderArea = fontSizeSliderArea;
    this.menuList = menuList;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root has no parent-derived LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the root is attached by addView below only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Labeled block whose breaks skip the return; reaching the code after it means id holds the
    // first missing view's id.
    missingId:
    {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.fontSizeBody;
      ConstraintLayout fontSizeBody = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeBody == null) {
        break missingId;
      }

      id = R.id.fontSizeLabelLarge;
      TextView fontSizeLabelLarge = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLabelLarge == null) {
        break missingId;
      }

      id = R.id.fontSizeLabelMedium;
      TextView fontSizeLabelMedium = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLabelMedium == null) {
        break missingId;
      }

      id = R.id.fontSizeLabelSmall;
      TextView fontSizeLabelSmall = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLabelSmall == null) {
        break missingId;
      }

      id = R.id.fontSizeLabelXLarge;
      TextView fontSizeLabelXLarge = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLabelXLarge == null) {
        break missingId;
      }

      id = R.id.fontSizeSeekBar;
      AppCompatSeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.fontSizeSliderArea;
      ConstraintLayout fontSizeSliderArea = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSliderArea == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // If several descendants share this id, findChildViewById returns the first one it reaches,
      // and that one is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a QMUIConstraintLayout; another root type throws
      // ClassCastException here after every lookup has succeeded.
      return new FragmentShareListBinding((QMUIConstraintLayout) rootView, dot1, dot2, fontSizeBody,
          fontSizeLabelLarge, fontSizeLabelMedium, fontSizeLabelSmall, fontSizeLabelXLarge,
          fontSizeSeekBar, fontSizeSliderArea, menuList, title);
    }
    // Reports the first missing id in field order, for example
    // "com.bralevo.activity:id/fontSizeSeekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
