/*
 * Binds the item_news_choice_shell_list layout, the smallest row here: a ConstraintLayout root
 * exposed as body, one AppCompatImageView and one TextView. bind checks the two children by ID,
 * image first, and throws with the missing view's resource name if either is absent.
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

import com.bralevo.activity.R;

public final class ItemNewsChoiceShellListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final AppCompatImageView itemNewsChoiceShellImg;

  @NonNull
  public final TextView itemNewsChoiceShellText;

  private ItemNewsChoiceShellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull AppCompatImageView itemNewsChoiceShellImg,
      @NonNull TextView itemNewsChoiceShellText) {
    this.rootView = rootView;
    this.body = body;
    this.itemNewsChoiceShellImg = itemNewsChoiceShellImg;
    this.itemNewsChoiceShellText = itemNewsChoiceShellText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChoiceShellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChoiceShellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. The addView
    // below attaches the view when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_choice_shell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChoiceShellListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before either child is looked up.
      ConstraintLayout body = (ConstraintLayout) rootView;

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

      return new ItemNewsChoiceShellListBinding((ConstraintLayout) rootView, body,
          itemNewsChoiceShellImg, itemNewsChoiceShellText);
    }
    // With only two lookups, id here is either the image ID or the text ID, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
