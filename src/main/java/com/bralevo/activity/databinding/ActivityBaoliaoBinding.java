/*
 * Binds the activity_baoliao layout, whose root is a RelativeLayout, to five typed child view
 * fields. inflate loads the layout, optionally adds it to a parent and then calls bind, and bind
 * can also be called on a root inflated elsewhere. Each child is looked up by id in a fixed order.
 * The first one missing aborts the bind with a NullPointerException naming it, so a constructed
 * binding never has a null field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareR_image;

public final class ActivityBaoliaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearBtn;

  /**
   * Typed as SquareR_image, so the view with id imageview must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareR_image imageview;

  @NonNull
  public final TextView textview;

  @NonNull
  public final ImageView uploadImageview;

  @NonNull
  public final ImageView vedioImageview;

  private ActivityBaoliaoBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearBtn,
      @NonNull SquareR_image imageview, @NonNull TextView textview,
      @NonNull ImageView uploadImageview, @NonNull ImageView vedioImageview) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.imageview = imageview;
    this.textview = textview;
    this.uploadImageview = uploadImageview;
    this.vedioImageview = vedioImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below, so the view handed to bind
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_baoliao, parent, false);
    // Asking to attach with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run from clear_btn through imageview, textview and upload_imageview to
    // vedio_imageview; if only textview is missing, the bind fails on R.id.textview after the
    // first two views were found.
    missingId: {
      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.imageview;
      SquareR_image imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.upload_imageview;
      ImageView uploadImageview = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageview == null) {
        break missingId;
      }

      id = R.id.vedio_imageview;
      ImageView vedioImageview = ViewBindings.findChildViewById(rootView, id);
      if (vedioImageview == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked, so a root of another type throws ClassCastException
      // here.
      return new ActivityBaoliaoBinding((RelativeLayout) rootView, clearBtn, imageview, textview,
          uploadImageview, vedioImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
