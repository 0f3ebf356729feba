/*
 * Binds the activity_article_score layout to a rating bar, a button and a text view. The inflate
 * overloads build the layout and pass its root to bind, which finds the three children in order.
 * If one is missing, bind throws a NullPointerException carrying its resource name; otherwise it
 * wraps them in a new binding whose fields never change.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.ratingbar.AndRatingBar;

public final class ActivityArticleScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndRatingBar articleScoreBar;

  @NonNull
  public final Button articleScoreBtn;

  @NonNull
  public final TextView articleScoreText;

  private ActivityArticleScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar articleScoreBar, @NonNull Button articleScoreBtn,
      @NonNull TextView articleScoreText) {
    this.rootView = rootView;
    this.articleScoreBar = articleScoreBar;
    this.articleScoreBtn = articleScoreBtn;
    this.articleScoreText = articleScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_article_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.article_score_bar;
      // The result is cast to AndRatingBar on assignment, so a view of another class under
      // article_score_bar throws ClassCastException.
      AndRatingBar articleScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (articleScoreBar == null) {
        break missingId;
      }

      id = R.id.article_score_btn;
      Button articleScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleScoreBtn == null) {
        break missingId;
      }

      id = R.id.article_score_text;
      TextView articleScoreText = ViewBindings.findChildViewById(rootView, id);
      if (articleScoreText == null) {
        break missingId;
      }

      return new ActivityArticleScoreBinding((LinearLayout) rootView, articleScoreBar,
          articleScoreBtn, articleScoreText);
    }
    // If only article_score_text is missing, the first two lookups succeed, id ends as
    // R.id.article_score_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
