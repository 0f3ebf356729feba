/*
 * Binds layout activity_newspaper_fragment, a LinearLayout root holding one BridgeWebView, to a
 * typed field. inflate creates the tree and passes it to bind. bind returns an instance only when
 * the web view is present, and otherwise throws a NullPointerException that names the missing ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bralevo.activity.R;

public final class ActivityNewspaperFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the jsbridge library's BridgeWebView, so the view under newspager_webview must be
   * that class or a subclass of it.
   */
  @NonNull
  public final BridgeWebView newspagerWebview;

  private ActivityNewspaperFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView newspagerWebview) {
    this.rootView = rootView;
    this.newspagerWebview = newspagerWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view separately keeps the returned value
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_newspaper_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperFragmentBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, its ID is reported below.
    int id;
    // With only one lookup, the break can only come from newspager_webview, so id always names
    // that view when the throw is reached.
    missingId: {
      id = R.id.newspager_webview;
      BridgeWebView newspagerWebview = ViewBindings.findChildViewById(rootView, id);
      if (newspagerWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityNewspaperFragmentBinding((LinearLayout) rootView, newspagerWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
