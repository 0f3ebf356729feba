/*
 * Binds the include_search_layout layout, whose views are merged into a caller-supplied parent
 * that then acts as the root. bind resolves eight children by ID, including three ImageViews, a
 * RelativeLayout, an EditText, a LinearLayout and two TextViews. It returns a binding only if all
 * eight are found and otherwise throws, naming the first missing ID. Because the root is the
 * parent, the fields point at whatever views with these IDs sit below that parent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Binding for a layout that is inflated directly into its parent, which then serves as the root.
 */
public final class IncludeSearchLayoutBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mainCameraBtn;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView mainImageviewBg;

  /**
   * Typed as RelativeLayout, even though the name ends in Btn.
   */
  @NonNull
  public final RelativeLayout mainSearchBtn;

  /**
   * The EditText field; the two TextView fields, searchTextBtn and searchTextview, are separate
   * views.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTextBtn;

  @NonNull
  public final TextView searchTextview;

  private IncludeSearchLayoutBinding(@NonNull View rootView, @NonNull ImageView mainCameraBtn,
      @NonNull ImageView mainImage, @NonNull ImageView mainImageviewBg,
      @NonNull RelativeLayout mainSearchBtn, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchTextBtn,
      @NonNull TextView searchTextview) {
    this.rootView = rootView;
    this.mainCameraBtn = mainCameraBtn;
    this.mainImage = mainImage;
    this.mainImageviewBg = mainImageviewBg;
    this.mainSearchBtn = mainSearchBtn;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchTextBtn = searchTextBtn;
    this.searchTextview = searchTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent and needs no addView call.
    inflater.inflate(R.layout.include_search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSearchLayoutBinding bind(@NonNull View rootView) {
    // Always reassigned before a lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      // Lookups follow the order of the fields; with several IDs missing, the earliest in this
      // sequence is reported.
      id = R.id.main_camera_btn;
      ImageView mainCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainCameraBtn == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_imageview_bg;
      ImageView mainImageviewBg = ViewBindings.findChildViewById(rootView, id);
      if (mainImageviewBg == null) {
        break missingId;
      }

      id = R.id.main_search_btn;
      RelativeLayout mainSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text_btn;
      TextView searchTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBtn == null) {
        break missingId;
      }

      id = R.id.search_textview;
      TextView searchTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchTextview == null) {
        break missingId;
      }

      // No cast is needed here because the root is typed as a plain View.
      return new IncludeSearchLayoutBinding(rootView, mainCameraBtn, mainImage, mainImageviewBg,
          mainSearchBtn, searchEditText, searchLayout, searchTextBtn, searchTextview);
    }
    // The exception text carries the resource name, for example search_edit_text if the EditText
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
