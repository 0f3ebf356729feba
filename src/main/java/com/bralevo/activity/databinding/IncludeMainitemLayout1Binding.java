/*
 * Binds R.layout.include_mainitem_layout_1 to five typed fields: three TextViews, a RelativeLayout
 * and the project's AndRatingBar. inflate attaches the layout to a non-null parent and binds that
 * parent. bind resolves each ID in field order and returns a binding whose fields are all
 * non-null, or throws with the name of the first ID it could not find. getRoot returns the view
 * bind was given.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.ratingbar.AndRatingBar;

public final class IncludeMainitemLayout1Binding implements ViewBinding {
  private final View rootView;

  public final TextView newsItemComment;

  public final TextView newsItemLabel;

  public final RelativeLayout newsItemLabelRela;

  /**
   * Must be an AndRatingBar or a subclass; any other view class under news_item_score makes bind
   * throw ClassCastException.
   */
  public final AndRatingBar newsItemScore;

  public final TextView newsItemTime;

  private IncludeMainitemLayout1Binding(View rootView, TextView newsItemComment,
      TextView newsItemLabel, RelativeLayout newsItemLabelRela, AndRatingBar newsItemScore,
      TextView newsItemTime) {
    this.rootView = rootView;
    this.newsItemComment = newsItemComment;
    this.newsItemLabel = newsItemLabel;
    this.newsItemLabelRela = newsItemLabelRela;
    this.newsItemScore = newsItemScore;
    this.newsItemTime = newsItemTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeMainitemLayout1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, and parent, not the newly inflated view, becomes the
    // binding's root.
    inflater.inflate(R.layout.include_mainitem_layout_1, parent);
    return bind(parent);
  }

  public static IncludeMainitemLayout1Binding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    missingId: {
      id = R.id.news_item_comment;
      TextView newsItemComment = ViewBindings.findChildViewById(rootView, id);
      if (newsItemComment == null) {
        break missingId;
      }

      id = R.id.news_item_label;
      TextView newsItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLabel == null) {
        break missingId;
      }

      id = R.id.news_item_label_rela;
      RelativeLayout newsItemLabelRela = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLabelRela == null) {
        break missingId;
      }

      // Reached only once comment, label and label_rela were found; if the score view is missing,
      // id stays at R.id.news_item_score and the time lookup never runs.
      id = R.id.news_item_score;
      AndRatingBar newsItemScore = ViewBindings.findChildViewById(rootView, id);
      if (newsItemScore == null) {
        break missingId;
      }

      id = R.id.news_item_time;
      TextView newsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTime == null) {
        break missingId;
      }

      return new IncludeMainitemLayout1Binding(rootView, newsItemComment, newsItemLabel,
          newsItemLabelRela, newsItemScore, newsItemTime);
    }
    // The name from getResourceName fills the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
