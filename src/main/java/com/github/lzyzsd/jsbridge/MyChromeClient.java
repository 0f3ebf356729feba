/*
 * Forwards browser chrome events from the X5 WebView to one WebViewChromeHandler: page titles,
 * permission requests, fullscreen custom view show and hide, load progress, and both file-chooser
 * entry points. The handler is set through setProgressHandler. Every forwarding method except
 * onConsoleMessage dereferences it without a null check, so a callback that fires before it is set
 * throws NullPointerException.
 */
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.view.View;

import com.github.lzyzsd.jsbridge.interfaces.WebViewChromeHandler;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyChromeClient extends WebChromeClient {


    private WebViewChromeHandler chromeClientHandler;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        chromeClientHandler.onReceivedTitle(view, title);
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        super.onPermissionRequest(permissionRequest);
        chromeClientHandler.onPermissionRequest(permissionRequest);
    }

    public void setProgressHandler(WebViewChromeHandler chromeClientHandler){
        this.chromeClientHandler = chromeClientHandler;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // super is not called here or in onHideCustomView, so showing and removing the fullscreen
        // view is left entirely to the handler.
        chromeClientHandler.onShowCustomView(view,callback);
    }

    @Override
    public void onHideCustomView() {
        chromeClientHandler.onHideCustomView();
    }


    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The handler sees each progress value before the base class processes it.
        chromeClientHandler.progressHandler(newProgress);
        super.onProgressChanged(view, newProgress);
    }


    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The legacy single-file chooser passes null as the multi-file callback, so the handler
        // can tell which chooser API fired by which argument is non-null.
        chromeClientHandler.fileCallbackHandler(null,uploadMsg);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        chromeClientHandler.fileCallbackHandler(filePathCallback,null);
        // Returning true tells the WebView the app will answer the chooser itself, so the handler
        // must eventually invoke filePathCallback.
        return true;
    }
}
