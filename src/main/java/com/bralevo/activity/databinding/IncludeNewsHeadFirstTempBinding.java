/*
 * Exposes the views of the include_news_head_first_temp layout, whose root must be a LinearLayout.
 * The root holds a custom scrolling text view, a relative layout, a plain view and two custom view
 * pagers. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the new root to bind. bind resolves five ids in order, then casts the root and builds the
 * binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.IniViewPager;
import com.bralevo.activity.util.viewpageUtil.SubCategoryViewPager;
import com.bralevo.activity.view.ScrollerTextView;

/**
 * A view binding class for the layout {@code include_news_head_first_temp.xml}.
 */
@SuppressWarnings("unused")
public final class IncludeNewsHeadFirstTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollerTextView newsHeaderText;

  @NonNull
  public final View newsHeaderText1;

  @NonNull
  public final RelativeLayout newsScrollerTextHead;

  @NonNull
  public final IniViewPager newsViewpagerHead;

  @NonNull
  public final SubCategoryViewPager newsViewpagerSubhead;

  private IncludeNewsHeadFirstTempBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollerTextView newsHeaderText, @NonNull View newsHeaderText1,
      @NonNull RelativeLayout newsScrollerTextHead, @NonNull IniViewPager newsViewpagerHead,
      @NonNull SubCategoryViewPager newsViewpagerSubhead) {
    this.rootView = rootView;
    this.newsHeaderText = newsHeaderText;
    this.newsHeaderText1 = newsHeaderText1;
    this.newsScrollerTextHead = newsScrollerTextHead;
    this.newsViewpagerHead = newsViewpagerHead;
    this.newsViewpagerSubhead = newsViewpagerSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsHeadFirstTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsHeadFirstTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still supplies layout
    // params for the root. The returned view is the new layout root.
    View root = inflater.inflate(R.layout.include_news_head_first_temp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsHeadFirstTempBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with both news_header_text and news_viewpager_head absent
      // the error names news_header_text. A view of the wrong class under an id throws
      // ClassCastException at the assignment instead.
      id = R.id.news_header_text;
      ScrollerTextView newsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderText == null) {
        break missingId;
      }

      id = R.id.news_header_text1;
      View newsHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderText1 == null) {
        break missingId;
      }

      id = R.id.news_scroller_text_head;
      RelativeLayout newsScrollerTextHead = ViewBindings.findChildViewById(rootView, id);
      if (newsScrollerTextHead == null) {
        break missingId;
      }

      id = R.id.news_viewpager_head;
      IniViewPager newsViewpagerHead = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpagerHead == null) {
        break missingId;
      }

      id = R.id.news_viewpager_subhead;
      SubCategoryViewPager newsViewpagerSubhead = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpagerSubhead == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new IncludeNewsHeadFirstTempBinding((LinearLayout) rootView, newsHeaderText,
          newsHeaderText1, newsScrollerTextHead, newsViewpagerHead, newsViewpagerSubhead);
    }
    // Reached only through a break. getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
