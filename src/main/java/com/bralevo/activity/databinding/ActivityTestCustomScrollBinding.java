/*
 * Binds the activity_test_custom_scroll layout, a LinearLayout root holding a ScrollCardViewGroup
 * and nine TextViews: setAutoLeft, setAutoRight and setID1 through setID7. Both inflate overloads
 * route into bind. bind looks up all ten children in declaration order and builds the holder only
 * if none is missing; the first id not found stops the walk and is named in a
 * NullPointerException. The fields are final, so a holder always refers to the tree it was bound
 * from.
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
import com.bralevo.activity.ui.test.ScrollCardViewGroup;

public final class ActivityTestCustomScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollCardViewGroup scrollCardGroup;

  @NonNull
  public final TextView setAutoLeft;

  @NonNull
  public final TextView setAutoRight;

  @NonNull
  public final TextView setID1;

  @NonNull
  public final TextView setID2;

  @NonNull
  public final TextView setID3;

  @NonNull
  public final TextView setID4;

  @NonNull
  public final TextView setID5;

  @NonNull
  public final TextView setID6;

  @NonNull
  public final TextView setID7;

  /**
   * Private; bind is the only caller and passes the ten children only after each has passed its
   * null check.
   */
  private ActivityTestCustomScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollCardViewGroup scrollCardGroup, @NonNull TextView setAutoLeft,
      @NonNull TextView setAutoRight, @NonNull TextView setID1, @NonNull TextView setID2,
      @NonNull TextView setID3, @NonNull TextView setID4, @NonNull TextView setID5,
      @NonNull TextView setID6, @NonNull TextView setID7) {
    this.rootView = rootView;
    this.scrollCardGroup = scrollCardGroup;
    this.setAutoLeft = setAutoLeft;
    this.setAutoRight = setAutoRight;
    this.setID1 = setID1;
    this.setID2 = setID2;
    this.setID3 = setID3;
    this.setID4 = setID4;
    this.setID5 = setID5;
    this.setID6 = setID6;
    this.setID7 = setID7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given. It is attached to a parent only if
    // inflate was asked to do so.
    return rootView;
  }

  @NonNull
  public static ActivityTestCustomScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCustomScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the addView below is the only place it gets
    // attached. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_test_custom_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCustomScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order: scrollCardGroup, the two auto views, then setID1 to setID7. If
    // setID3 and setID6 are both missing, only setID3 is reported.
    missingId: {
      id = R.id.scrollCardGroup;
      // The result is assigned as a ScrollCardViewGroup, so a view with this id but a different
      // type throws ClassCastException rather than taking the missing-view path.
      ScrollCardViewGroup scrollCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollCardGroup == null) {
        break missingId;
      }

      id = R.id.setAutoLeft;
      TextView setAutoLeft = ViewBindings.findChildViewById(rootView, id);
      if (setAutoLeft == null) {
        break missingId;
      }

      id = R.id.setAutoRight;
      TextView setAutoRight = ViewBindings.findChildViewById(rootView, id);
      if (setAutoRight == null) {
        break missingId;
      }

      id = R.id.setID1;
      TextView setID1 = ViewBindings.findChildViewById(rootView, id);
      if (setID1 == null) {
        break missingId;
      }

      id = R.id.setID2;
      TextView setID2 = ViewBindings.findChildViewById(rootView, id);
      if (setID2 == null) {
        break missingId;
      }

      id = R.id.setID3;
      TextView setID3 = ViewBindings.findChildViewById(rootView, id);
      if (setID3 == null) {
        break missingId;
      }

      id = R.id.setID4;
      TextView setID4 = ViewBindings.findChildViewById(rootView, id);
      if (setID4 == null) {
        break missingId;
      }

      id = R.id.setID5;
      TextView setID5 = ViewBindings.findChildViewById(rootView, id);
      if (setID5 == null) {
        break missingId;
      }

      id = R.id.setID6;
      TextView setID6 = ViewBindings.findChildViewById(rootView, id);
      if (setID6 == null) {
        break missingId;
      }

      id = R.id.setID7;
      TextView setID7 = ViewBindings.findChildViewById(rootView, id);
      if (setID7 == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout. Binding any other root type throws
      // ClassCastException after all ten lookups have succeeded.
      return new ActivityTestCustomScrollBinding((LinearLayout) rootView, scrollCardGroup,
          setAutoLeft, setAutoRight, setID1, setID2, setID3, setID4, setID5, setID6, setID7);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example id/setAutoRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
