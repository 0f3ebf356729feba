/*
 * Binds the top bar layout R.layout.view_top_bar, which inflate adds directly into a given
 * container; that container becomes the binding root. bind resolves six required children,
 * covering the back area, the header title and search container, a right-side image with its
 * wrapper, and a status bar view. It fails with a NullPointerException naming the first absent id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ConstraintLayout mainHeaderSearch;

  @NonNull
  public final AppCompatTextView mainHeaderText1;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightImageBody;

  @NonNull
  public final View statusBar;

  private ViewTopBarBinding(@NonNull View rootView, @NonNull LinearLayout back,
      @NonNull ConstraintLayout mainHeaderSearch, @NonNull AppCompatTextView mainHeaderText1,
      @NonNull ImageView rightImage, @NonNull LinearLayout rightImageBody,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.mainHeaderSearch = mainHeaderSearch;
    this.mainHeaderText1 = mainHeaderText1;
    this.rightImage = rightImage;
    this.rightImageBody = rightImageBody;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the bar's views under parent; the bar then lives inside the caller's container.
    inflater.inflate(R.layout.view_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path; for example, without statusBar, five lookups
    // succeed and the message names statusBar.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The field mainHeaderSearch maps to the snake_case id main_header_search, and the same
      // holds for main_header_text1.
      id = R.id.main_header_search;
      ConstraintLayout mainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.main_header_text1;
      AppCompatTextView mainHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText1 == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightImageBody;
      LinearLayout rightImageBody = ViewBindings.findChildViewById(rootView, id);
      if (rightImageBody == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ViewTopBarBinding(rootView, back, mainHeaderSearch, mainHeaderText1, rightImage,
          rightImageBody, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
