/*
 * Wraps the item_topic_square_main_1 layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind, which finds each required child by ID and hands them all to the private constructor. A
 * binding exists only when every listed child was found. Otherwise bind throws, naming the first
 * ID it could not find. The root view is exposed twice, through getRoot and through the itemView
 * field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Only bind calls the private constructor, and it does so after every lookup has returned a view,
 * so no public field of an instance is ever null.
 */
@SuppressWarnings("all")
public final class ItemTopicSquareMain1Binding implements ViewBinding {
  /**
   * Same object as itemView; kept private and returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyImages;

  @NonNull
  public final TopicSquareCommentView comment1;

  @NonNull
  public final TopicSquareCommentView comment2;

  @NonNull
  public final LinearLayout functionBody;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgOtherMore;

  @NonNull
  public final ImageView imgSmallIcon;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RecyclerView list;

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

  @NonNull
  public final ImageFilterView videoImage;

  /**
   * Stores references only; it does no checks of its own, because bind has already rejected any
   * null.
   */
  private ItemTopicSquareMain1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyImages, @NonNull TopicSquareCommentView comment1,
      @NonNull TopicSquareCommentView comment2, @NonNull LinearLayout functionBody,
      @NonNull ImageFilterView image, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgGiveUp, @NonNull ImageView imgIcon, @NonNull ImageView imgMore,
      @NonNull ImageView imgOtherMore, @NonNull ImageView imgSmallIcon,
      @NonNull ConstraintLayout itemView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textComment, @NonNull AppCompatTextView textGiveUp,
      @NonNull AppCompatTextView txtContent, @NonNull QMUIButton txtSubTitle,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull ImageFilterView videoImage) {
    this.rootView = rootView;
    this.bodyImages = bodyImages;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.functionBody = functionBody;
    this.image = image;
    this.imgComment = imgComment;
    this.imgGiveUp = imgGiveUp;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.imgOtherMore = imgOtherMore;
    this.imgSmallIcon = imgSmallIcon;
    this.itemView = itemView;
    this.list = list;
    this.textComment = textComment;
    this.textGiveUp = textGiveUp;
    this.txtContent = txtContent;
    this.txtSubTitle = txtSubTitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSquareMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built for that container, but false keeps the
    // inflater from attaching; attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_topic_square_main_1, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareMain1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bodyImages;
      // findChildViewById returns null when no view under rootView has this ID. The result is cast
      // to the variable's type, so a view of another class under this ID fails with
      // ClassCastException instead.
      ConstraintLayout bodyImages = ViewBindings.findChildViewById(rootView, id);
      if (bodyImages == null) {
        break missingId;
      }

      id = R.id.comment1;
      TopicSquareCommentView comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      TopicSquareCommentView comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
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

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgOtherMore;
      ImageView imgOtherMore = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherMore == null) {
        break missingId;
      }

      id = R.id.imgSmallIcon;
      ImageView imgSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is left unchanged here; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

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

      id = R.id.videoImage;
      ImageFilterView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new ItemTopicSquareMain1Binding((ConstraintLayout) rootView, bodyImages, comment1,
          comment2, functionBody, image, imgComment, imgGiveUp, imgIcon, imgMore, imgOtherMore,
          imgSmallIcon, itemView, list, textComment, textGiveUp, txtContent, txtSubTitle, txtTime,
          txtTitle, videoImage);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, if
    // bodyImages and comment1 are found but comment2 is not, id still holds R.id.comment2 and the
    // message ends with the name for id/comment2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null contract of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
