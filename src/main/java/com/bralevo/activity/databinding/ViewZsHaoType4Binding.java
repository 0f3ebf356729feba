/*
 * Binds a layout with the same four required children as the type 3 binding, img, textContent,
 * txt1 and txt2, but inflated from a different layout resource. inflate puts the layout's views
 * under a caller-supplied parent and binds with parent as the root. bind resolves the children in
 * a fixed order and throws a NullPointerException naming the first missing id, so a returned
 * binding never holds a null view.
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

public final class ViewZsHaoType4Binding implements ViewBinding {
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
   * Private, with bind as its only caller, so every stored view has already been checked for null.
   */
  private ViewZsHaoType4Binding(@NonNull View rootView, @NonNull ImageFilterView img,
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
  public static ViewZsHaoType4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it becomes the root. A null parent throws before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views from this layout are attached to parent during inflation, so bind can find them as
    // descendants of parent.
    inflater.inflate(R.layout.view_zs_hao_type_4, parent);
    // getRoot on the result returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewZsHaoType4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is img, textContent, txt1, txt2. When several are missing, only the first in
      // that order appears in the error.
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

      // Every lookup succeeded, so all fields passed to the constructor are non-null.
      return new ViewZsHaoType4Binding(rootView, img, textContent, txt1, txt2);
    }
    // id still holds the id of the failed lookup, and getResourceName converts it to a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
