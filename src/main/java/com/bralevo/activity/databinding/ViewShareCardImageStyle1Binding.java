/*
 * Binds a layout with a FrameLayout root holding an ImageView, a QMUIConstraintLayout body, a
 * ResizableImageView cover, a plain View, a LinearLayout, an icon and three TextViews. inflate
 * creates the tree, attaches it to parent only on request, and passes it to bind. bind resolves
 * nine children by id in a fixed order and reuses the root as bodyFragment. It builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;

public final class ViewShareCardImageStyle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final QMUIConstraintLayout body;

  /**
   * Same object as rootView: bind takes it from the root rather than by id, so it is typed
   * FrameLayout like the root.
   */
  @NonNull
  public final FrameLayout bodyFragment;

  @NonNull
  public final ResizableImageView cover;

  /**
   * Typed as plain View, so a view of any type with the line1 id satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView shareCardIcon;

  @NonNull
  public final TextView textYearAndWeek;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ViewShareCardImageStyle1Binding(@NonNull FrameLayout rootView, @NonNull ImageView QRCode,
      @NonNull QMUIConstraintLayout body, @NonNull FrameLayout bodyFragment,
      @NonNull ResizableImageView cover, @NonNull View line1, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView shareCardIcon, @NonNull TextView textYearAndWeek,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.body = body;
    this.bodyFragment = bodyFragment;
    this.cover = cover;
    this.line1 = line1;
    this.linearLayout = linearLayout;
    this.shareCardIcon = shareCardIcon;
    this.textYearAndWeek = textYearAndWeek;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCardImageStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCardImageStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to resolve its layout params but is not attached.
    // addView below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_card_image_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCardImageStyle1Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.QRCode;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.body;
      QMUIConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Taken from the root between lookups. A root that is not a FrameLayout throws
      // ClassCastException here, after QRCode and body are found but before cover is searched.
      FrameLayout bodyFragment = (FrameLayout) rootView;

      id = R.id.cover;
      // The view with this id must be a ResizableImageView; a view of another type fails the cast
      // on assignment.
      ResizableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      return new ViewShareCardImageStyle1Binding((FrameLayout) rootView, QRCode, body,
          bodyFragment, cover, line1, linearLayout, shareCardIcon, textYearAndWeek, time, title);
    }
    // Example: with QRCode and body present but cover missing, id holds R.id.cover, and no later
    // view such as title is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
