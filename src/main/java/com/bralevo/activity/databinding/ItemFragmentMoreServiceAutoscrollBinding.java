/*
 * Binds the item_fragment_more_service_autoscroll layout, whose root is a LinearLayout, to an
 * image view and a text view. inflate builds the tree and passes the root to bind, which finds
 * both children by id or throws naming the missing id. The public root field and getRoot return
 * the same LinearLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Holds the views of item_fragment_more_service_autoscroll. Every field is non-null, because bind
 * throws on the first missing view.
 */
public final class ItemFragmentMoreServiceAutoscrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  private ItemFragmentMoreServiceAutoscrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMoreServiceAutoscrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMoreServiceAutoscrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new view rather than the parent.
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_more_service_autoscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMoreServiceAutoscrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // root is the inflated view itself, so it has no id to look up and can never trigger the
      // missing-view throw; only the cast can fail.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFragmentMoreServiceAutoscrollBinding((LinearLayout) rootView, image, root, text);
    }
    // Control reaches here only through a break, when id holds the image or text id whose lookup
    // gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
