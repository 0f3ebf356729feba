/*
 * Binds the include_newsitem_big_image layout, rooted at a ConstraintLayout, to one image, a
 * title, the View newsLine1 and two containers. The three-argument inflate inflates detached,
 * attaches to the parent on request, and then calls bind. bind checks each id in turn and throws,
 * naming the first one it cannot find. The root is also exposed as newsPicItemLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final ImageView newsItemSmallImg1;

  @NonNull
  public final View newsLine1;

  /**
   * Filled by casting the root, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout newsPicItemLayout;

  /**
   * The generic lookup is assigned to LinearLayout here, so the view with this id in this layout
   * has to be one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout newsPicItemThreeLayout;

  @NonNull
  public final TextView newsPicItemTitle;

  private IncludeNewsitemBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBody, @NonNull ImageView newsItemSmallImg1,
      @NonNull View newsLine1, @NonNull ConstraintLayout newsPicItemLayout,
      @NonNull LinearLayout newsPicItemThreeLayout, @NonNull TextView newsPicItemTitle) {
    this.rootView = rootView;
    this.bottomBody = bottomBody;
    this.newsItemSmallImg1 = newsItemSmallImg1;
    this.newsLine1 = newsLine1;
    this.newsPicItemLayout = newsPicItemLayout;
    this.newsPicItemThreeLayout = newsPicItemThreeLayout;
    this.newsPicItemTitle = newsPicItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.include_newsitem_big_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemBigImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only news_pic_item_title is missing, the four lookups before it pass, the
    // root cast succeeds, and the error reports news_pic_item_title.
    missingId: {
      id = R.id.bottomBody;
      ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.news_item_small_img1;
      ImageView newsItemSmallImg1 = ViewBindings.findChildViewById(rootView, id);
      if (newsItemSmallImg1 == null) {
        break missingId;
      }

      id = R.id.news_line_1;
      View newsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newsLine1 == null) {
        break missingId;
      }

      // Unlike the lookups, this cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout newsPicItemLayout = (ConstraintLayout) rootView;

      id = R.id.news_pic_item_three_layout;
      LinearLayout newsPicItemThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPicItemThreeLayout == null) {
        break missingId;
      }

      id = R.id.news_pic_item_title;
      TextView newsPicItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsPicItemTitle == null) {
        break missingId;
      }

      return new IncludeNewsitemBigImageBinding((ConstraintLayout) rootView, bottomBody,
          newsItemSmallImg1, newsLine1, newsPicItemLayout, newsPicItemThreeLayout,
          newsPicItemTitle);
    }
    // id holds the last id set before the break, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
