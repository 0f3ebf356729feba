/*
 * Binds the views of the activity_channel layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up nine required ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.DragGridView;
import com.bralevo.activity.view.NoScrollGridView;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView channelLayoutGridViewFive;

  @NonNull
  public final NoScrollGridView channelLayoutGridViewFour;

  /**
   * This is the only grid typed as DragGridView. If the layout declares another class for this id,
   * the assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DragGridView channelLayoutGridViewOne;

  @NonNull
  public final NoScrollGridView channelLayoutGridViewThree;

  @NonNull
  public final NoScrollGridView channelLayoutGridViewTwo;

  @NonNull
  public final ScrollView channelScrollView;

  @NonNull
  public final TextView channelText1;

  @NonNull
  public final TextView channelText2;

  @NonNull
  public final TextView completeBtn;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private ActivityChannelBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView channelLayoutGridViewFive,
      @NonNull NoScrollGridView channelLayoutGridViewFour,
      @NonNull DragGridView channelLayoutGridViewOne,
      @NonNull NoScrollGridView channelLayoutGridViewThree,
      @NonNull NoScrollGridView channelLayoutGridViewTwo, @NonNull ScrollView channelScrollView,
      @NonNull TextView channelText1, @NonNull TextView channelText2,
      @NonNull TextView completeBtn) {
    this.rootView = rootView;
    this.channelLayoutGridViewFive = channelLayoutGridViewFive;
    this.channelLayoutGridViewFour = channelLayoutGridViewFour;
    this.channelLayoutGridViewOne = channelLayoutGridViewOne;
    this.channelLayoutGridViewThree = channelLayoutGridViewThree;
    this.channelLayoutGridViewTwo = channelLayoutGridViewTwo;
    this.channelScrollView = channelScrollView;
    this.channelText1 = channelText1;
    this.channelText2 = channelText2;
    this.completeBtn = completeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent. The
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the error path, with id still holding the id
    // whose lookup just failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with both channel_text_1 and complete_btn absent, the message names
      // channel_text_1.
      id = R.id.channel_layout_gridView_five;
      NoScrollGridView channelLayoutGridViewFive = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutGridViewFive == null) {
        break missingId;
      }

      id = R.id.channel_layout_gridView_four;
      NoScrollGridView channelLayoutGridViewFour = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutGridViewFour == null) {
        break missingId;
      }

      id = R.id.channel_layout_gridView_one;
      DragGridView channelLayoutGridViewOne = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutGridViewOne == null) {
        break missingId;
      }

      id = R.id.channel_layout_gridView_three;
      NoScrollGridView channelLayoutGridViewThree = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutGridViewThree == null) {
        break missingId;
      }

      id = R.id.channel_layout_gridView_two;
      NoScrollGridView channelLayoutGridViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutGridViewTwo == null) {
        break missingId;
      }

      id = R.id.channel_scroll_view;
      ScrollView channelScrollView = ViewBindings.findChildViewById(rootView, id);
      if (channelScrollView == null) {
        break missingId;
      }

      id = R.id.channel_text_1;
      TextView channelText1 = ViewBindings.findChildViewById(rootView, id);
      if (channelText1 == null) {
        break missingId;
      }

      id = R.id.channel_text_2;
      TextView channelText2 = ViewBindings.findChildViewById(rootView, id);
      if (channelText2 == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityChannelBinding((LinearLayout) rootView, channelLayoutGridViewFive,
          channelLayoutGridViewFour, channelLayoutGridViewOne, channelLayoutGridViewThree,
          channelLayoutGridViewTwo, channelScrollView, channelText1, channelText2, completeBtn);
    }
    // Converts the numeric id to its resource name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
