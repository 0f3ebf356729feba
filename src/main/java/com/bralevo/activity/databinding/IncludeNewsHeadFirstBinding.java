/*
 * Exposes the views of the include_news_head_first layout as typed fields, including a
 * RecyclerView and custom text-view and view-pager classes. inflate adds the layout's views
 * directly into a required parent and then binds against that parent, which becomes the binding's
 * root. bind resolves seven ids in order and throws, naming the first one absent, if any lookup
 * returns null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.IniViewPager;
import com.bralevo.activity.util.viewpageUtil.SubCategoryViewPager;
import com.bralevo.activity.view.ScrollerTextView;

public final class IncludeNewsHeadFirstBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind searched; via inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final RecyclerView menuList;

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

  private IncludeNewsHeadFirstBinding(@NonNull View rootView,
      @NonNull LinearLayout itemHeadLayout, @NonNull RecyclerView menuList,
      @NonNull ScrollerTextView newsHeaderText, @NonNull View newsHeaderText1,
      @NonNull RelativeLayout newsScrollerTextHead, @NonNull IniViewPager newsViewpagerHead,
      @NonNull SubCategoryViewPager newsViewpagerSubhead) {
    this.rootView = rootView;
    this.itemHeadLayout = itemHeadLayout;
    this.menuList = menuList;
    this.newsHeaderText = newsHeaderText;
    this.newsHeaderText1 = newsHeaderText1;
    this.newsScrollerTextHead = newsScrollerTextHead;
    this.newsViewpagerHead = newsViewpagerHead;
    this.newsViewpagerSubhead = newsViewpagerSubhead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsHeadFirstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time. Without one, the views would have no container and bind
    // nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and its return value is ignored. bind
    // then searches parent for the ids.
    inflater.inflate(R.layout.include_news_head_first, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsHeadFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves it naming the missing view. Example:
    // with item_head_layout and menuList present but news_header_text absent, the third lookup
    // breaks and the error reports news_header_text.
    missingId: {
      id = R.id.item_head_layout;
      LinearLayout itemHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadLayout == null) {
        break missingId;
      }

      id = R.id.menuList;
      // The generic lookup takes this variable's type, so the id must belong to a RecyclerView or
      // subclass, or the assignment throws ClassCastException.
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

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
      // Same type rule for the custom pagers: the view under this id must be an IniViewPager, and
      // the next one a SubCategoryViewPager.
      IniViewPager newsViewpagerHead = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpagerHead == null) {
        break missingId;
      }

      id = R.id.news_viewpager_subhead;
      SubCategoryViewPager newsViewpagerSubhead = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpagerSubhead == null) {
        break missingId;
      }

      return new IncludeNewsHeadFirstBinding(rootView, itemHeadLayout, menuList, newsHeaderText,
          newsHeaderText1, newsScrollerTextHead, newsViewpagerHead, newsViewpagerSubhead);
    }
    // Reached only through a break. getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
