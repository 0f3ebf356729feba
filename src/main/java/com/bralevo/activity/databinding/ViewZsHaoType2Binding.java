/*
 * Binds a layout that is inflated into a caller-supplied parent and holds six required children:
 * three ImageFilterView (img1, img2, img3) and three AppCompatTextView (textContent, txt1, txt2).
 * inflate throws on a null parent, adds the layout's views to parent, and binds against parent, so
 * parent is the binding root. bind resolves the six children in the order above and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that could not be found.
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

public final class ViewZsHaoType2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView img1;

  @NonNull
  public final ImageFilterView img2;

  @NonNull
  public final ImageFilterView img3;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  /**
   * The parameter order matches the lookup order in bind. This private constructor is reached only
   * through bind, which hands it non-null views.
   */
  private ViewZsHaoType2Binding(@NonNull View rootView, @NonNull ImageFilterView img1,
      @NonNull ImageFilterView img2, @NonNull ImageFilterView img3,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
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
  public static ViewZsHaoType2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views under parent. The later lookups depend on them being descendants of
    // parent.
    inflater.inflate(R.layout.view_zs_hao_type_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewZsHaoType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup updates id first, so the exception can name the exact missing child. The
      // lookup also casts implicitly, so a view of another type under this id throws
      // ClassCastException.
      id = R.id.img1;
      ImageFilterView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageFilterView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageFilterView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The text views are resolved only after all three images are found. A missing image is
      // therefore reported ahead of any missing text view.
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

      // All six references are non-null here.
      return new ViewZsHaoType2Binding(rootView, img1, img2, img3, textContent, txt1, txt2);
    }
    // Only reachable via a break, with id holding the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
