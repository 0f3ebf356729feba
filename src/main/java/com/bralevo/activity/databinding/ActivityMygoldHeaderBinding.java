/*
 * Gives typed access to the five child views of the activity_mygold_header layout under a
 * LinearLayout root. Callers either inflate a new tree, optionally attaching it to a parent, or
 * bind an existing root; both paths end in bind. bind checks the children in field order and
 * throws NullPointerException naming the first id it cannot find, so a returned binding has every
 * field set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityMygoldHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldCountText;

  @NonNull
  public final RelativeLayout goldSignBtn;

  @NonNull
  public final TextView mygoldCount;

  @NonNull
  public final TextView mygoldText1;

  @NonNull
  public final TextView mygoldText2;

  private ActivityMygoldHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goldCountText, @NonNull RelativeLayout goldSignBtn,
      @NonNull TextView mygoldCount, @NonNull TextView mygoldText1,
      @NonNull TextView mygoldText2) {
    this.rootView = rootView;
    this.goldCountText = goldCountText;
    this.goldSignBtn = goldSignBtn;
    this.mygoldCount = mygoldCount;
    this.mygoldText1 = mygoldText1;
    this.mygoldText2 = mygoldText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMygoldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMygoldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; adding it
    // afterwards gives the same attachment while bind still receives that root.
    View root = inflater.inflate(R.layout.activity_mygold_header, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMygoldHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gold_count_text;
      TextView goldCountText = ViewBindings.findChildViewById(rootView, id);
      if (goldCountText == null) {
        break missingId;
      }

      id = R.id.gold_sign_btn;
      // Typed as RelativeLayout, so a view with this id of any other class fails the implicit cast
      // with ClassCastException.
      RelativeLayout goldSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldSignBtn == null) {
        break missingId;
      }

      id = R.id.mygold_count;
      TextView mygoldCount = ViewBindings.findChildViewById(rootView, id);
      if (mygoldCount == null) {
        break missingId;
      }

      id = R.id.mygold_text1;
      TextView mygoldText1 = ViewBindings.findChildViewById(rootView, id);
      if (mygoldText1 == null) {
        break missingId;
      }

      id = R.id.mygold_text2;
      TextView mygoldText2 = ViewBindings.findChildViewById(rootView, id);
      if (mygoldText2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here rather than earlier.
      return new ActivityMygoldHeaderBinding((LinearLayout) rootView, goldCountText, goldSignBtn,
          mygoldCount, mygoldText1, mygoldText2);
    }
    // id holds whichever lookup failed last, e.g. mygold_text1 when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
