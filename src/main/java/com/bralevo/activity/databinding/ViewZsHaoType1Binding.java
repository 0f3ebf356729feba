/*
 * Binds a layout that is inflated directly into a caller-supplied parent and contains four
 * AppCompatTextView children: textContent, txt, txt1 and txt2. inflate adds the views to parent
 * and then binds with parent as the root. bind looks up the four children in that order. It
 * returns a binding only when all four exist, and otherwise throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewZsHaoType1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  /**
   * Stores the resolved views unchanged. bind is the only caller and has already ruled out nulls.
   */
  private ViewZsHaoType1Binding(@NonNull View rootView, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView txt, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZsHaoType1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it ends up as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent as part of inflation, with no separate addView step.
    inflater.inflate(R.layout.view_zs_hao_type_1, parent);
    // Binding against parent makes getRoot return the caller's container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewZsHaoType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the four lookups sets id first. If textContent and txt were both missing, only
      // textContent would be reported.
      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      // Reached only when all four lookups succeeded.
      return new ViewZsHaoType1Binding(rootView, textContent, txt, txt1, txt2);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
