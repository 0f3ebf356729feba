/*
 * Binds the include_news_think_bigshot layout. It is inflated into a caller-supplied parent, and
 * that parent serves as the binding's root. The layout holds a container LinearLayout, a title, a
 * "more" text and four numbered entries, each entry having a CircularImage, a name TextView, a
 * text TextView and a LinearLayout. bind looks up all nineteen children one after another and
 * throws a NullPointerException naming the first that is absent. Callers then reach each entry's
 * views through the fields with the matching number suffix.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;

public final class IncludeNewsThinkBigshotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The container LinearLayout, found beneath the root like the other children, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout newsItemThinkBigshot;

  /**
   * The four CircularImage fields, numbered 1 to 4, line up with the name, text and item-layout
   * fields that carry the same number.
   */
  @NonNull
  public final CircularImage thinkBigshotImg1;

  @NonNull
  public final CircularImage thinkBigshotImg2;

  @NonNull
  public final CircularImage thinkBigshotImg3;

  @NonNull
  public final CircularImage thinkBigshotImg4;

  @NonNull
  public final TextView thinkBigshotMore;

  /**
   * Name fields 1 to 4 pair with the images and text fields of the same number.
   */
  @NonNull
  public final TextView thinkBigshotName1;

  @NonNull
  public final TextView thinkBigshotName2;

  @NonNull
  public final TextView thinkBigshotName3;

  @NonNull
  public final TextView thinkBigshotName4;

  /**
   * Text fields 1 to 4 sit beside the name of the same number in each entry.
   */
  @NonNull
  public final TextView thinkBigshotText1;

  @NonNull
  public final TextView thinkBigshotText2;

  @NonNull
  public final TextView thinkBigshotText3;

  @NonNull
  public final TextView thinkBigshotText4;

  @NonNull
  public final TextView thinkBigshotTitle;

  /**
   * The four item layouts keep the spelling thinkBigsht, matching the layout's ids
   * think_bigsht_item_linear_1 to 4. Renaming them here without renaming the ids would break the
   * mapping.
   */
  @NonNull
  public final LinearLayout thinkBigshtItemLinear1;

  @NonNull
  public final LinearLayout thinkBigshtItemLinear2;

  @NonNull
  public final LinearLayout thinkBigshtItemLinear3;

  @NonNull
  public final LinearLayout thinkBigshtItemLinear4;

  /**
   * Private, so the only source of instances is bind, after all nineteen lookups have returned
   * non-null views.
   */
  private IncludeNewsThinkBigshotBinding(@NonNull View rootView,
      @NonNull LinearLayout newsItemThinkBigshot, @NonNull CircularImage thinkBigshotImg1,
      @NonNull CircularImage thinkBigshotImg2, @NonNull CircularImage thinkBigshotImg3,
      @NonNull CircularImage thinkBigshotImg4, @NonNull TextView thinkBigshotMore,
      @NonNull TextView thinkBigshotName1, @NonNull TextView thinkBigshotName2,
      @NonNull TextView thinkBigshotName3, @NonNull TextView thinkBigshotName4,
      @NonNull TextView thinkBigshotText1, @NonNull TextView thinkBigshotText2,
      @NonNull TextView thinkBigshotText3, @NonNull TextView thinkBigshotText4,
      @NonNull TextView thinkBigshotTitle, @NonNull LinearLayout thinkBigshtItemLinear1,
      @NonNull LinearLayout thinkBigshtItemLinear2, @NonNull LinearLayout thinkBigshtItemLinear3,
      @NonNull LinearLayout thinkBigshtItemLinear4) {
    this.rootView = rootView;
    this.newsItemThinkBigshot = newsItemThinkBigshot;
    this.thinkBigshotImg1 = thinkBigshotImg1;
    this.thinkBigshotImg2 = thinkBigshotImg2;
    this.thinkBigshotImg3 = thinkBigshotImg3;
    this.thinkBigshotImg4 = thinkBigshotImg4;
    this.thinkBigshotMore = thinkBigshotMore;
    this.thinkBigshotName1 = thinkBigshotName1;
    this.thinkBigshotName2 = thinkBigshotName2;
    this.thinkBigshotName3 = thinkBigshotName3;
    this.thinkBigshotName4 = thinkBigshotName4;
    this.thinkBigshotText1 = thinkBigshotText1;
    this.thinkBigshotText2 = thinkBigshotText2;
    this.thinkBigshotText3 = thinkBigshotText3;
    this.thinkBigshotText4 = thinkBigshotText4;
    this.thinkBigshotTitle = thinkBigshotTitle;
    this.thinkBigshtItemLinear1 = thinkBigshtItemLinear1;
    this.thinkBigshtItemLinear2 = thinkBigshtItemLinear2;
    this.thinkBigshtItemLinear3 = thinkBigshtItemLinear3;
    this.thinkBigshtItemLinear4 = thinkBigshtItemLinear4;
  }

  /**
   * Returns the parent passed to inflate, or whatever view was given to bind, rather than a view
   * from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the layout's views have to be inflated into an
   * existing ViewGroup.
   */
  @NonNull
  public static IncludeNewsThinkBigshotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, which is why bind receives
    // parent next.
    inflater.inflate(R.layout.include_news_think_bigshot, parent);
    // parent becomes the binding root, so its descendants must include all nineteen required ids.
    return bind(parent);
  }

  /**
   * Also usable on a view that already contains this layout's views. The view passed in becomes
   * the root without any cast, so any View type is accepted.
   */
  @NonNull
  public static IncludeNewsThinkBigshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the searched id. A null result breaks out of the block with
    // id still naming the view not found.
    missingId: {
      // The lookups run in a fixed order: container, images 1 to 4, more, names 1 to 4, texts 1 to
      // 4, title, then item layouts 1 to 4.
      id = R.id.news_item_think_bigshot;
      LinearLayout newsItemThinkBigshot = ViewBindings.findChildViewById(rootView, id);
      if (newsItemThinkBigshot == null) {
        break missingId;
      }

      // Example: if the container is found but think_bigshot_img_1 is not, the break leaves id on
      // img_1, and the exception names it even if later views are also missing.
      id = R.id.think_bigshot_img_1;
      CircularImage thinkBigshotImg1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotImg1 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_img_2;
      CircularImage thinkBigshotImg2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotImg2 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_img_3;
      CircularImage thinkBigshotImg3 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotImg3 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_img_4;
      CircularImage thinkBigshotImg4 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotImg4 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_more;
      TextView thinkBigshotMore = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotMore == null) {
        break missingId;
      }

      id = R.id.think_bigshot_name_1;
      TextView thinkBigshotName1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotName1 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_name_2;
      TextView thinkBigshotName2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotName2 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_name_3;
      TextView thinkBigshotName3 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotName3 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_name_4;
      TextView thinkBigshotName4 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotName4 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_text_1;
      TextView thinkBigshotText1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotText1 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_text_2;
      TextView thinkBigshotText2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotText2 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_text_3;
      TextView thinkBigshotText3 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotText3 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_text_4;
      TextView thinkBigshotText4 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotText4 == null) {
        break missingId;
      }

      id = R.id.think_bigshot_title;
      TextView thinkBigshotTitle = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshotTitle == null) {
        break missingId;
      }

      // The item layouts are checked last, so a missing item layout is reported only when every
      // earlier view exists.
      id = R.id.think_bigsht_item_linear_1;
      LinearLayout thinkBigshtItemLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshtItemLinear1 == null) {
        break missingId;
      }

      id = R.id.think_bigsht_item_linear_2;
      LinearLayout thinkBigshtItemLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshtItemLinear2 == null) {
        break missingId;
      }

      id = R.id.think_bigsht_item_linear_3;
      LinearLayout thinkBigshtItemLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshtItemLinear3 == null) {
        break missingId;
      }

      id = R.id.think_bigsht_item_linear_4;
      LinearLayout thinkBigshtItemLinear4 = ViewBindings.findChildViewById(rootView, id);
      if (thinkBigshtItemLinear4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new IncludeNewsThinkBigshotBinding(rootView, newsItemThinkBigshot, thinkBigshotImg1,
          thinkBigshotImg2, thinkBigshotImg3, thinkBigshotImg4, thinkBigshotMore, thinkBigshotName1,
          thinkBigshotName2, thinkBigshotName3, thinkBigshotName4, thinkBigshotText1,
          thinkBigshotText2, thinkBigshotText3, thinkBigshotText4, thinkBigshotTitle,
          thinkBigshtItemLinear1, thinkBigshtItemLinear2, thinkBigshtItemLinear3,
          thinkBigshtItemLinear4);
    }
    // Converts the failing numeric id to its readable resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
