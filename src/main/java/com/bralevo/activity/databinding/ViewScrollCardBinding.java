/*
 * Binds a layout whose views are added straight into a caller-supplied parent, so that parent
 * serves as the root. inflate attaches the inflated content to the parent and binds the parent.
 * bind then looks up two ConstraintLayouts, two ImageViews and two title views by id in a fixed
 * order, throwing a NullPointerException that names the first one missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewScrollCardBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the parent, not a view from the
   * layout, and no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardBigBody;

  @NonNull
  public final ConstraintLayout cardSmallBody;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivSmallImage;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  private ViewScrollCardBinding(@NonNull View rootView, @NonNull ConstraintLayout cardBigBody,
      @NonNull ConstraintLayout cardSmallBody, @NonNull ImageView ivBigImage,
      @NonNull ImageView ivSmallImage, @NonNull TextView tvBigTitle,
      @NonNull AppCompatTextView tvSmallTitle) {
    this.rootView = rootView;
    this.cardBigBody = cardBigBody;
    this.cardSmallBody = cardSmallBody;
    this.ivBigImage = ivBigImage;
    this.ivSmallImage = ivSmallImage;
    this.tvBigTitle = tvBigTitle;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", rather than later inside the inflater or
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content because parent is non-null, and its return
    // value is ignored. bind then searches the whole parent, so a child already in parent with one
    // of these ids can be found in place of the newly inflated one, as when inflating twice into
    // the same parent.
    inflater.inflate(R.layout.view_scroll_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScrollCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardBigBody;
      ConstraintLayout cardBigBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBigBody == null) {
        break missingId;
      }

      id = R.id.cardSmallBody;
      ConstraintLayout cardSmallBody = ViewBindings.findChildViewById(rootView, id);
      if (cardSmallBody == null) {
        break missingId;
      }

      id = R.id.ivBigImage;
      ImageView ivBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.ivSmallImage;
      ImageView ivSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImage == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      // The view with this id must be an AppCompatTextView. The generic result is cast on
      // assignment, so a plain TextView here throws ClassCastException.
      AppCompatTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      return new ViewScrollCardBinding(rootView, cardBigBody, cardSmallBody, ivBigImage,
          ivSmallImage, tvBigTitle, tvSmallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
