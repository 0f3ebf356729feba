/*
 * Wraps the popup_audio_duration_rule layout in an object with a public field for each of its
 * eight required child views, which mix QMUI, framework and WebView types. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves the children by id in the order they
 * are declared and throws on the first absent one. A returned instance therefore has every field
 * non-null, and getRoot returns the ConstraintLayout that was bound.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class PopupAudioDurationRuleBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this, not any of the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout audioDurationRuleCard;

  @NonNull
  public final FrameLayout audioDurationRuleContentContainer;

  @NonNull
  public final LinearLayout audioDurationRuleErrorGroup;

  @NonNull
  public final LinearLayout audioDurationRuleLoadingGroup;

  @NonNull
  public final TextView audioDurationRuleLoadingText;

  @NonNull
  public final ProgressBar audioDurationRuleProgress;

  @NonNull
  public final TextView audioDurationRuleRetry;

  @NonNull
  public final WebView audioDurationRuleWeb;

  /**
   * Private so bind is the only caller; by then bind has rejected a null for every argument.
   */
  private PopupAudioDurationRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout audioDurationRuleCard,
      @NonNull FrameLayout audioDurationRuleContentContainer,
      @NonNull LinearLayout audioDurationRuleErrorGroup,
      @NonNull LinearLayout audioDurationRuleLoadingGroup,
      @NonNull TextView audioDurationRuleLoadingText,
      @NonNull ProgressBar audioDurationRuleProgress, @NonNull TextView audioDurationRuleRetry,
      @NonNull WebView audioDurationRuleWeb) {
    this.rootView = rootView;
    this.audioDurationRuleCard = audioDurationRuleCard;
    this.audioDurationRuleContentContainer = audioDurationRuleContentContainer;
    this.audioDurationRuleErrorGroup = audioDurationRuleErrorGroup;
    this.audioDurationRuleLoadingGroup = audioDurationRuleLoadingGroup;
    this.audioDurationRuleLoadingText = audioDurationRuleLoadingText;
    this.audioDurationRuleProgress = audioDurationRuleProgress;
    this.audioDurationRuleRetry = audioDurationRuleRetry;
    this.audioDurationRuleWeb = audioDurationRuleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAudioDurationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioDurationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, while
    // the parent still shapes its layout params. The root is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_audio_duration_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioDurationRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audio_duration_rule_card;
      // findChildViewById is generic, so if the view under this id is not a QMUIConstraintLayout,
      // the implicit cast on this assignment throws ClassCastException before the null check is
      // reached.
      QMUIConstraintLayout audioDurationRuleCard = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleCard == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_content_container;
      FrameLayout audioDurationRuleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleContentContainer == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_error_group;
      LinearLayout audioDurationRuleErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleErrorGroup == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_loading_group;
      LinearLayout audioDurationRuleLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleLoadingGroup == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_loading_text;
      TextView audioDurationRuleLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleLoadingText == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_progress;
      ProgressBar audioDurationRuleProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleProgress == null) {
        break missingId;
      }

      id = R.id.audio_duration_rule_retry;
      TextView audioDurationRuleRetry = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleRetry == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if both the retry text and this WebView are absent,
      // the message names audio_duration_rule_retry.
      id = R.id.audio_duration_rule_web;
      WebView audioDurationRuleWeb = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationRuleWeb == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the card is a separate
      // descendant found by id, not the root.
      return new PopupAudioDurationRuleBinding((ConstraintLayout) rootView, audioDurationRuleCard,
          audioDurationRuleContentContainer, audioDurationRuleErrorGroup,
          audioDurationRuleLoadingGroup, audioDurationRuleLoadingText, audioDurationRuleProgress,
          audioDurationRuleRetry, audioDurationRuleWeb);
    }
    // id holds the last value assigned before the break, which is the first absent view's id. For
    // example, it is R.id.audio_duration_rule_card if the lookup at the top failed, and
    // getResourceName expands it to package:id/audio_duration_rule_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
