package com.github.lzyzsd.jsbridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.github.lzyzsd.jsbridge.interfaces.WebViewClientHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewClientUtil extends WebViewClient {
    private WebViewClientHandler webViewClientHandler;
    /**
     * When this is 3, every non-bridge URL that reaches the end of shouldOverrideUrlLoading is
     * consumed after being reported, so the WebView never navigates to it.
     */
    private int type;

    public void setClienHandler(WebViewClientHandler webViewClientHandler){
        this.webViewClientHandler = webViewClientHandler;
    }

    public WebViewClientUtil(BridgeWebView bridgeWebView,int type) {
        this.bridgeWebView = bridgeWebView;
        this.type = type;
    }

    private BridgeWebView bridgeWebView;

    @Override
    public void onLoadResource(WebView view, String url){
        super.onLoadResource(view,url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try{
            url = URLDecoder.decode(url,"UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/")) { // 如果是返回数据
            bridgeWebView.handlerReturnData(url);
            return true;
        } else if (url.startsWith("yy://")) {
            bridgeWebView.flushMessageQueue();
            return true;
        }
        // Returning false lets the WebView load these itself. indexOf matches the scheme text
        // anywhere in the URL, not just at the start.
        if(url.indexOf("mtmv://") != -1 || url.indexOf("baidumap://") != -1 ){
            return false;
        }
        //如果跳转到weixin开头的url，需要唤起微信。
        if(url.toLowerCase().startsWith("weixin:")){
            // The match above is case-insensitive, so "WEIXIN:" also launches. Android throws
            // ActivityNotFoundException when no installed app handles the scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            bridgeWebView.getContext().startActivity(intent);
            return true;
        }
        // Code 5 is reported only for URLs that none of the checks above handled.
        webViewClientHandler.clientHandler(5,url);
        if(type == 3){
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(final WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The bridge script is loaded again after every page finish, so each newly loaded document
        // gets the bridge.
        BridgeUtil.webViewLoadLocalJs(webView, "WebViewJavascriptBridge.js");
        url.indexOf("newsapp.example");
        webViewClientHandler.clientHandler(6,url);
        webViewClientHandler.clientHandler(3,url);
        // Messages queued before the first page was ready are dispatched once. The list is then
        // nulled so that later page loads do not resend them.
        if (bridgeWebView.getStartupMessage() != null) {
            for (Message m : bridgeWebView.getStartupMessage()) {
                bridgeWebView.dispatchMessage(m);
            }
            bridgeWebView.setStartupMessage(null);
        }
    }

    /**
     * 注入 eruda 调试工具。
     * @param view WebView 实例。
     */
    private void injectEruda(WebView view) {
        if (view == null) {
            return;
        }
        // 使用 jsdelivr CDN 加载 eruda
        String js = "javascript:" +
                "(function() {" +
                "if (document.getElementById('eruda-injection-script')) { " +
                "console.log('Eruda already injected.'); " +
                "return; " +
                "}" +
                "var script = document.createElement('script');" +
                "script.id = 'eruda-injection-script';" + // 给脚本标签一个 ID，方便检查和移除
                "script.src = 'https://cdn.jsdelivr.net/npm/eruda';" +
                "script.onload = function() {" +
                "    if (typeof eruda !== 'undefined') {" +
                "        eruda.init();" +
                "        console.log('Eruda injected and initialized!');" +
                "    } else {" +
                "        console.error('Eruda loaded but object not found.');" +
                "    }" +
                "};" +
                "script.onerror = function() {" +
                "    console.error('Failed to load Eruda script from CDN.');" +
                "};" +
                "document.head.appendChild(script);" +
                "})();";

        view.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String ignored) {
            }
        });
    }



    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Code 2 reaches the handler before the base class handles the page start.
        webViewClientHandler.clientHandler(2,url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Code 4 carries the error description in the url argument, not failingUrl.
        webViewClientHandler.clientHandler(4,description);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load on any SSL error instead of proceeding with the page.
        handler.cancel();
    }
}
