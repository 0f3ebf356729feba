/*
 * Binds a layout that is inflated directly into a caller-supplied container rather than producing
 * a root of its own, so the binding's root is that container. inflate adds the layout's views to
 * the parent and then runs bind on the parent. Bind must find both required children or it throws.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_bigcast;

public final class IncludeNewsitemImage1Binding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container the caller passed, not a layout root
   * of a fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareI_bigcast bigcastConveneBg;

  @NonNull
  public final RelativeLayout newsPicItemLayout1;

  private IncludeNewsitemImage1Binding(@NonNull View rootView,
      @NonNull SquareI_bigcast bigcastConveneBg,
      @NonNull RelativeLayout newsPicItemLayout1) {
    this.rootView = rootView;
    this.bigcastConveneBg = bigcastConveneBg;
    this.newsPicItemLayout1 = newsPicItemLayout1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsitemImage1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here: with nowhere to add the views, there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent immediately, which is why
    // bind is then run on parent itself.
    inflater.inflate(R.layout.include_newsitem_image1, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsitemImage1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigcast_convene_bg;
      SquareI_bigcast bigcastConveneBg = ViewBindings.findChildViewById(rootView, id);
      if (bigcastConveneBg == null) {
        break missingId;
      }

      id = R.id.news_pic_item_layout_1;
      RelativeLayout newsPicItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (newsPicItemLayout1 == null) {
        break missingId;
      }

      return new IncludeNewsitemImage1Binding(rootView, bigcastConveneBg, newsPicItemLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
