/*
 * Exposes the views of the fragment_webview layout, whose root is a SildingFinishLayout holding a
 * BridgeWebView and its surrounding controls. inflate creates the tree without attaching it
 * through the inflater, optionally adds it to the parent, then calls bind. bind casts the root
 * first, then searches six descendant IDs and throws on the first missing one.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bralevo.activity.R;
import com.bralevo.activity.view.SildingFinishLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final SildingFinishLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final SildingFinishLayout activityRoot;

  @NonNull
  public final BridgeWebView affarisWeb;

  @NonNull
  public final TextView headText;

  /**
   * Holds the stub itself. Inflating a ViewStub replaces it in the hierarchy, so bind must run on
   * a tree whose stub is not yet inflated, otherwise the load_viewstub lookup can fail.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button updataVersionBtn;

  private FragmentWebviewBinding(@NonNull SildingFinishLayout rootView,
      @NonNull SildingFinishLayout activityRoot, @NonNull BridgeWebView affarisWeb,
      @NonNull TextView headText, @NonNull ViewStub loadViewstub,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull Button updataVersionBtn) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.affarisWeb = affarisWeb;
    this.headText = headText;
    this.loadViewstub = loadViewstub;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.updataVersionBtn = updataVersionBtn;
  }

  @Override
  @NonNull
  public SildingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing ID is reported; the root is cast rather than searched because
      // findChildViewById does not examine it.
      SildingFinishLayout activityRoot = (SildingFinishLayout) rootView;

      // IDs here are snake_case while fields are camelCase, so affaris_web maps to affarisWeb and
      // updata_version_btn to updataVersionBtn.
      id = R.id.affaris_web;
      BridgeWebView affarisWeb = ViewBindings.findChildViewById(rootView, id);
      if (affarisWeb == null) {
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

      id = R.id.updata_version_btn;
      Button updataVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (updataVersionBtn == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((SildingFinishLayout) rootView, activityRoot, affarisWeb,
          headText, loadViewstub, progressBar, relativeLayout, updataVersionBtn);
    }
    // Example: if progress_bar is absent, the three earlier lookups succeeded, id was last set to
    // R.id.progress_bar, and the message ends with package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
