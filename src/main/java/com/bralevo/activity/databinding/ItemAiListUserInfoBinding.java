/*
 * Binds the item_ai_list_user_info layout, rooted at a ConstraintLayout, to four ImageViews, three
 * TextViews and one LinearLayout. inflate produces the tree and hands its root to bind, which
 * looks the children up one by one. bind builds the holder only when all eight are found;
 * otherwise it throws, naming the missing one.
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

/**
 * Holds the views of item_ai_list_user_info. Every field is non-null, because bind throws on the
 * first missing view.
 */
public final class ItemAiListUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final LinearLayout weatherTextBody;

  private ItemAiListUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView headImage, @NonNull ImageView share, @NonNull TextView time,
      @NonNull TextView userName, @NonNull ImageView weatherImage, @NonNull TextView weatherText,
      @NonNull LinearLayout weatherTextBody) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.headImage = headImage;
    this.share = share;
    this.time = time;
    this.userName = userName;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
    this.weatherTextBody = weatherTextBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set it would return the parent,
    // and bind would then search the parent and cast it to ConstraintLayout. The parent is used
    // only for layout params, and addView below requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ai_list_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so leaving the block carries out the id of the
    // lookup that failed. The lookups run bgImage, headImage, share, time, userName, weatherImage,
    // weatherText, weatherTextBody, so a layout missing both share and weatherText reports share.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.weatherTextBody;
      LinearLayout weatherTextBody = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextBody == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException after all eight children were found.
      return new ItemAiListUserInfoBinding((ConstraintLayout) rootView, bgImage, headImage, share,
          time, userName, weatherImage, weatherText, weatherTextBody);
    }
    // getResourceName renders the stored int as a resource name, giving a readable message instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
