/*
 * Binds the item_news_choice_shell_list2 layout. Alongside the image and text it shares with the
 * plain shell list row, it has a QMUIButton, a QMUIRadiusImageView2, name and time texts and a
 * plain View called textGradient. Here the root ConstraintLayout is exposed as body instead of
 * itemView. inflate builds the tree, and bind checks seven children by ID and throws at the first
 * one it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.bralevo.activity.R;

public final class ItemNewsChoiceShellList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind fills body and rootView from one cast.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final QMUIButton btnTip;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final AppCompatImageView itemNewsChoiceShellImg;

  @NonNull
  public final TextView itemNewsChoiceShellText;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View textGradient;

  @NonNull
  public final TextView time;

  /**
   * Private, so only bind constructs it, after every lookup has returned a view.
   */
  private ItemNewsChoiceShellList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull QMUIButton btnTip,
      @NonNull QMUIRadiusImageView2 head, @NonNull AppCompatImageView itemNewsChoiceShellImg,
      @NonNull TextView itemNewsChoiceShellText, @NonNull TextView name, @NonNull View textGradient,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.body = body;
    this.btnTip = btnTip;
    this.head = head;
    this.itemNewsChoiceShellImg = itemNewsChoiceShellImg;
    this.itemNewsChoiceShellText = itemNewsChoiceShellText;
    this.name = name;
    this.textGradient = textGradient;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChoiceShellList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChoiceShellList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent's layout parameters still apply. Attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_news_choice_shell_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChoiceShellList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID tried most recently. Lookup order is btnTip, head, image, text, name,
    // textGradient, time, so if btnTip and time are both missing only btnTip is reported.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.btnTip;
      QMUIButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The layout ID is item_news_choice_shell_img although the field is itemNewsChoiceShellImg,
      // so search the layout by this ID.
      id = R.id.item_news_choice_shell_img;
      AppCompatImageView itemNewsChoiceShellImg = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellImg == null) {
        break missingId;
      }

      id = R.id.item_news_choice_shell_text;
      TextView itemNewsChoiceShellText = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsChoiceShellText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textGradient;
      View textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemNewsChoiceShellList2Binding((ConstraintLayout) rootView, body, btnTip, head,
          itemNewsChoiceShellImg, itemNewsChoiceShellText, name, textGradient, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
