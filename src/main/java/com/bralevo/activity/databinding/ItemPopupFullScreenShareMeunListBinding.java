/*
 * Binds the item_popup_full_screen_share_meun_list layout to typed fields: its root
 * ConstraintLayout, exposed through getRoot and as body, plus an image and a text view found by
 * id. The inflate overloads read the layout without attaching it, add it to the parent only on
 * request, then pass the root to bind. bind throws on the first child it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemPopupFullScreenShareMeunListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView text;

  private ItemPopupFullScreenShareMeunListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull AppCompatImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.body = body;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupFullScreenShareMeunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupFullScreenShareMeunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while leaving the
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.item_popup_full_screen_share_meun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupFullScreenShareMeunListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root is cast to serve as body; a
      // layout whose root is another type fails here with ClassCastException.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPopupFullScreenShareMeunListBinding((ConstraintLayout) rootView, body, img,
          text);
    }
    // id keeps the last lookup tried, so a missing img is reported as img even if text is absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
