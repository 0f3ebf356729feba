/*
 * Binds a layout that is inflated into a caller-supplied parent and holds one ImageFilterView
 * (img) and three AppCompatTextView (textContent, txt1, txt2). inflate attaches the layout's views
 * to parent and binds against it, so getRoot returns parent. bind checks the four children in
 * order: img, textContent, txt1, then txt2. It throws a NullPointerException with the resource
 * name of the first one it cannot find, and otherwise returns a binding with every field set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewZsHaoType3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  /**
   * Only bind calls this. It assigns the four looked-up views and the root without further checks.
   */
  private ViewZsHaoType3Binding(@NonNull View rootView, @NonNull ImageFilterView img,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.img = img;
    this.textContent = textContent;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZsHaoType3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since inflating into it and
    // binding against it both need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate both inflates and attaches the views to parent.
    inflater.inflate(R.layout.view_zs_hao_type_3, parent);
    // parent serves as the root, so the binding stays tied to the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewZsHaoType3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup keeps the error message accurate. On a break, id is the id
      // of the child that came back null.
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new ViewZsHaoType3Binding(rootView, img, textContent, txt1, txt2);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
