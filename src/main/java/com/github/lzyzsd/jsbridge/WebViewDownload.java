/*
 * Passes only the download URL (the first argument) to a WebViewDownHandler, dropping user agent,
 * content disposition, MIME type and length. The handler must be set first.
 */
package com.github.lzyzsd.jsbridge;

import com.github.lzyzsd.jsbridge.interfaces.WebViewDownHandler;
import com.tencent.smtt.sdk.DownloadListener;

public class WebViewDownload implements DownloadListener {

    private WebViewDownHandler webViewDownHandler;

    public void setDownHandler(WebViewDownHandler webViewDownHandler){
        this.webViewDownHandler = webViewDownHandler;
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        webViewDownHandler.downHandler(s);
    }
}
