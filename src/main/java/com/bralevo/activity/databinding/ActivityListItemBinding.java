/*
 * Turns the activity_list_item layout into a holder for its ConstraintLayout root and six child
 * views: an image, a RelativeLayout, two TextViews and two bare Views, line1 and line2. Inflate
 * builds the views and passes the root to bind. bind searches for the six ids in field order and
 * builds the holder only when all are present; the first absent one is named in a
 * NullPointerException.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityImage;

  @NonNull
  public final RelativeLayout activityRelative;

  /**
   * Plain TextView fields accept any TextView subclass the layout uses under these ids,
   * AppCompatTextView included.
   */
  @NonNull
  public final TextView activityStatusText;

  @NonNull
  public final TextView activityTitle;

  /**
   * line1 and line2 are typed as bare View, so any view class under those ids binds without a cast
   * failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ActivityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityImage, @NonNull RelativeLayout activityRelative,
      @NonNull TextView activityStatusText, @NonNull TextView activityTitle, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activityRelative = activityRelative;
    this.activityStatusText = activityStatusText;
    this.activityTitle = activityTitle;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes produce no LayoutParams; pass the eventual
   * container to the other overload to keep them.
   */
  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root for bind rather than parent; addView handles
    // attaching.
    View root = inflater.inflate(R.layout.activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the failed view; with
    // activity_title and line2 both missing, only activity_title is reported.
    missingId: {
      id = R.id.activity_image;
      AppCompatImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_relative;
      RelativeLayout activityRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityRelative == null) {
        break missingId;
      }

      id = R.id.activity_status_text;
      TextView activityStatusText = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusText == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is some other
      // class.
      return new ActivityListItemBinding((ConstraintLayout) rootView, activityImage,
          activityRelative, activityStatusText, activityTitle, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
