/*
 * Binds a RelativeLayout-rooted layout with a generic view and a FrameLayout child, and exposes
 * both, plus the root itself, as typed fields. Inflation yields the root, and bind checks the two
 * children by id, throwing and naming the first one absent. The constructor stores the results, so
 * all fields are non-null once a binding exists.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemHeaderScrollerTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; callers must cast to use
   * anything more specific.
   */
  @NonNull
  public final View newsHeaderText1;

  @NonNull
  public final FrameLayout newsHeaderTextFrame;

  /**
   * Filled from the root itself by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout newsScrollerTextHead;

  private IncludeNewsitemHeaderScrollerTextBinding(@NonNull RelativeLayout rootView,
      @NonNull View newsHeaderText1, @NonNull FrameLayout newsHeaderTextFrame,
      @NonNull RelativeLayout newsScrollerTextHead) {
    this.rootView = rootView;
    this.newsHeaderText1 = newsHeaderText1;
    this.newsHeaderTextFrame = newsHeaderTextFrame;
    this.newsScrollerTextHead = newsScrollerTextHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemHeaderScrollerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsitemHeaderScrollerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_newsitem_header_scroller_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsitemHeaderScrollerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_header_text1;
      View newsHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderText1 == null) {
        break missingId;
      }

      id = R.id.news_header_text_frame;
      FrameLayout newsHeaderTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderTextFrame == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root; the cast requires the layout root to be
      // a RelativeLayout.
      RelativeLayout newsScrollerTextHead = (RelativeLayout) rootView;

      return new IncludeNewsitemHeaderScrollerTextBinding((RelativeLayout) rootView, newsHeaderText1,
          newsHeaderTextFrame, newsScrollerTextHead);
    }
    // Reached only through a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
