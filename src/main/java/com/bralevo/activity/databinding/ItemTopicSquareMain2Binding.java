/*
 * Wraps the item_topic_square_main_2 layout, whose views differ from the first topic-square item
 * by a single comment view and a root exposed as relativeHeadLayout. inflate creates the tree and
 * passes its root to bind, which checks each required child by ID in a fixed order. Only when all
 * are present does it build the binding. The first absent ID stops the lookup and is reported in
 * the exception.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;
import com.bralevo.activity.view.TopicSquareCommentView;

/**
 * Instances come only from bind, which rejects any missing view, so every public field is
 * guaranteed non-null.
 */
@SuppressWarnings("all")
public final class ItemTopicSquareMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyImages;

  @NonNull
  public final TopicSquareCommentView comment;

  @NonNull
  public final LinearLayout functionBody;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as the root; bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout relativeHeadLayout;

  @NonNull
  public final AppCompatTextView textComment;

  @NonNull
  public final AppCompatTextView textGiveUp;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final QMUIButton txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so the only way to obtain an instance is through inflate or bind.
   */
  private ItemTopicSquareMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyImages, @NonNull TopicSquareCommentView comment,
      @NonNull LinearLayout functionBody, @NonNull ImageFilterView image,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgGiveUp,
      @NonNull RecyclerView list, @NonNull ConstraintLayout relativeHeadLayout,
      @NonNull AppCompatTextView textComment, @NonNull AppCompatTextView textGiveUp,
      @NonNull AppCompatTextView txtContent, @NonNull QMUIButton txtSubTitle,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bodyImages = bodyImages;
    this.comment = comment;
    this.functionBody = functionBody;
    this.image = image;
    this.imgComment = imgComment;
    this.imgGiveUp = imgGiveUp;
    this.list = list;
    this.relativeHeadLayout = relativeHeadLayout;
    this.textComment = textComment;
    this.textGiveUp = textGiveUp;
    this.txtContent = txtContent;
    this.txtSubTitle = txtSubTitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for adding the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSquareMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams suited to that parent without adding the view
    // yet.
    View root = inflater.inflate(R.layout.item_topic_square_main_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareMain2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can read the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.bodyImages;
      // A null result means no descendant of rootView carries this ID; that ends the search at
      // once.
      ConstraintLayout bodyImages = ViewBindings.findChildViewById(rootView, id);
      if (bodyImages == null) {
        break missingId;
      }

      id = R.id.comment;
      TopicSquareCommentView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.functionBody;
      LinearLayout functionBody = ViewBindings.findChildViewById(rootView, id);
      if (functionBody == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgGiveUp;
      AppCompatImageView imgGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiveUp == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast does not update id; if the root is not a ConstraintLayout, ClassCastException is
      // thrown here instead of the missing-view error.
      ConstraintLayout relativeHeadLayout = (ConstraintLayout) rootView;

      id = R.id.textComment;
      AppCompatTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textGiveUp;
      AppCompatTextView textGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (textGiveUp == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      QMUIButton txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTopicSquareMain2Binding((ConstraintLayout) rootView, bodyImages, comment,
          functionBody, image, imgComment, imgGiveUp, list, relativeHeadLayout, textComment,
          textGiveUp, txtContent, txtSubTitle, txtTime, txtTitle);
    }
    // For example, if txtTime is absent every earlier lookup has passed, id holds R.id.txtTime,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
