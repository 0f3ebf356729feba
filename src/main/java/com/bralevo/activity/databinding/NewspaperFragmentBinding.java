/*
 * Binds the newspaper_fragment layout, whose LinearLayout root holds five required custom views:
 * one SquareI_paper_1, one SquareI_paper_2 and three SquareI_paper_3. bind looks them up by id in
 * declaration order and constructs the binding only when all five are present. Both inflate
 * methods end in bind. Each field keeps the view found for its id for the binding's lifetime.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_paper_1;
import com.bralevo.activity.view.SquareI_paper_2;
import com.bralevo.activity.view.SquareI_paper_3;

public final class NewspaperFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareI_paper_1 image1;

  @NonNull
  public final SquareI_paper_2 navBottomImg;

  @NonNull
  public final SquareI_paper_3 paperZsrbBtn;

  @NonNull
  public final SquareI_paper_3 paperZssbBtn;

  @NonNull
  public final SquareI_paper_3 paperZszzBtn;

  /**
   * Only bind calls this, so each argument is a view that was found under its id.
   */
  private NewspaperFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareI_paper_1 image1, @NonNull SquareI_paper_2 navBottomImg,
      @NonNull SquareI_paper_3 paperZsrbBtn, @NonNull SquareI_paper_3 paperZssbBtn,
      @NonNull SquareI_paper_3 paperZszzBtn) {
    this.rootView = rootView;
    this.image1 = image1;
    this.navBottomImg = navBottomImg;
    this.paperZsrbBtn = paperZsrbBtn;
    this.paperZssbBtn = paperZssbBtn;
    this.paperZszzBtn = paperZszzBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so bind receives that root; when attachToParent is
    // true it is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.newspaper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.image_1;
      SquareI_paper_1 image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.nav_bottom_img;
      SquareI_paper_2 navBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (navBottomImg == null) {
        break missingId;
      }

      id = R.id.paper_zsrb_btn;
      // The three SquareI_paper_3 fields share one class and differ only by id, so swapping the
      // ids of paper_zsrb_btn, paper_zssb_btn and paper_zszz_btn in the layout would swap the
      // fields without any error here.
      SquareI_paper_3 paperZsrbBtn = ViewBindings.findChildViewById(rootView, id);
      if (paperZsrbBtn == null) {
        break missingId;
      }

      id = R.id.paper_zssb_btn;
      SquareI_paper_3 paperZssbBtn = ViewBindings.findChildViewById(rootView, id);
      if (paperZssbBtn == null) {
        break missingId;
      }

      id = R.id.paper_zszz_btn;
      SquareI_paper_3 paperZszzBtn = ViewBindings.findChildViewById(rootView, id);
      if (paperZszzBtn == null) {
        break missingId;
      }

      return new NewspaperFragmentBinding((LinearLayout) rootView, image1, navBottomImg,
          paperZsrbBtn, paperZssbBtn, paperZszzBtn);
    }
    // Turns the stored id into its full resource name, for example
    // "com.bralevo.activity:id/nav_bottom_img" when image_1 is present and nav_bottom_img is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
