/*
 * Wraps the include_radio_menu layout, a RelativeLayout root holding four parallel sets of views,
 * one ImageView, one RelativeLayout and one TextView for each position One to Four, plus the
 * LinearLayout rgGroup. inflate builds the tree and hands it to bind, which resolves all thirteen
 * IDs before building the binding. Any absent ID aborts with an exception naming it, so a binding
 * either holds every view or does not exist. Callers pick a position by choosing the matching
 * field from each set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeRadioMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image for position Four; the Image, Linear and Text fields share the same One to Four
   * suffixes.
   */
  @NonNull
  public final ImageView rbImageFour;

  @NonNull
  public final ImageView rbImageOne;

  @NonNull
  public final ImageView rbImageThree;

  @NonNull
  public final ImageView rbImageTwo;

  @NonNull
  public final RelativeLayout rbLinearFour;

  @NonNull
  public final RelativeLayout rbLinearOne;

  @NonNull
  public final RelativeLayout rbLinearThree;

  @NonNull
  public final RelativeLayout rbLinearTwo;

  @NonNull
  public final TextView rbTextFour;

  @NonNull
  public final TextView rbTextOne;

  @NonNull
  public final TextView rbTextThree;

  @NonNull
  public final TextView rbTextTwo;

  /**
   * LinearLayout looked up by the rg_group ID; it is a separate child, not the root.
   */
  @NonNull
  public final LinearLayout rgGroup;

  private IncludeRadioMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rbImageFour, @NonNull ImageView rbImageOne,
      @NonNull ImageView rbImageThree, @NonNull ImageView rbImageTwo,
      @NonNull RelativeLayout rbLinearFour, @NonNull RelativeLayout rbLinearOne,
      @NonNull RelativeLayout rbLinearThree, @NonNull RelativeLayout rbLinearTwo,
      @NonNull TextView rbTextFour, @NonNull TextView rbTextOne, @NonNull TextView rbTextThree,
      @NonNull TextView rbTextTwo, @NonNull LinearLayout rgGroup) {
    this.rootView = rootView;
    this.rbImageFour = rbImageFour;
    this.rbImageOne = rbImageOne;
    this.rbImageThree = rbImageThree;
    this.rbImageTwo = rbImageTwo;
    this.rbLinearFour = rbLinearFour;
    this.rbLinearOne = rbLinearOne;
    this.rbLinearThree = rbLinearThree;
    this.rbLinearTwo = rbLinearTwo;
    this.rbTextFour = rbTextFour;
    this.rbTextOne = rbTextOne;
    this.rbTextThree = rbTextThree;
    this.rbTextTwo = rbTextTwo;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRadioMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRadioMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; a true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_radio_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRadioMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the failing ID here.
    int id;
    missingId: {
      // Lookups run images first, then containers, then texts, then the group, so with several IDs
      // missing the error names the first in this order, for example rb_image_two before
      // rb_text_one.
      id = R.id.rb_image_four;
      ImageView rbImageFour = ViewBindings.findChildViewById(rootView, id);
      if (rbImageFour == null) {
        break missingId;
      }

      id = R.id.rb_image_one;
      ImageView rbImageOne = ViewBindings.findChildViewById(rootView, id);
      if (rbImageOne == null) {
        break missingId;
      }

      id = R.id.rb_image_three;
      ImageView rbImageThree = ViewBindings.findChildViewById(rootView, id);
      if (rbImageThree == null) {
        break missingId;
      }

      id = R.id.rb_image_two;
      ImageView rbImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbImageTwo == null) {
        break missingId;
      }

      id = R.id.rb_linear_four;
      RelativeLayout rbLinearFour = ViewBindings.findChildViewById(rootView, id);
      if (rbLinearFour == null) {
        break missingId;
      }

      id = R.id.rb_linear_one;
      RelativeLayout rbLinearOne = ViewBindings.findChildViewById(rootView, id);
      if (rbLinearOne == null) {
        break missingId;
      }

      id = R.id.rb_linear_three;
      RelativeLayout rbLinearThree = ViewBindings.findChildViewById(rootView, id);
      if (rbLinearThree == null) {
        break missingId;
      }

      id = R.id.rb_linear_two;
      RelativeLayout rbLinearTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbLinearTwo == null) {
        break missingId;
      }

      id = R.id.rb_text_four;
      TextView rbTextFour = ViewBindings.findChildViewById(rootView, id);
      if (rbTextFour == null) {
        break missingId;
      }

      id = R.id.rb_text_one;
      TextView rbTextOne = ViewBindings.findChildViewById(rootView, id);
      if (rbTextOne == null) {
        break missingId;
      }

      id = R.id.rb_text_three;
      TextView rbTextThree = ViewBindings.findChildViewById(rootView, id);
      if (rbTextThree == null) {
        break missingId;
      }

      id = R.id.rb_text_two;
      TextView rbTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTextTwo == null) {
        break missingId;
      }

      id = R.id.rg_group;
      LinearLayout rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all thirteen lookups, so a root of another type
      // surfaces as a ClassCastException only once every ID has been found.
      return new IncludeRadioMenuBinding((RelativeLayout) rootView, rbImageFour, rbImageOne,
          rbImageThree, rbImageTwo, rbLinearFour, rbLinearOne, rbLinearThree, rbLinearTwo,
          rbTextFour, rbTextOne, rbTextThree, rbTextTwo, rgGroup);
    }
    // Resource name of the first missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
