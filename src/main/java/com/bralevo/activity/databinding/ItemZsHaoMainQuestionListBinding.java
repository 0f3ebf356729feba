/*
 * Holds typed references to the views of the item_zs_hao_main_question_list layout, so callers
 * need no repeated findViewById calls. Both inflate methods create the root and hand it to bind,
 * and bind can also be called on a root inflated elsewhere. bind searches nine child views in a
 * fixed order and either builds the holder or throws an exception naming the first id it could not
 * find. Every reference is final and is set once, in the private constructor.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ItemZsHaoMainQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout bodyContent;

  @NonNull
  public final ConstraintLayout bodyImg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final AppCompatTextView txtLook;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private, so instances only come from bind, which has already checked each reference for null.
   */
  private ItemZsHaoMainQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout bodyContent, @NonNull ConstraintLayout bodyImg,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textContent,
      @NonNull TextView txtContent, @NonNull AppCompatTextView txtLook,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.bodyImg = bodyImg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.itemView = itemView;
    this.textContent = textContent;
    this.txtContent = txtContent;
    this.txtLook = txtLook;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsHaoMainQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsHaoMainQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams of the right type. Attach stays false so
    // that inflate returns the new root rather than parent, and addView below does the attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zs_hao_main_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsHaoMainQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id not found.
    // For example, if img1 and img2 exist but img3 does not, the message names img3 and
    // textContent and later views are never searched.
    missingId: {
      id = R.id.bodyContent;
      QMUIFrameLayout bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.bodyImg;
      ConstraintLayout bodyImg = ViewBindings.findChildViewById(rootView, id);
      if (bodyImg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The root carries this id itself and the child search does not match the root, so the root
      // is cast instead. itemView and rootView are therefore the same object.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLook;
      AppCompatTextView txtLook = ViewBindings.findChildViewById(rootView, id);
      if (txtLook == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemZsHaoMainQuestionListBinding((ConstraintLayout) rootView, bodyContent, bodyImg,
          img1, img2, img3, itemView, textContent, txtContent, txtLook, txtTime);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
