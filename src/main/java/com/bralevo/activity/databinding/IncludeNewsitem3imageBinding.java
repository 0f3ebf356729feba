/*
 * Binds the include_newsitem_3image layout, rooted at a ConstraintLayout, to a title, three small
 * images, a RelativeLayout around the third image, the View newsLine1 and two inner
 * ConstraintLayouts. Inflation goes through the three-argument inflate. It inflates detached, adds
 * the result to the parent if asked, and then calls bind. bind finds each child by id and throws,
 * naming the first one that is absent. The root is exposed both through getRoot and as
 * newsPicItemLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitem3imageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final ImageView newsItemSmallImg1;

  @NonNull
  public final ImageView newsItemSmallImg2;

  @NonNull
  public final ImageView newsItemSmallImg3;

  @NonNull
  public final RelativeLayout newsItemSmallImg3Body;

  @NonNull
  public final View newsLine1;

  /**
   * Never looked up. bind sets it to the cast root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newsPicItemLayout;

  @NonNull
  public final ConstraintLayout newsPicItemThreeLayout;

  @NonNull
  public final TextView newsPicItemTitle;

  private IncludeNewsitem3imageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBody, @NonNull ImageView newsItemSmallImg1,
      @NonNull ImageView newsItemSmallImg2, @NonNull ImageView newsItemSmallImg3,
      @NonNull RelativeLayout newsItemSmallImg3Body, @NonNull View newsLine1,
      @NonNull ConstraintLayout newsPicItemLayout,
      @NonNull ConstraintLayout newsPicItemThreeLayout, @NonNull TextView newsPicItemTitle) {
    this.rootView = rootView;
    this.bottomBody = bottomBody;
    this.newsItemSmallImg1 = newsItemSmallImg1;
    this.newsItemSmallImg2 = newsItemSmallImg2;
    this.newsItemSmallImg3 = newsItemSmallImg3;
    this.newsItemSmallImg3Body = newsItemSmallImg3Body;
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
  public static IncludeNewsitem3imageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitem3imageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; parent is used only to generate
    // matching layout params.
    View root = inflater.inflate(R.layout.include_newsitem_3image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitem3imageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first missing view. For example, if
    // news_item_small_img3Body is absent, the four lookups before it succeed and the exception
    // names it; the later views are never searched.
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

      id = R.id.news_item_small_img2;
      ImageView newsItemSmallImg2 = ViewBindings.findChildViewById(rootView, id);
      if (newsItemSmallImg2 == null) {
        break missingId;
      }

      id = R.id.news_item_small_img3;
      ImageView newsItemSmallImg3 = ViewBindings.findChildViewById(rootView, id);
      if (newsItemSmallImg3 == null) {
        break missingId;
      }

      id = R.id.news_item_small_img3Body;
      RelativeLayout newsItemSmallImg3Body = ViewBindings.findChildViewById(rootView, id);
      if (newsItemSmallImg3Body == null) {
        break missingId;
      }

      id = R.id.news_line_1;
      View newsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newsLine1 == null) {
        break missingId;
      }

      // This cast does not change id. If the root is not a ConstraintLayout, it throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout newsPicItemLayout = (ConstraintLayout) rootView;

      id = R.id.news_pic_item_three_layout;
      ConstraintLayout newsPicItemThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPicItemThreeLayout == null) {
        break missingId;
      }

      id = R.id.news_pic_item_title;
      TextView newsPicItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsPicItemTitle == null) {
        break missingId;
      }

      return new IncludeNewsitem3imageBinding((ConstraintLayout) rootView, bottomBody,
          newsItemSmallImg1, newsItemSmallImg2, newsItemSmallImg3, newsItemSmallImg3Body, newsLine1,
          newsPicItemLayout, newsPicItemThreeLayout, newsPicItemTitle);
    }
    // Builds the message from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
