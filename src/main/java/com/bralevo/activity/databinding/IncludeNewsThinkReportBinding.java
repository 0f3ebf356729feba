/*
 * Binds the include_news_think_report layout to typed fields inside a parent container that the
 * caller supplies. inflate adds the layout's content to that parent and then calls bind on the
 * parent. bind looks up six child views by id in a fixed order and throws at the first one it
 * cannot find, naming its resource. On success, the root of the binding is the parent container,
 * not a newly inflated view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareImage_17_25;

public final class IncludeNewsThinkReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout newsItemThinkReport;

  @NonNull
  public final SquareImage_17_25 thinkReportImg1;

  @NonNull
  public final SquareImage_17_25 thinkReportImg2;

  @NonNull
  public final SquareImage_17_25 thinkReportImg3;

  @NonNull
  public final TextView thinkReportMore;

  @NonNull
  public final TextView thinkReportTitle;

  private IncludeNewsThinkReportBinding(@NonNull View rootView,
      @NonNull LinearLayout newsItemThinkReport, @NonNull SquareImage_17_25 thinkReportImg1,
      @NonNull SquareImage_17_25 thinkReportImg2, @NonNull SquareImage_17_25 thinkReportImg3,
      @NonNull TextView thinkReportMore, @NonNull TextView thinkReportTitle) {
    this.rootView = rootView;
    this.newsItemThinkReport = newsItemThinkReport;
    this.thinkReportImg1 = thinkReportImg1;
    this.thinkReportImg2 = thinkReportImg2;
    this.thinkReportImg3 = thinkReportImg3;
    this.thinkReportMore = thinkReportMore;
    this.thinkReportTitle = thinkReportTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsThinkReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message "parent", before any inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. That is why bind searches parent afterwards.
    inflater.inflate(R.layout.include_news_think_report, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsThinkReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it holding the first view not found.
    // For example, if only think_report_img_2 is absent, the layout and image 1 lookups pass and
    // the error names think_report_img_2.
    missingId: {
      id = R.id.news_item_think_report;
      LinearLayout newsItemThinkReport = ViewBindings.findChildViewById(rootView, id);
      if (newsItemThinkReport == null) {
        break missingId;
      }

      id = R.id.think_report_img_1;
      SquareImage_17_25 thinkReportImg1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportImg1 == null) {
        break missingId;
      }

      id = R.id.think_report_img_2;
      SquareImage_17_25 thinkReportImg2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportImg2 == null) {
        break missingId;
      }

      id = R.id.think_report_img_3;
      SquareImage_17_25 thinkReportImg3 = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportImg3 == null) {
        break missingId;
      }

      id = R.id.think_report_more;
      TextView thinkReportMore = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportMore == null) {
        break missingId;
      }

      id = R.id.think_report_title;
      TextView thinkReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportTitle == null) {
        break missingId;
      }

      return new IncludeNewsThinkReportBinding(rootView, newsItemThinkReport, thinkReportImg1,
          thinkReportImg2, thinkReportImg3, thinkReportMore, thinkReportTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
