/*
 * Gives typed access to the fragment_item_main_page_my_comment_head layout: a ConstraintLayout
 * root and nine child views, including TextViews, ImageViews, a QMUIFrameLayout, a ShadowLayout
 * and a nested ConstraintLayout. The inflate overloads create the tree and call bind. Bind
 * resolves each child by id, fails on the first one missing, and otherwise builds a holder whose
 * fields never change.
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

import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class FragmentItemMainPageMyCommentHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goFillChange;

  @NonNull
  public final TextView goFillOut;

  /**
   * imageHead and textUsername use the same id names as the comment item binding.
   * findChildViewById searches only under this binding's root, so the shared ids do not pick up
   * views from another layout.
   */
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final QMUIFrameLayout imageHeadBody;

  @NonNull
  public final ImageView imagePencilLine;

  @NonNull
  public final ShadowLayout personalProfileBody;

  /**
   * This is a ConstraintLayout found below the root, so it is a separate object from rootView even
   * though both have that type.
   */
  @NonNull
  public final ConstraintLayout personalProfileClick;

  @NonNull
  public final TextView textPersonalProfile;

  @NonNull
  public final TextView textUsername;

  private FragmentItemMainPageMyCommentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goFillChange, @NonNull TextView goFillOut, @NonNull ImageView imageHead,
      @NonNull QMUIFrameLayout imageHeadBody, @NonNull ImageView imagePencilLine,
      @NonNull ShadowLayout personalProfileBody,
      @NonNull ConstraintLayout personalProfileClick, @NonNull TextView textPersonalProfile,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.goFillChange = goFillChange;
    this.goFillOut = goFillOut;
    this.imageHead = imageHead;
    this.imageHeadBody = imageHeadBody;
    this.imagePencilLine = imagePencilLine;
    this.personalProfileBody = personalProfileBody;
    this.personalProfileClick = personalProfileClick;
    this.textPersonalProfile = textPersonalProfile;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemMainPageMyCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMainPageMyCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attaching is always deferred. If
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_item_main_page_my_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMainPageMyCommentHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set to that view's
    // id. For example, if the first five views are found but personalProfileBody is absent, the
    // exception names personalProfileBody, and personalProfileClick and the later views are never
    // searched.
    missingId: {
      id = R.id.goFillChange;
      TextView goFillChange = ViewBindings.findChildViewById(rootView, id);
      if (goFillChange == null) {
        break missingId;
      }

      id = R.id.goFillOut;
      TextView goFillOut = ViewBindings.findChildViewById(rootView, id);
      if (goFillOut == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageHeadBody;
      QMUIFrameLayout imageHeadBody = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadBody == null) {
        break missingId;
      }

      id = R.id.imagePencilLine;
      ImageView imagePencilLine = ViewBindings.findChildViewById(rootView, id);
      if (imagePencilLine == null) {
        break missingId;
      }

      id = R.id.personalProfileBody;
      ShadowLayout personalProfileBody = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileBody == null) {
        break missingId;
      }

      id = R.id.personalProfileClick;
      // The search covers the descendants of rootView but not rootView itself, so this id must
      // belong to a nested view, not to the root.
      ConstraintLayout personalProfileClick = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileClick == null) {
        break missingId;
      }

      id = R.id.textPersonalProfile;
      TextView textPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalProfile == null) {
        break missingId;
      }

      id = R.id.textUsername;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new FragmentItemMainPageMyCommentHeadBinding((ConstraintLayout) rootView, goFillChange,
          goFillOut, imageHead, imageHeadBody, imagePencilLine, personalProfileBody,
          personalProfileClick, textPersonalProfile, textUsername);
    }
    // Reports the full resource name of the missing view, so the message identifies it by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
