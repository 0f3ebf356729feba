// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.lzyzsd.jsbridge.interfaces.BridgeHandler;
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction;
import com.github.lzyzsd.jsbridge.interfaces.WebViewChromeHandler;
import com.github.lzyzsd.jsbridge.interfaces.WebViewHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An X5 WebView that passes messages between the page's WebViewJavascriptBridge and Java handlers.
 * Page to app: the page pings yy://__QUEUE_MESSAGE__/, WebViewClientUtil calls flushMessageQueue,
 * the page answers with yy://return/_fetchQueue/[messages] (handlerReturnData), and each message
 * goes to its registered handler (or the default one), whose CallBackFunction answers the page.
 * App to page: send/callHandler queue a message until the first page has finished loading, then
 * dispatchMessage hands it to WebViewJavascriptBridge._handleMessageFromNative.
 */
public class BridgeWebView extends WebView {
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<Message> startupMessage = new ArrayList<>();
    private WebViewHandler webViewHandler;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void setWebViewHandler(WebViewHandler handler) {
        webViewHandler = handler;
    }

    /** Sets the bridge's clients (type 3: the app opens every link itself) and loads url. */
    public void initWebView(String url, int type) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        WebViewClientUtil client = new WebViewClientUtil(this, type);
        client.setClienHandler((eventType, eventUrl) -> {
            if (webViewHandler != null) webViewHandler.webClientHandler(eventType, eventUrl);
        });
        setWebViewClient(client);
        MyChromeClient chromeClient = new MyChromeClient();
        chromeClient.setProgressHandler(new ChromeForwarder());
        setWebChromeClient(chromeClient);
        WebViewDownload download = new WebViewDownload();
        download.setDownHandler(downUrl -> {
            if (webViewHandler != null) webViewHandler.webDownHandler(downUrl);
        });
        setDownloadListener(download);
        loadUrl(url);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        doSend(handlerName, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        Message m = new Message();
        m.setData(data);
        m.setHandlerName(handlerName);
        if (responseCallback != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, responseCallback);
            m.setCallbackId(callbackId);
        }
        queueMessage(m);
    }

    private void queueMessage(Message m) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> queueMessage(m));
            return;
        }
        if (startupMessage != null) startupMessage.add(m);
        else dispatchMessage(m);
    }

    /** Delivers one message to the page; safe to call from any thread. */
    public void dispatchMessage(Message m) {
        String js = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(m.toJson()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) evaluateJavascript(js, null);
        else post(() -> evaluateJavascript(js, null));
    }

    /** Asks the page for its queued messages and hands each to its handler or waiting callback. */
    public void flushMessageQueue() {
        responseCallbacks.put(BridgeUtil.FETCH_QUEUE, this::handleQueue);
        evaluateJavascript("WebViewJavascriptBridge." + BridgeUtil.FETCH_QUEUE + "();", null);
    }

    private void handleQueue(String queue) {
        for (Message m : Message.toArrayList(queue)) {
            if (!TextUtils.isEmpty(m.getResponseId())) {
                CallBackFunction callback = responseCallbacks.remove(m.getResponseId());
                if (callback != null) callback.onCallBack(m.getResponseData());
                continue;
            }
            String callbackId = m.getCallbackId();
            CallBackFunction answer = data -> {
                if (TextUtils.isEmpty(callbackId)) return;
                Message response = new Message();
                response.setResponseId(callbackId);
                response.setResponseData(data);
                queueMessage(response);
            };
            BridgeHandler handler = TextUtils.isEmpty(m.getHandlerName()) ? defaultHandler
                    : messageHandlers.get(m.getHandlerName());
            if (handler != null) handler.handler(m.getData(), answer);
        }
    }

    /** Handles yy://return/{function}/{data}: runs the callback waiting for that function's data. */
    public void handlerReturnData(String url) {
        String rest = url.substring(BridgeUtil.RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        CallBackFunction callback = responseCallbacks.remove(function);
        if (callback != null) callback.onCallBack(data);
    }

    /** Passes the chrome client's events on to the WebViewHandler. */
    private final class ChromeForwarder implements WebViewChromeHandler {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (webViewHandler != null) webViewHandler.onReceivedTitle(view, title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (webViewHandler != null) webViewHandler.onPermissionRequest(permissionRequest);
        }

        @Override
        public void onHideCustomView() {
            if (webViewHandler != null) webViewHandler.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (webViewHandler != null) webViewHandler.onShowCustomView(view, callback);
        }

        @Override
        public void fileCallbackHandler(ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMsg) {
            if (webViewHandler != null) webViewHandler.fileCallbackHandler(filePathCallback, uploadMsg);
        }

        @Override
        public void progressHandler(int newProgress) {
            if (webViewHandler != null) webViewHandler.webProgressHandler(newProgress);
        }
    }
}
