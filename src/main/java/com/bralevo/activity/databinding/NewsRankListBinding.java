/*
 * Gives typed access to the views of the news_rank_list layout, whose root is a LinearLayout with
 * seven required child views. Both inflate methods, and a direct call on an already inflated view,
 * end in bind. bind looks each child up by id and calls the private constructor only once all of
 * them are found. A binding therefore never holds a null view, and its fields stay fixed for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class NewsRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemTownLabel;

  @NonNull
  public final TextView itemTownLabelHits;

  @NonNull
  public final ImageView itemTownLabelImage;

  @NonNull
  public final View itemTownLabelLine;

  @NonNull
  public final TextView itemTownLabelSource;

  @NonNull
  public final TextView itemTownLabelText;

  @NonNull
  public final TextView itemTownLabelTime;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private NewsRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemTownLabel, @NonNull TextView itemTownLabelHits,
      @NonNull ImageView itemTownLabelImage, @NonNull View itemTownLabelLine,
      @NonNull TextView itemTownLabelSource, @NonNull TextView itemTownLabelText,
      @NonNull TextView itemTownLabelTime) {
    this.rootView = rootView;
    this.itemTownLabel = itemTownLabel;
    this.itemTownLabelHits = itemTownLabelHits;
    this.itemTownLabelImage = itemTownLabelImage;
    this.itemTownLabelLine = itemTownLabelLine;
    this.itemTownLabelSource = itemTownLabelSource;
    this.itemTownLabelText = itemTownLabelText;
    this.itemTownLabelTime = itemTownLabelTime;
  }

  /**
   * Returns the view that bind received, already typed as a LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout root that bind needs. Attaching happens afterwards, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.item_town_label;
      // Lookups search only inside rootView and run in this order, so if item_town_label_hits and
      // item_town_label_time are both absent, the message names item_town_label_hits.
      RelativeLayout itemTownLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabel == null) {
        break missingId;
      }

      id = R.id.item_town_label_hits;
      TextView itemTownLabelHits = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelHits == null) {
        break missingId;
      }

      id = R.id.item_town_label_image;
      ImageView itemTownLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelImage == null) {
        break missingId;
      }

      id = R.id.item_town_label_line;
      View itemTownLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelLine == null) {
        break missingId;
      }

      id = R.id.item_town_label_source;
      TextView itemTownLabelSource = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelSource == null) {
        break missingId;
      }

      id = R.id.item_town_label_text;
      TextView itemTownLabelText = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelText == null) {
        break missingId;
      }

      id = R.id.item_town_label_time;
      TextView itemTownLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTownLabelTime == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass; a root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new NewsRankListBinding((LinearLayout) rootView, itemTownLabel, itemTownLabelHits,
          itemTownLabelImage, itemTownLabelLine, itemTownLabelSource, itemTownLabelText,
          itemTownLabelTime);
    }
    // The numeric id becomes a readable name for the message, such as
    // "com.bralevo.activity:id/item_town_label_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
