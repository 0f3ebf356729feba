/*
 * Gives typed access to the views of the include_menu layout, whose root must be a RelativeLayout.
 * Under that root it holds eight numbered image views, eight relative layouts, eight text views
 * and two linear layouts. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the new root to bind. bind resolves all 26 ids in a
 * fixed order and stops at the first missing one. Only after every lookup succeeds does it cast
 * the root and build the binding, whose final fields keep the views found at that moment.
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

/**
 * A view binding class for the layout {@code include_menu.xml}.
 */
@SuppressWarnings("unused")
public final class IncludeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every view field below are non-null once the binding exists, since bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView menuImg1;

  @NonNull
  public final ImageView menuImg2;

  @NonNull
  public final ImageView menuImg3;

  @NonNull
  public final ImageView menuImg4;

  @NonNull
  public final ImageView menuImg5;

  @NonNull
  public final ImageView menuImg6;

  @NonNull
  public final ImageView menuImg7;

  @NonNull
  public final ImageView menuImg8;

  @NonNull
  public final LinearLayout menuLinear1;

  @NonNull
  public final LinearLayout menuLinear2;

  @NonNull
  public final RelativeLayout menuRelative1;

  @NonNull
  public final RelativeLayout menuRelative2;

  @NonNull
  public final RelativeLayout menuRelative3;

  @NonNull
  public final RelativeLayout menuRelative4;

  @NonNull
  public final RelativeLayout menuRelative5;

  @NonNull
  public final RelativeLayout menuRelative6;

  @NonNull
  public final RelativeLayout menuRelative7;

  @NonNull
  public final RelativeLayout menuRelative8;

  @NonNull
  public final TextView menuText1;

  @NonNull
  public final TextView menuText2;

  @NonNull
  public final TextView menuText3;

  @NonNull
  public final TextView menuText4;

  @NonNull
  public final TextView menuText5;

  @NonNull
  public final TextView menuText6;

  @NonNull
  public final TextView menuText7;

  @NonNull
  public final TextView menuText8;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only copies references and validates nothing.
   */
  private IncludeMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuImg1,
      @NonNull ImageView menuImg2, @NonNull ImageView menuImg3, @NonNull ImageView menuImg4,
      @NonNull ImageView menuImg5, @NonNull ImageView menuImg6, @NonNull ImageView menuImg7,
      @NonNull ImageView menuImg8, @NonNull LinearLayout menuLinear1,
      @NonNull LinearLayout menuLinear2, @NonNull RelativeLayout menuRelative1,
      @NonNull RelativeLayout menuRelative2, @NonNull RelativeLayout menuRelative3,
      @NonNull RelativeLayout menuRelative4, @NonNull RelativeLayout menuRelative5,
      @NonNull RelativeLayout menuRelative6, @NonNull RelativeLayout menuRelative7,
      @NonNull RelativeLayout menuRelative8, @NonNull TextView menuText1,
      @NonNull TextView menuText2, @NonNull TextView menuText3, @NonNull TextView menuText4,
      @NonNull TextView menuText5, @NonNull TextView menuText6, @NonNull TextView menuText7,
      @NonNull TextView menuText8) {
    this.rootView = rootView;
    this.menuImg1 = menuImg1;
    this.menuImg2 = menuImg2;
    this.menuImg3 = menuImg3;
    this.menuImg4 = menuImg4;
    this.menuImg5 = menuImg5;
    this.menuImg6 = menuImg6;
    this.menuImg7 = menuImg7;
    this.menuImg8 = menuImg8;
    this.menuLinear1 = menuLinear1;
    this.menuLinear2 = menuLinear2;
    this.menuRelative1 = menuRelative1;
    this.menuRelative2 = menuRelative2;
    this.menuRelative3 = menuRelative3;
    this.menuRelative4 = menuRelative4;
    this.menuRelative5 = menuRelative5;
    this.menuRelative6 = menuRelative6;
    this.menuRelative7 = menuRelative7;
    this.menuRelative8 = menuRelative8;
    this.menuText1 = menuText1;
    this.menuText2 = menuText2;
    this.menuText3 = menuText3;
    this.menuText4 = menuText4;
    this.menuText5 = menuText5;
    this.menuText6 = menuText6;
    this.menuText7 = menuText7;
    this.menuText8 = menuText8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. The returned view is the inflated layout root, not parent.
    View root = inflater.inflate(R.layout.include_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup then fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order: the eight images, the two linear layouts, the eight relative
      // layouts, then the eight texts. With several ids absent, the error names the first in this
      // order. For example, with menu_img_3 and menu_text_1 both gone, it reports menu_img_3.
      id = R.id.menu_img_1;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic return takes the variable's type, so a view of another class under
      // this id fails with ClassCastException at the assignment, not with the missing-view error.
      ImageView menuImg1 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg1 == null) {
        break missingId;
      }

      id = R.id.menu_img_2;
      ImageView menuImg2 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg2 == null) {
        break missingId;
      }

      id = R.id.menu_img_3;
      ImageView menuImg3 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg3 == null) {
        break missingId;
      }

      id = R.id.menu_img_4;
      ImageView menuImg4 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg4 == null) {
        break missingId;
      }

      id = R.id.menu_img_5;
      ImageView menuImg5 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg5 == null) {
        break missingId;
      }

      id = R.id.menu_img_6;
      ImageView menuImg6 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg6 == null) {
        break missingId;
      }

      id = R.id.menu_img_7;
      ImageView menuImg7 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg7 == null) {
        break missingId;
      }

      id = R.id.menu_img_8;
      ImageView menuImg8 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg8 == null) {
        break missingId;
      }

      id = R.id.menu_linear_1;
      LinearLayout menuLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLinear1 == null) {
        break missingId;
      }

      id = R.id.menu_linear_2;
      LinearLayout menuLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (menuLinear2 == null) {
        break missingId;
      }

      id = R.id.menu_relative_1;
      RelativeLayout menuRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative1 == null) {
        break missingId;
      }

      id = R.id.menu_relative_2;
      RelativeLayout menuRelative2 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative2 == null) {
        break missingId;
      }

      id = R.id.menu_relative_3;
      RelativeLayout menuRelative3 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative3 == null) {
        break missingId;
      }

      id = R.id.menu_relative_4;
      RelativeLayout menuRelative4 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative4 == null) {
        break missingId;
      }

      id = R.id.menu_relative_5;
      RelativeLayout menuRelative5 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative5 == null) {
        break missingId;
      }

      id = R.id.menu_relative_6;
      RelativeLayout menuRelative6 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative6 == null) {
        break missingId;
      }

      id = R.id.menu_relative_7;
      RelativeLayout menuRelative7 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative7 == null) {
        break missingId;
      }

      id = R.id.menu_relative_8;
      RelativeLayout menuRelative8 = ViewBindings.findChildViewById(rootView, id);
      if (menuRelative8 == null) {
        break missingId;
      }

      id = R.id.menu_text_1;
      TextView menuText1 = ViewBindings.findChildViewById(rootView, id);
      if (menuText1 == null) {
        break missingId;
      }

      id = R.id.menu_text_2;
      TextView menuText2 = ViewBindings.findChildViewById(rootView, id);
      if (menuText2 == null) {
        break missingId;
      }

      id = R.id.menu_text_3;
      TextView menuText3 = ViewBindings.findChildViewById(rootView, id);
      if (menuText3 == null) {
        break missingId;
      }

      id = R.id.menu_text_4;
      TextView menuText4 = ViewBindings.findChildViewById(rootView, id);
      if (menuText4 == null) {
        break missingId;
      }

      id = R.id.menu_text_5;
      TextView menuText5 = ViewBindings.findChildViewById(rootView, id);
      if (menuText5 == null) {
        break missingId;
      }

      id = R.id.menu_text_6;
      TextView menuText6 = ViewBindings.findChildViewById(rootView, id);
      if (menuText6 == null) {
        break missingId;
      }

      id = R.id.menu_text_7;
      TextView menuText7 = ViewBindings.findChildViewById(rootView, id);
      if (menuText7 == null) {
        break missingId;
      }

      id = R.id.menu_text_8;
      TextView menuText8 = ViewBindings.findChildViewById(rootView, id);
      if (menuText8 == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout passes all 26 lookups and then
      // fails with ClassCastException rather than the missing-view message.
      return new IncludeMenuBinding((RelativeLayout) rootView, menuImg1, menuImg2, menuImg3,
          menuImg4, menuImg5, menuImg6, menuImg7, menuImg8, menuLinear1, menuLinear2,
          menuRelative1, menuRelative2, menuRelative3, menuRelative4, menuRelative5, menuRelative6,
          menuRelative7, menuRelative8, menuText1, menuText2, menuText3, menuText4, menuText5,
          menuText6, menuText7, menuText8);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes. The views already found are discarded along with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
