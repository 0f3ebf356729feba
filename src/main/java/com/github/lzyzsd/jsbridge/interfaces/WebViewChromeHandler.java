/*
 * Callback contract that MyChromeClient forwards its chrome events to: page titles, permission
 * requests, fullscreen view show and hide, progress values and file-chooser callbacks.
 */
package com.github.lzyzsd.jsbridge.interfaces;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public interface WebViewChromeHandler {
    void onReceivedTitle(WebView view, String title);
    void onPermissionRequest(PermissionRequest permissionRequest);
    void onHideCustomView();
    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);
    /**
     * MyChromeClient calls this with exactly one non-null argument: the multi-file callback from
     * onShowFileChooser, or the single-file one from openFileChooser.
     */
    void fileCallbackHandler(ValueCallback<Uri[]> filePathCallback,ValueCallback<Uri> uploadMsg);
    void progressHandler(int newProgress);
}
