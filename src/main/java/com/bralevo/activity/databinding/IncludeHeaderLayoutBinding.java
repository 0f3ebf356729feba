/*
 * Wraps the views of R.layout.include_header_layout in one object with a typed, final field per
 * view. inflate attaches the layout to a caller's parent and passes that parent to bind. bind
 * looks up all sixteen children by ID in a fixed order and builds the object only when every one
 * is found; otherwise it throws, naming the first absent ID. getRoot hands back the view that bind
 * received.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeHeaderLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent container, which also
   * holds any children it had before, not a new view made from the layout.
   */
  private final View rootView;

  public final RelativeLayout headLayout;

  public final LinearLayout headerBackBtn;

  public final ImageView headerBackBtnImg;

  public final TextView headerBackBtnText;

  public final TextView headerCloaseBtn;

  public final Button headerCommentBtn;

  public final Button headerRightBtn;

  public final ImageView headerRightBtn1;

  public final ImageView headerShareBtn;

  public final TextView headerTitleText;

  /**
   * Typed only as View, so a widget of any class with this ID passes the lookup.
   */
  public final View headerViewLine;

  public final TextView pictorialLeft;

  public final View pictorialLine1;

  public final View pictorialLine2;

  public final LinearLayout pictorialLinear;

  public final TextView pictorialRight;

  /**
   * Private so that instances come only from bind, which passes only views it has found, so every
   * public field is non-null.
   */
  private IncludeHeaderLayoutBinding(View rootView, RelativeLayout headLayout,
      LinearLayout headerBackBtn, ImageView headerBackBtnImg, TextView headerBackBtnText,
      TextView headerCloaseBtn, Button headerCommentBtn, Button headerRightBtn,
      ImageView headerRightBtn1, ImageView headerShareBtn, TextView headerTitleText,
      View headerViewLine, TextView pictorialLeft, View pictorialLine1, View pictorialLine2,
      LinearLayout pictorialLinear, TextView pictorialRight) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headerBackBtn = headerBackBtn;
    this.headerBackBtnImg = headerBackBtnImg;
    this.headerBackBtnText = headerBackBtnText;
    this.headerCloaseBtn = headerCloaseBtn;
    this.headerCommentBtn = headerCommentBtn;
    this.headerRightBtn = headerRightBtn;
    this.headerRightBtn1 = headerRightBtn1;
    this.headerShareBtn = headerShareBtn;
    this.headerTitleText = headerTitleText;
    this.headerViewLine = headerViewLine;
    this.pictorialLeft = pictorialLeft;
    this.pictorialLine1 = pictorialLine1;
    this.pictorialLine2 = pictorialLine2;
    this.pictorialLinear = pictorialLinear;
    this.pictorialRight = pictorialRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout is attached to it and the parent then serves as
   * the binding root; a null parent throws NullPointerException with the message "parent".
   */
  public static IncludeHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; the view it returns is ignored
    // because bind searches parent instead.
    inflater.inflate(R.layout.include_header_layout, parent);
    // bind takes the first match among parent's children in order, so a child that parent already
    // held with one of these IDs can be picked before the newly attached one.
    return bind(parent);
  }

  /**
   * Each lookup searches the children of rootView and their descendants, not rootView itself, so a
   * root that is not a ViewGroup fails at the first ID. The generic result is assigned to a typed
   * local, so a view with the right ID but a different class throws ClassCastException rather than
   * breaking out.
   */
  public static IncludeHeaderLayoutBinding bind(View rootView) {
    // On the first missing view, id holds that view's ID.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw below; the block
    // cannot end normally because its last statement is a return.
    missingId: {
      // Lookups run in field order. For example, if head_layout is found but header_back_btn is
      // not, id is left at R.id.header_back_btn and no later lookups run.
      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.header_back_btn;
      LinearLayout headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      id = R.id.header_back_btn_img;
      ImageView headerBackBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtnImg == null) {
        break missingId;
      }

      id = R.id.header_back_btn_text;
      TextView headerBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtnText == null) {
        break missingId;
      }

      id = R.id.header_cloase_btn;
      TextView headerCloaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCloaseBtn == null) {
        break missingId;
      }

      id = R.id.header_comment_btn;
      Button headerCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCommentBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      Button headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn_1;
      ImageView headerRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn1 == null) {
        break missingId;
      }

      id = R.id.header_share_btn;
      ImageView headerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerShareBtn == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.header_view_line;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.pictorial_left;
      TextView pictorialLeft = ViewBindings.findChildViewById(rootView, id);
      if (pictorialLeft == null) {
        break missingId;
      }

      id = R.id.pictorial_line1;
      View pictorialLine1 = ViewBindings.findChildViewById(rootView, id);
      if (pictorialLine1 == null) {
        break missingId;
      }

      id = R.id.pictorial_line2;
      View pictorialLine2 = ViewBindings.findChildViewById(rootView, id);
      if (pictorialLine2 == null) {
        break missingId;
      }

      id = R.id.pictorial_linear;
      LinearLayout pictorialLinear = ViewBindings.findChildViewById(rootView, id);
      if (pictorialLinear == null) {
        break missingId;
      }

      id = R.id.pictorial_right;
      TextView pictorialRight = ViewBindings.findChildViewById(rootView, id);
      if (pictorialRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new IncludeHeaderLayoutBinding(rootView, headLayout, headerBackBtn, headerBackBtnImg,
          headerBackBtnText, headerCloaseBtn, headerCommentBtn, headerRightBtn, headerRightBtn1,
          headerShareBtn, headerTitleText, headerViewLine, pictorialLeft, pictorialLine1,
          pictorialLine2, pictorialLinear, pictorialRight);
    }
    // getResourceName turns the integer ID into its full package:type/name form so the message
    // names the view; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first absent ID appears
    // even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
