/*
 * Binds the include_newsitem layout into a parent that the caller supplies. inflate attaches the
 * layout's content to that parent and binds against the parent itself. bind looks up six children
 * by id in turn and throws with the resource name of the first one that is absent. getRoot returns
 * the caller's parent rather than a freshly inflated view. Unlike the detached bindings, this
 * class has no one-argument inflate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final RelativeLayout audioRelative;

  @NonNull
  public final ImageView newsItemImg;

  @NonNull
  public final LinearLayout newsItemLayout;

  @NonNull
  public final TextView newsItemTitle;

  @NonNull
  public final View newsLine2;

  private IncludeNewsitemBinding(@NonNull View rootView, @NonNull ImageView audioImg,
      @NonNull RelativeLayout audioRelative, @NonNull ImageView newsItemImg,
      @NonNull LinearLayout newsItemLayout, @NonNull TextView newsItemTitle,
      @NonNull View newsLine2) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.audioRelative = audioRelative;
    this.newsItemImg = newsItemImg;
    this.newsItemLayout = newsItemLayout;
    this.newsItemTitle = newsItemTitle;
    this.newsLine2 = newsLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this check makes a null parent fail before
    // inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater adds the layout's content into parent. bind therefore
    // searches parent.
    inflater.inflate(R.layout.include_newsitem, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsitemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first missing view. For example, if
    // audio_relative is absent, audio_img passes and the error names audio_relative.
    missingId: {
      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_relative;
      RelativeLayout audioRelative = ViewBindings.findChildViewById(rootView, id);
      if (audioRelative == null) {
        break missingId;
      }

      id = R.id.news_item_img;
      ImageView newsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemImg == null) {
        break missingId;
      }

      id = R.id.news_item_layout;
      LinearLayout newsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLayout == null) {
        break missingId;
      }

      id = R.id.news_item_title;
      TextView newsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTitle == null) {
        break missingId;
      }

      id = R.id.news_line_2;
      View newsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (newsLine2 == null) {
        break missingId;
      }

      return new IncludeNewsitemBinding(rootView, audioImg, audioRelative, newsItemImg,
          newsItemLayout, newsItemTitle, newsLine2);
    }
    // This is reached only via a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
