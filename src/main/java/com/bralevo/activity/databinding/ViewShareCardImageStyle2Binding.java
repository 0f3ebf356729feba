/*
 * Binds the style-2 share-card image layout to typed view references. inflate builds the tree from
 * R.layout.view_share_card_image_style_2, can attach it to a parent, and passes the inflated root
 * to bind. bind looks up each required child by id and builds a holder whose public final fields
 * give callers the card's images, texts and containers without repeated lookups. If any required
 * id is absent from the tree, bind throws, so a binding object exists only when every field holds
 * a real view.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ViewShareCardImageStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgTopImage;

  @NonNull
  public final QMUIConstraintLayout body;

  /**
   * Not a separate child: bind casts the root view into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final FrameLayout bodyFragment;

  @NonNull
  public final ResizableImageView cover;

  @NonNull
  public final QMUIFrameLayout coverBody;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatImageView shareCardIcon;

  @NonNull
  public final TextView textYearAndWeek;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBody;

  private ViewShareCardImageStyle2Binding(@NonNull FrameLayout rootView, @NonNull ImageView QRCode,
      @NonNull ImageView bgImage, @NonNull ImageView bgTopImage,
      @NonNull QMUIConstraintLayout body, @NonNull FrameLayout bodyFragment,
      @NonNull ResizableImageView cover, @NonNull QMUIFrameLayout coverBody, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull AppCompatImageView shareCardIcon,
      @NonNull TextView textYearAndWeek, @NonNull TextView time, @NonNull TextView title,
      @NonNull FrameLayout titleBody) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.bgImage = bgImage;
    this.bgTopImage = bgTopImage;
    this.body = body;
    this.bodyFragment = bodyFragment;
    this.cover = cover;
    this.coverBody = coverBody;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.shareCardIcon = shareCardIcon;
    this.textYearAndWeek = textYearAndWeek;
    this.time = time;
    this.title = title;
    this.titleBody = titleBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCardImageStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, because the parent is null and attach is false; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCardImageStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here, and the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_share_card_image_style_2, parent, false);
    // Attaching after inflation calls addView on parent, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCardImageStyle2Binding bind(@NonNull View rootView) {
    // Each step sets this before its search, so a break leaves the id of the first view not found
    // for the error message.
    int id;
    // Labelled block: a null lookup breaks out to the throw below and skips the constructor, while
    // success returns from inside.
    missingId: {
      id = R.id.QRCode;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bgTopImage;
      ImageView bgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (bgTopImage == null) {
        break missingId;
      }

      id = R.id.body;
      QMUIConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // A child lookup searches beneath the root and never matches the root itself, so the root is
      // cast directly; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout bodyFragment = (FrameLayout) rootView;

      id = R.id.cover;
      ResizableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverBody;
      QMUIFrameLayout coverBody = ViewBindings.findChildViewById(rootView, id);
      if (coverBody == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.share_card_icon;
      AppCompatImageView shareCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareCardIcon == null) {
        break missingId;
      }

      id = R.id.textYearAndWeek;
      TextView textYearAndWeek = ViewBindings.findChildViewById(rootView, id);
      if (textYearAndWeek == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBody;
      FrameLayout titleBody = ViewBindings.findChildViewById(rootView, id);
      if (titleBody == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView is cast to FrameLayout again to
      // fill the root field.
      return new ViewShareCardImageStyle2Binding((FrameLayout) rootView, QRCode, bgImage, bgTopImage,
          body, bodyFragment, cover, coverBody, line1, line2, line3, shareCardIcon, textYearAndWeek,
          time, title, titleBody);
    }
    // Turns the numeric id into its resource name for the message, in the form
    // "com.bralevo.activity:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only one missing id is reported even if several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
