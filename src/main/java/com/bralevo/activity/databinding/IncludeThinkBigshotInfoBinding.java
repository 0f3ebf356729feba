/*
 * Wraps the include_think_bigshot_info layout, whose root is a RelativeLayout, and exposes its ten
 * child views that have IDs as public final fields. Callers either inflate the layout through one
 * of the two inflate overloads or hand an already inflated view to bind. Both inflate paths end in
 * bind, which looks up every child by ID before it calls the private constructor. bind therefore
 * either returns an object with every field filled or throws.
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
import com.bralevo.activity.view.SquareView_165_44;

public final class IncludeThinkBigshotInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage bigshotInfoImg;

  @NonNull
  public final TextView bigshotInfoIntro;

  @NonNull
  public final RelativeLayout bigshotInfoRela1;

  @NonNull
  public final RelativeLayout bigshotInfoRela2;

  @NonNull
  public final TextView bigshotInfoText1;

  @NonNull
  public final TextView bigshotInfoText2;

  @NonNull
  public final TextView bigshotInfoText3;

  @NonNull
  public final TextView bigshotInfoText4;

  /**
   * This view is declared as SquareView_165_44, and the generic lookup in bind casts to that type
   * on assignment. A view with this ID that has a different class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SquareView_165_44 bigshotInfoView1;

  @NonNull
  public final View bigshotInfoView2;

  @NonNull
  public final View bigshotInfoView3;

  private IncludeThinkBigshotInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage bigshotInfoImg, @NonNull TextView bigshotInfoIntro,
      @NonNull RelativeLayout bigshotInfoRela1, @NonNull RelativeLayout bigshotInfoRela2,
      @NonNull TextView bigshotInfoText1, @NonNull TextView bigshotInfoText2,
      @NonNull TextView bigshotInfoText3, @NonNull TextView bigshotInfoText4,
      @NonNull SquareView_165_44 bigshotInfoView1, @NonNull View bigshotInfoView2,
      @NonNull View bigshotInfoView3) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so no field is
    // ever null.
    this.rootView = rootView;
    this.bigshotInfoImg = bigshotInfoImg;
    this.bigshotInfoIntro = bigshotInfoIntro;
    this.bigshotInfoRela1 = bigshotInfoRela1;
    this.bigshotInfoRela2 = bigshotInfoRela2;
    this.bigshotInfoText1 = bigshotInfoText1;
    this.bigshotInfoText2 = bigshotInfoText2;
    this.bigshotInfoText3 = bigshotInfoText3;
    this.bigshotInfoText4 = bigshotInfoText4;
    this.bigshotInfoView1 = bigshotInfoView1;
    this.bigshotInfoView2 = bigshotInfoView2;
    this.bigshotInfoView3 = bigshotInfoView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThinkBigshotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no layout parameters for the root. The
    // returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThinkBigshotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent still lets the root's layout parameters be created for it. Attaching is
    // done by hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_think_bigshot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThinkBigshotInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order listed. If both bigshot_info_text_2 and bigshot_info_view_3 are
    // absent, the block exits at text_2 and only that name reaches the exception.
    missingId: {
      id = R.id.bigshot_info_img;
      CircularImage bigshotInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoImg == null) {
        break missingId;
      }

      id = R.id.bigshot_info_intro;
      TextView bigshotInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoIntro == null) {
        break missingId;
      }

      id = R.id.bigshot_info_rela_1;
      RelativeLayout bigshotInfoRela1 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoRela1 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_rela_2;
      RelativeLayout bigshotInfoRela2 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoRela2 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_text_1;
      TextView bigshotInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoText1 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_text_2;
      TextView bigshotInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoText2 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_text_3;
      TextView bigshotInfoText3 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoText3 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_text_4;
      TextView bigshotInfoText4 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoText4 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_view_1;
      SquareView_165_44 bigshotInfoView1 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoView1 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_view_2;
      View bigshotInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoView2 == null) {
        break missingId;
      }

      id = R.id.bigshot_info_view_3;
      View bigshotInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (bigshotInfoView3 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. Any other root type fails here even
      // if all eleven children were found.
      return new IncludeThinkBigshotInfoBinding((RelativeLayout) rootView, bigshotInfoImg,
          bigshotInfoIntro, bigshotInfoRela1, bigshotInfoRela2, bigshotInfoText1, bigshotInfoText2,
          bigshotInfoText3, bigshotInfoText4, bigshotInfoView1, bigshotInfoView2, bigshotInfoView3);
    }
    // getResourceName turns the failing ID into its full package:type/entry name, which is
    // appended to the message. A missing view is reported as a NullPointerException, never as a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
