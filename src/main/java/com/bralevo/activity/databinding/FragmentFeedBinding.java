/*
 * Binds the fragment_feed layout, a LinearLayout root, to nine typed children: a FeedView, a
 * header built from a LinearLayout, RelativeLayout, ImageViews, an AppCompatEditText and a
 * TextView, plus a plain status-bar View. The inflate overloads build the tree and hand its root
 * to bind. bind checks each child in field order and throws naming the first id it cannot find, so
 * a built instance has every field non-null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.video.player.feed.FeedView;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedView feedAcFeedView;

  @NonNull
  public final TextView headerBackBtnText;

  /**
   * The field name follows the id main_haader_img_left exactly as written; renaming the id in the
   * layout changes R.id and this lookup with it.
   */
  @NonNull
  public final ImageView mainHaaderImgLeft;

  @NonNull
  public final ImageView mainHeaderImg1;

  @NonNull
  public final LinearLayout mainHeaderLayout;

  @NonNull
  public final ImageView mainHeaderRight;

  @NonNull
  public final RelativeLayout mainHeaderSearch;

  @NonNull
  public final AppCompatEditText mainHeaderText1;

  /**
   * Declared as plain View, so any view type under R.id.statusBar satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private FragmentFeedBinding(@NonNull LinearLayout rootView, @NonNull FeedView feedAcFeedView,
      @NonNull TextView headerBackBtnText, @NonNull ImageView mainHaaderImgLeft,
      @NonNull ImageView mainHeaderImg1, @NonNull LinearLayout mainHeaderLayout,
      @NonNull ImageView mainHeaderRight, @NonNull RelativeLayout mainHeaderSearch,
      @NonNull AppCompatEditText mainHeaderText1, @NonNull View statusBar) {
    this.rootView = rootView;
    this.feedAcFeedView = feedAcFeedView;
    this.headerBackBtnText = headerBackBtnText;
    this.mainHaaderImgLeft = mainHaaderImgLeft;
    this.mainHeaderImg1 = mainHeaderImg1;
    this.mainHeaderLayout = mainHeaderLayout;
    this.mainHeaderRight = mainHeaderRight;
    this.mainHeaderSearch = mainHeaderSearch;
    this.mainHeaderText1 = mainHeaderText1;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind to cast. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The order of lookups decides the reported id. If main_header_layout and statusBar are both
    // absent, the break happens at the fifth lookup and main_header_layout is named.
    missingId: {
      id = R.id.feed_ac_feed_view;
      FeedView feedAcFeedView = ViewBindings.findChildViewById(rootView, id);
      if (feedAcFeedView == null) {
        break missingId;
      }

      id = R.id.header_back_btn_text;
      TextView headerBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtnText == null) {
        break missingId;
      }

      id = R.id.main_haader_img_left;
      ImageView mainHaaderImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainHaaderImgLeft == null) {
        break missingId;
      }

      id = R.id.main_header_img_1;
      ImageView mainHeaderImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderImg1 == null) {
        break missingId;
      }

      id = R.id.main_header_layout;
      LinearLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.main_header_right;
      ImageView mainHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderRight == null) {
        break missingId;
      }

      id = R.id.main_header_search;
      RelativeLayout mainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.main_header_text1;
      // The generic lookup casts to AppCompatEditText on assignment, so a view of another type
      // here throws ClassCastException rather than a missing-view error.
      AppCompatEditText mainHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText1 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new FragmentFeedBinding((LinearLayout) rootView, feedAcFeedView, headerBackBtnText,
          mainHaaderImgLeft, mainHeaderImg1, mainHeaderLayout, mainHeaderRight, mainHeaderSearch,
          mainHeaderText1, statusBar);
    }
    // id holds the id of the failed lookup; getResourceName turns it into readable
    // package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
