/*
 * Inflates the activity_main layout, or wraps one inflated elsewhere, and keeps typed references
 * to its root ConstraintLayout and to 20 views found by id. These include container layouts,
 * SimpleDraweeView images, TextViews and a ShadowLayout. Both inflate overloads end in bind, which
 * looks up every id in field order and builds an instance only if all of them are present. The
 * first absent id ends binding with a NullPointerException naming it, and a root or view of an
 * unexpected class fails with a ClassCastException. Fields are final and set once, so they keep
 * pointing at the same views for the life of the binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.bralevo.activity.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root handed to bind; it is never looked up by id, so its own id plays no part in the
   * missing-view check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badgeIcon2;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View badgeIcon2Not;

  @NonNull
  public final ShadowLayout bgService;

  @NonNull
  public final SimpleDraweeView frameIcon1;

  @NonNull
  public final SimpleDraweeView frameIcon2;

  @NonNull
  public final SimpleDraweeView frameIcon4;

  @NonNull
  public final SimpleDraweeView frameIcon5;

  @NonNull
  public final TextView frameText1;

  @NonNull
  public final TextView frameText2;

  /**
   * Despite the name, this reference is an ImageView, and bind requires the frame_text3 view to be
   * one; making it a TextView in the layout would make binding throw ClassCastException.
   */
  @NonNull
  public final ImageView frameText3;

  @NonNull
  public final TextView frameText4;

  @NonNull
  public final TextView frameText5;

  /**
   * A plain View held under this id; bind only checks that it exists.
   */
  @NonNull
  public final View guideVerticalIcon2End;

  /**
   * FrameLayout container; this class holds it but places nothing in it.
   */
  @NonNull
  public final FrameLayout mainFrameContent;

  @NonNull
  public final RelativeLayout mainFrameFive;

  @NonNull
  public final RelativeLayout mainFrameFour;

  @NonNull
  public final RelativeLayout mainFrameOne;

  @NonNull
  public final RelativeLayout mainFrameThree;

  @NonNull
  public final ConstraintLayout mainFrameTwo;

  @NonNull
  public final LinearLayout rgProCategory;

  /**
   * Private and assignment-only; bind is the single caller, so every argument has already been
   * null-checked.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badgeIcon2, @NonNull View badgeIcon2Not,
      @NonNull ShadowLayout bgService, @NonNull SimpleDraweeView frameIcon1,
      @NonNull SimpleDraweeView frameIcon2, @NonNull SimpleDraweeView frameIcon4,
      @NonNull SimpleDraweeView frameIcon5, @NonNull TextView frameText1, @NonNull TextView frameText2,
      @NonNull ImageView frameText3, @NonNull TextView frameText4, @NonNull TextView frameText5,
      @NonNull View guideVerticalIcon2End, @NonNull FrameLayout mainFrameContent,
      @NonNull RelativeLayout mainFrameFive, @NonNull RelativeLayout mainFrameFour,
      @NonNull RelativeLayout mainFrameOne, @NonNull RelativeLayout mainFrameThree,
      @NonNull ConstraintLayout mainFrameTwo, @NonNull LinearLayout rgProCategory) {
    this.rootView = rootView;
    this.badgeIcon2 = badgeIcon2;
    this.badgeIcon2Not = badgeIcon2Not;
    this.bgService = bgService;
    this.frameIcon1 = frameIcon1;
    this.frameIcon2 = frameIcon2;
    this.frameIcon4 = frameIcon4;
    this.frameIcon5 = frameIcon5;
    this.frameText1 = frameText1;
    this.frameText2 = frameText2;
    this.frameText3 = frameText3;
    this.frameText4 = frameText4;
    this.frameText5 = frameText5;
    this.guideVerticalIcon2End = guideVerticalIcon2End;
    this.mainFrameContent = mainFrameContent;
    this.mainFrameFive = mainFrameFive;
    this.mainFrameFour = mainFrameFour;
    this.mainFrameOne = mainFrameOne;
    this.mainFrameThree = mainFrameThree;
    this.mainFrameTwo = mainFrameTwo;
    this.rgProCategory = rgProCategory;
  }

  /**
   * Returns the root exactly as it was passed to bind, typed by the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent, so the root keeps no layout parameters from a container
   * and is not attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * parent only supplies layout parameters to the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing, the root stays attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose layout matches, not only on trees from inflate. Each lookup
   * returns whatever type the local variable declares, so a matched view of another class throws
   * ClassCastException at that line rather than being treated as missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so a break leaves the failing id behind for
      // the message below.
      id = R.id.badgeIcon2;
      AppCompatTextView badgeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon2 == null) {
        break missingId;
      }

      id = R.id.badgeIcon2Not;
      View badgeIcon2Not = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon2Not == null) {
        break missingId;
      }

      id = R.id.bgService;
      ShadowLayout bgService = ViewBindings.findChildViewById(rootView, id);
      if (bgService == null) {
        break missingId;
      }

      // Only the ids listed in bind are required; other views in the layout are neither checked
      // nor held, so adding a view to the layout needs no change here unless a field for it is
      // wanted.
      id = R.id.frame_icon1;
      SimpleDraweeView frameIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon1 == null) {
        break missingId;
      }

      id = R.id.frame_icon2;
      SimpleDraweeView frameIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon2 == null) {
        break missingId;
      }

      id = R.id.frame_icon4;
      SimpleDraweeView frameIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon4 == null) {
        break missingId;
      }

      id = R.id.frame_icon5;
      SimpleDraweeView frameIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon5 == null) {
        break missingId;
      }

      id = R.id.frame_text1;
      TextView frameText1 = ViewBindings.findChildViewById(rootView, id);
      if (frameText1 == null) {
        break missingId;
      }

      id = R.id.frame_text2;
      TextView frameText2 = ViewBindings.findChildViewById(rootView, id);
      if (frameText2 == null) {
        break missingId;
      }

      id = R.id.frame_text3;
      ImageView frameText3 = ViewBindings.findChildViewById(rootView, id);
      if (frameText3 == null) {
        break missingId;
      }

      id = R.id.frame_text4;
      TextView frameText4 = ViewBindings.findChildViewById(rootView, id);
      if (frameText4 == null) {
        break missingId;
      }

      id = R.id.frame_text5;
      TextView frameText5 = ViewBindings.findChildViewById(rootView, id);
      if (frameText5 == null) {
        break missingId;
      }

      id = R.id.guideVerticalIcon2End;
      View guideVerticalIcon2End = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalIcon2End == null) {
        break missingId;
      }

      id = R.id.main_frame_content;
      FrameLayout mainFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameContent == null) {
        break missingId;
      }

      id = R.id.main_frame_five;
      RelativeLayout mainFrameFive = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameFive == null) {
        break missingId;
      }

      id = R.id.main_frame_four;
      RelativeLayout mainFrameFour = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameFour == null) {
        break missingId;
      }

      id = R.id.main_frame_one;
      RelativeLayout mainFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameOne == null) {
        break missingId;
      }

      id = R.id.main_frame_three;
      RelativeLayout mainFrameThree = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameThree == null) {
        break missingId;
      }

      id = R.id.main_frame_two;
      ConstraintLayout mainFrameTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameTwo == null) {
        break missingId;
      }

      id = R.id.rg_pro_category;
      LinearLayout rgProCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgProCategory == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; the root cast can still fail if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, badgeIcon2, badgeIcon2Not,
          bgService, frameIcon1, frameIcon2, frameIcon4, frameIcon5, frameText1, frameText2,
          frameText3, frameText4, frameText5, guideVerticalIcon2End, mainFrameContent, mainFrameFive,
          mainFrameFour, mainFrameOne, mainFrameThree, mainFrameTwo, rgProCategory);
    }
    // The message uses the package:type/entry form. For example, a missing first view reports
    // com.bralevo.activity:id/badgeIcon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
