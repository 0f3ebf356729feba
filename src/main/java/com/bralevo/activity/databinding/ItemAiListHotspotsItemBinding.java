/*
 * Binds item_ai_list_hotspots_item, a ConstraintLayout row with two images (hotImage, rankImage)
 * and four texts (rankText, text, title, viewNum). bind looks the six children up in the order the
 * constructor takes them and stops at the first one missing. Both inflate overloads end in bind,
 * so an incomplete tree fails while the row is created. Fields are final and set once, so a holder
 * never switches to another view tree.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_ai_list_hotspots_item. Every field is non-null, because bind throws on
 * the first missing view.
 */
public final class ItemAiListHotspotsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewNum;

  /**
   * Private; the arguments follow the field order, and bind supplies all six non-null.
   */
  private ItemAiListHotspotsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotImage, @NonNull ImageView rankImage, @NonNull TextView rankText,
      @NonNull TextView text, @NonNull TextView title, @NonNull TextView viewNum) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.rankImage = rankImage;
    this.rankText = rankText;
    this.text = text;
    this.title = title;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListHotspotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's own layout_ sizes are ignored until a list or caller
    // gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListHotspotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added afterwards only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ai_list_hotspots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListHotspotsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup, so if hot_image and rank_image exist but rank_text
      // does not, the error names rank_text.
      id = R.id.hot_image;
      ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.rank_image;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_num;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      return new ItemAiListHotspotsItemBinding((ConstraintLayout) rootView, hotImage, rankImage,
          rankText, text, title, viewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
