/*
 * Binds the activity_think_bigshot_item layout to typed fields: a RelativeLayout root with six
 * required children. bind looks them up in a fixed order: the divider line, the image, the job and
 * name texts, then the two nested RelativeLayouts. The first missing one stops the walk, and its
 * resource name goes into a NullPointerException. The root is cast and the binding built only
 * after all six are found. Each inflate call produces a fresh tree, so each binding owns its own
 * views.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

public final class ActivityThinkBigshotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under bigcast_item_line passes the lookup.
   */
  @NonNull
  public final View bigcastItemLine;

  @NonNull
  public final CircularImage thinkBigshotImg;

  @NonNull
  public final TextView thinkBigshotJob;

  @NonNull
  public final TextView thinkBigshotName;

  /**
   * Like every child here, it is found by searching below the root, so it may sit at any depth
   * rather than directly under the root.
   */
  @NonNull
  public final RelativeLayout thinkBigshotRela1;

  @NonNull
  public final RelativeLayout thinkBigshotRela2;

  private ActivityThinkBigshotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bigcastItemLine, @NonNull CircularImage thinkBigshotImg,
      @NonNull TextView thinkBigshotJob, @NonNull TextView thinkBigshotName,
      @NonNull RelativeLayout thinkBigshotRela1, @NonNull RelativeLayout thinkBigshotRela2) {
    this.rootView = rootView;
    this.bigcastItemLine = bigcastItemLine;
    this.thinkBigshotImg = thinkBigshotImg;
    this.thinkBigshotJob = thinkBigshotJob;
    this.thinkBigshotName = thinkBigshotName;
    this.thinkBigshotRela1 = thinkBigshotRela1;
    this.thinkBigshotRela2 = thinkBigshotRela2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThinkBigshotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkBigshotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new RelativeLayout, the type bind casts
    // to, rather than the parent.
    View root = inflater.inflate(R.layout.activity_think_bigshot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkBigshotItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bigcast_item_line;
      // Assigned to View, so this lookup can fail only when the view is absent, never on its type.
      View bigcastItemLine = ViewBindings.findChildViewById(rootView, id);
      if (bigcastItemLine == null) {
        break missingId;
      }

      id = R.id.think_bigshot_img;
      // CircularImage comes from com.bralevo.activity.view. A different class under this id throws
      // ClassCastException on assignment.
      CircularImage thinkBigshotImg = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotImg == null) {
        break missingId;
      }

      id = R.id.think_bigshot_job;
      TextView thinkBigshotJob = ViewBindings.findChildViewById(rootView, id);
      // If the job and name texts are both missing, the exception names think_bigshot_job because
      // it is checked first.
      if (thinkBigshotJob == null) {
        break missingId;
      }

      id = R.id.think_bigshot_name;
      TextView thinkBigshotName = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotName == null) {
        break missingId;
      }

      id = R.id.think_bigshot_rela_1;
      // Each lookup starts from the root independently, so this layout need not contain the image
      // or texts found above.
      RelativeLayout thinkBigshotRela1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotRela1 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_rela_2;
      RelativeLayout thinkBigshotRela2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotRela2 == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, only after every child
      // lookup has passed.
      return new ActivityThinkBigshotItemBinding((RelativeLayout) rootView, bigcastItemLine,
          thinkBigshotImg, thinkBigshotJob, thinkBigshotName, thinkBigshotRela1, thinkBigshotRela2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
