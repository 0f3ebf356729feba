/*
 * Binds the activity_webview layout, whose root is a SildingFinishLayout that also serves as the
 * activityRoot field. inflate hands the inflated root to bind, which fetches eight required
 * children by id in a fixed order and passes them, with the root, to the private constructor. The
 * first absent child stops bind with a NullPointerException naming its id, so no binding with a
 * null field is ever built.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bralevo.activity.R;
import com.bralevo.activity.view.SildingFinishLayout;
import com.bralevo.activity.view.WebFontScaleOverlayView;

/**
 * A view binding for layout: {@link R.layout#activity_webview}.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final SildingFinishLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it in both places.
   */
  @NonNull
  public final SildingFinishLayout activityRoot;

  @NonNull
  public final BridgeWebView affarisWeb;

  @NonNull
  public final ConstraintLayout headLayoutStyle2;

  @NonNull
  public final TextView headText;

  /**
   * Holds the ViewStub as found at bind time. Inflating a ViewStub replaces it in the tree with
   * the inflated view, but this field keeps referring to the stub.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView style2Back;

  @NonNull
  public final ImageView style2More;

  @NonNull
  public final WebFontScaleOverlayView webFontScaleOverlay;

  private ActivityWebviewBinding(@NonNull SildingFinishLayout rootView,
      @NonNull SildingFinishLayout activityRoot, @NonNull BridgeWebView affarisWeb,
      @NonNull ConstraintLayout headLayoutStyle2, @NonNull TextView headText,
      @NonNull ViewStub loadViewstub, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView style2Back,
      @NonNull ImageView style2More, @NonNull WebFontScaleOverlayView webFontScaleOverlay) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.affarisWeb = affarisWeb;
    this.headLayoutStyle2 = headLayoutStyle2;
    this.headText = headText;
    this.loadViewstub = loadViewstub;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.style2Back = style2Back;
    this.style2More = style2More;
    this.webFontScaleOverlay = webFontScaleOverlay;
  }

  @Override
  @NonNull
  public SildingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the layout's own root comes back for bind. The flag
    // is applied afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The root is the activityRoot view itself, which findChildViewById would not find since it
      // only searches children. A root of another type fails here with ClassCastException.
      SildingFinishLayout activityRoot = (SildingFinishLayout) rootView;

      id = R.id.affaris_web;
      BridgeWebView affarisWeb = ViewBindings.findChildViewById(rootView, id);
      if (affarisWeb == null) {
        break missingId;
      }

      id = R.id.headLayoutStyle2;
      ConstraintLayout headLayoutStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutStyle2 == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.style2Back;
      ImageView style2Back = ViewBindings.findChildViewById(rootView, id);
      if (style2Back == null) {
        break missingId;
      }

      id = R.id.style2More;
      ImageView style2More = ViewBindings.findChildViewById(rootView, id);
      if (style2More == null) {
        break missingId;
      }

      id = R.id.web_font_scale_overlay;
      WebFontScaleOverlayView webFontScaleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (webFontScaleOverlay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast again here, to the same
      // type as activityRoot.
      return new ActivityWebviewBinding((SildingFinishLayout) rootView, activityRoot, affarisWeb,
          headLayoutStyle2, headText, loadViewstub, progressBar, relativeLayout, style2Back,
          style2More, webFontScaleOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so it also leaves inflate; when attachToParent was true, the root has
    // already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
