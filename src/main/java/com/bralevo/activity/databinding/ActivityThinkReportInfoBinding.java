/*
 * Binds the activity_think_report_info layout to typed fields: a LinearLayout root with a Button,
 * a SquareImage_17_25 and three TextViews. bind walks the ids in the order btn, img, intro, text,
 * title. The first absent one halts the walk and is named in a NullPointerException. The root cast
 * and construction happen only when all five are present.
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
import com.bralevo.activity.view.SquareImage_17_25;

public final class ActivityThinkReportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView under report_info_btn would fail assignment to this Button with
   * ClassCastException, since not every TextView is a Button.
   */
  @NonNull
  public final Button reportInfoBtn;

  @NonNull
  public final SquareImage_17_25 reportInfoImg;

  /**
   * Declared as TextView, so a Button or any other TextView subclass under this id also passes.
   * The same holds for the text and title fields.
   */
  @NonNull
  public final TextView reportInfoIntro;

  @NonNull
  public final TextView reportInfoText;

  @NonNull
  public final TextView reportInfoTitle;

  private ActivityThinkReportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button reportInfoBtn, @NonNull SquareImage_17_25 reportInfoImg,
      @NonNull TextView reportInfoIntro, @NonNull TextView reportInfoText,
      @NonNull TextView reportInfoTitle) {
    this.rootView = rootView;
    this.reportInfoBtn = reportInfoBtn;
    this.reportInfoImg = reportInfoImg;
    this.reportInfoIntro = reportInfoIntro;
    this.reportInfoText = reportInfoText;
    this.reportInfoTitle = reportInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThinkReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout; with true it would
    // return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_think_report_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkReportInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.report_info_btn;
      // The button is checked first, so its absence is reported before any problem with the other
      // four views.
      Button reportInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoBtn == null) {
        break missingId;
      }

      id = R.id.report_info_img;
      // SquareImage_17_25 comes from com.bralevo.activity.view. The layout must declare that exact
      // class, or a subclass, under this id.
      SquareImage_17_25 reportInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoImg == null) {
        break missingId;
      }

      id = R.id.report_info_intro;
      TextView reportInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoIntro == null) {
        break missingId;
      }

      id = R.id.report_info_text;
      TextView reportInfoText = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoText == null) {
        // If both report_info_text and report_info_title are missing, only report_info_text is
        // named, because the walk stops there.
        break missingId;
      }

      id = R.id.report_info_title;
      TextView reportInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityThinkReportInfoBinding((LinearLayout) rootView, reportInfoBtn,
          reportInfoImg, reportInfoIntro, reportInfoText, reportInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
