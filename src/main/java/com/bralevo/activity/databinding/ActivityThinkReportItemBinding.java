/*
 * Binds the activity_think_report_item layout to typed fields: a LinearLayout root with a
 * SquareImage_17_25 and a TextView. bind checks the image before the text, so when both are absent
 * the exception names think_report_img. The report info binding uses the same image class, so
 * changing that view's class in either layout breaks the matching assignment in bind.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareImage_17_25;

public final class ActivityThinkReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImage_17_25 thinkReportImg;

  @NonNull
  public final TextView thinkReportText;

  private ActivityThinkReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImage_17_25 thinkReportImg, @NonNull TextView thinkReportText) {
    this.rootView = rootView;
    this.thinkReportImg = thinkReportImg;
    this.thinkReportText = thinkReportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThinkReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level width and height attributes are ignored until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so the root is attached by hand
    // below.
    View root = inflater.inflate(R.layout.activity_think_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkReportItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.think_report_img;
      // The result is assigned to SquareImage_17_25 from com.bralevo.activity.view, so a view of
      // another class under think_report_img throws ClassCastException before the null check.
      SquareImage_17_25 thinkReportImg = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportImg == null) {
        break missingId;
      }

      id = R.id.think_report_text;
      TextView thinkReportText = ViewBindings.findChildViewById(rootView, id);
      if (thinkReportText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type never masks a
      // missing-view message.
      return new ActivityThinkReportItemBinding((LinearLayout) rootView, thinkReportImg,
          thinkReportText);
    }
    // id still holds the last id tried, which is the first one not found, and it is turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
