/*
 * Binds the fragment_main_service3_convenient_service_item layout, whose ConstraintLayout root
 * holds one required ImageView with ID image. The inflate overloads create the root and pass it to
 * bind, which needs no labeled block since there is only one lookup.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class FragmentMainService3ConvenientServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private FragmentMainService3ConvenientServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainService3ConvenientServiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the item is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainService3ConvenientServiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_main_service3_convenient_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainService3ConvenientServiceItemBinding bind(@NonNull View rootView) {
    // With a single required view, the lookup and its NullPointerException sit inline; a root
    // whose descendants lack this ID fails here.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root itself must be a ConstraintLayout, or this cast throws.
    return new FragmentMainService3ConvenientServiceItemBinding((ConstraintLayout) rootView, image);
  }
}
