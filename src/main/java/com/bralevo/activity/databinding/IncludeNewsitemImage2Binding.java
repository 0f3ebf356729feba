/*
 * Binds a RelativeLayout-rooted layout containing an image, two text views, a SquareI_xitubg view
 * and a plain view, and exposes the root a second time as newsPicItemLayout2. The inflate
 * overloads create the tree and pass its root to bind. Bind looks up five children in turn and
 * throws on the first absent one; otherwise it hands all of them to the constructor, so every
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_xitubg;

public final class IncludeNewsitemImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final TextView newsLiveItemCount;

  @NonNull
  public final SquareI_xitubg newsLiveItemRela;

  @NonNull
  public final TextView newsLiveItemTitle;

  @NonNull
  public final RelativeLayout newsPicItemLayout2;

  /**
   * Declared as View, so the lookup accepts any widget type for this id.
   */
  @NonNull
  public final View videoLucencycolor;

  private IncludeNewsitemImage2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveBg, @NonNull TextView newsLiveItemCount,
      @NonNull SquareI_xitubg newsLiveItemRela, @NonNull TextView newsLiveItemTitle,
      @NonNull RelativeLayout newsPicItemLayout2, @NonNull View videoLucencycolor) {
    this.rootView = rootView;
    this.liveBg = liveBg;
    this.newsLiveItemCount = newsLiveItemCount;
    this.newsLiveItemRela = newsLiveItemRela;
    this.newsLiveItemTitle = newsLiveItemTitle;
    this.newsPicItemLayout2 = newsPicItemLayout2;
    this.videoLucencycolor = videoLucencycolor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root itself; the later addView attaches it and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_newsitem_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemImage2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave id at that view; with news_live_item_title absent,
    // for example, the message names it and video_lucencycolor is never checked.
    missingId: {
      id = R.id.live_bg;
      ImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.news_live_item_count;
      TextView newsLiveItemCount = ViewBindings.findChildViewById(rootView, id);
      if (newsLiveItemCount == null) {
        break missingId;
      }

      id = R.id.news_live_item_rela;
      SquareI_xitubg newsLiveItemRela = ViewBindings.findChildViewById(rootView, id);
      if (newsLiveItemRela == null) {
        break missingId;
      }

      id = R.id.news_live_item_title;
      TextView newsLiveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsLiveItemTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so a root that is not a RelativeLayout fails
      // here with ClassCastException before the last child lookup runs.
      RelativeLayout newsPicItemLayout2 = (RelativeLayout) rootView;

      // This lookup comes after the root cast, so it is checked last among the required children.
      id = R.id.video_lucencycolor;
      View videoLucencycolor = ViewBindings.findChildViewById(rootView, id);
      if (videoLucencycolor == null) {
        break missingId;
      }

      return new IncludeNewsitemImage2Binding((RelativeLayout) rootView, liveBg, newsLiveItemCount,
          newsLiveItemRela, newsLiveItemTitle, newsPicItemLayout2, videoLucencycolor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
