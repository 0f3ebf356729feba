/*
 * Binds item_topic_square_list to six typed fields. The layout is a ConstraintLayout holding a
 * title, content text, an image, and a welfare section made of an icon, content text and a Group.
 * bind resolves the views in a fixed order: content, image, title, then the three welfare views.
 * Only a full set reaches the constructor. Because the first failed lookup ends the search, the
 * exception names the earliest missing id in that order; if both the image and the welfare icon
 * are absent, only the image id is reported.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemTopicSquareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTopicSquareListContent;

  @NonNull
  public final AppCompatImageView itemTopicSquareListImg;

  @NonNull
  public final TextView itemTopicSquareListTitle;

  @NonNull
  public final TextView itemTopicSquareListWelfareContent;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * setting it shows or hides them together without touching each field.
   */
  @NonNull
  public final Group itemTopicSquareListWelfareGroup;

  @NonNull
  public final TextView itemTopicSquareListWelfareIcon;

  /**
   * Parameter order must match the call in bind. Several adjacent arguments are TextViews, so a
   * swap there would still compile.
   */
  private ItemTopicSquareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTopicSquareListContent,
      @NonNull AppCompatImageView itemTopicSquareListImg,
      @NonNull TextView itemTopicSquareListTitle,
      @NonNull TextView itemTopicSquareListWelfareContent,
      @NonNull Group itemTopicSquareListWelfareGroup,
      @NonNull TextView itemTopicSquareListWelfareIcon) {
    this.rootView = rootView;
    this.itemTopicSquareListContent = itemTopicSquareListContent;
    this.itemTopicSquareListImg = itemTopicSquareListImg;
    this.itemTopicSquareListTitle = itemTopicSquareListTitle;
    this.itemTopicSquareListWelfareContent = itemTopicSquareListWelfareContent;
    this.itemTopicSquareListWelfareGroup = itemTopicSquareListWelfareGroup;
    this.itemTopicSquareListWelfareIcon = itemTopicSquareListWelfareIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching and with no parent, so layout parameters on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, which lets the shared exit below report the right
    // name.
    missingId: {
      id = R.id.item_topic_square_list_content;
      TextView itemTopicSquareListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListContent == null) {
        break missingId;
      }

      id = R.id.item_topic_square_list_img;
      AppCompatImageView itemTopicSquareListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListImg == null) {
        break missingId;
      }

      id = R.id.item_topic_square_list_title;
      TextView itemTopicSquareListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListTitle == null) {
        break missingId;
      }

      id = R.id.item_topic_square_list_welfare_content;
      TextView itemTopicSquareListWelfareContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListWelfareContent == null) {
        break missingId;
      }

      id = R.id.item_topic_square_list_welfare_group;
      Group itemTopicSquareListWelfareGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListWelfareGroup == null) {
        break missingId;
      }

      id = R.id.item_topic_square_list_welfare_icon;
      TextView itemTopicSquareListWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicSquareListWelfareIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class fails here with
      // ClassCastException after all six lookups pass.
      return new ItemTopicSquareListBinding((ConstraintLayout) rootView, itemTopicSquareListContent,
          itemTopicSquareListImg, itemTopicSquareListTitle, itemTopicSquareListWelfareContent,
          itemTopicSquareListWelfareGroup, itemTopicSquareListWelfareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
