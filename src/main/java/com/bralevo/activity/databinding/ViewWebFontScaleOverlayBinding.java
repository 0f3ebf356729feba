/*
 * Binds an overlay layout that is inflated straight into a caller-supplied parent, with nine
 * required children: a TextView, a ConstraintLayout, and seven plain Views. inflate attaches the
 * layout's views to parent and then binds against parent, so the binding's root is that parent.
 * bind resolves the children one by one in a fixed order. The first child that cannot be found
 * stops the process with a NullPointerException naming its resource id. A returned binding
 * therefore holds all nine references and none of them is null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ViewWebFontScaleOverlayBinding implements ViewBinding {
  /**
   * Typed as View rather than ConstraintLayout because the root is whatever parent or view was
   * handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView webFontScaleIndicator;

  @NonNull
  public final View webFontScaleLine16;

  @NonNull
  public final View webFontScaleLine18;

  @NonNull
  public final View webFontScaleLine20;

  @NonNull
  public final View webFontScaleLine22;

  @NonNull
  public final View webFontScaleMarkerActive;

  @NonNull
  public final View webFontScaleTrackBg;

  /**
   * The one child kept as a ConstraintLayout. The other unnamed children are exposed only as plain
   * Views, so only generic View methods apply to them without a cast.
   */
  @NonNull
  public final ConstraintLayout webFontScaleTrackContainer;

  @NonNull
  public final View webFontScaleTrackProgress;

  /**
   * Private, so bind is the only way to create an instance. The constructor only stores references
   * and performs no checks of its own.
   */
  private ViewWebFontScaleOverlayBinding(@NonNull View rootView,
      @NonNull TextView webFontScaleIndicator, @NonNull View webFontScaleLine16,
      @NonNull View webFontScaleLine18, @NonNull View webFontScaleLine20,
      @NonNull View webFontScaleLine22, @NonNull View webFontScaleMarkerActive,
      @NonNull View webFontScaleTrackBg, @NonNull ConstraintLayout webFontScaleTrackContainer,
      @NonNull View webFontScaleTrackProgress) {
    this.rootView = rootView;
    this.webFontScaleIndicator = webFontScaleIndicator;
    this.webFontScaleLine16 = webFontScaleLine16;
    this.webFontScaleLine18 = webFontScaleLine18;
    this.webFontScaleLine20 = webFontScaleLine20;
    this.webFontScaleLine22 = webFontScaleLine22;
    this.webFontScaleMarkerActive = webFontScaleMarkerActive;
    this.webFontScaleTrackBg = webFontScaleTrackBg;
    this.webFontScaleTrackContainer = webFontScaleTrackContainer;
    this.webFontScaleTrackProgress = webFontScaleTrackProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebFontScaleOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first, so a missing parent fails with the message "parent" and not
    // deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. They become descendants of
    // parent, which is what bind then searches.
    inflater.inflate(R.layout.view_web_font_scale_overlay, parent);
    // parent, not the inflated result, becomes the root returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static ViewWebFontScaleOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order. Each one sets id first, so a break reports exactly
      // the child that failed. Each assignment also performs an implicit cast, so a view with the
      // right id but the wrong type throws ClassCastException.
      id = R.id.web_font_scale_indicator;
      TextView webFontScaleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleIndicator == null) {
        break missingId;
      }

      id = R.id.web_font_scale_line_16;
      View webFontScaleLine16 = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleLine16 == null) {
        break missingId;
      }

      id = R.id.web_font_scale_line_18;
      View webFontScaleLine18 = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleLine18 == null) {
        break missingId;
      }

      id = R.id.web_font_scale_line_20;
      View webFontScaleLine20 = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleLine20 == null) {
        break missingId;
      }

      id = R.id.web_font_scale_line_22;
      View webFontScaleLine22 = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleLine22 == null) {
        break missingId;
      }

      id = R.id.web_font_scale_marker_active;
      View webFontScaleMarkerActive = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleMarkerActive == null) {
        break missingId;
      }

      id = R.id.web_font_scale_track_bg;
      View webFontScaleTrackBg = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleTrackBg == null) {
        break missingId;
      }

      id = R.id.web_font_scale_track_container;
      // A view with this id that is not a ConstraintLayout fails the cast here rather than later.
      ConstraintLayout webFontScaleTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleTrackContainer == null) {
        break missingId;
      }

      id = R.id.web_font_scale_track_progress;
      View webFontScaleTrackProgress = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleTrackProgress == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach this point. The arguments follow the constructor's
      // parameter order.
      return new ViewWebFontScaleOverlayBinding(rootView, webFontScaleIndicator,
          webFontScaleLine16, webFontScaleLine18, webFontScaleLine20, webFontScaleLine22,
          webFontScaleMarkerActive, webFontScaleTrackBg, webFontScaleTrackContainer,
          webFontScaleTrackProgress);
    }
    // Reached only by a break out of the labelled block, with id holding the last id assigned
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
