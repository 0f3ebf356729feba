// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import com.tencent.smtt.sdk.WebView;

/**
 * The page side of the bridge. The library ships WebViewJavascriptBridge.js as an asset; this
 * stand-in carries the script itself. The page queues messages and pings yy://__QUEUE_MESSAGE__/;
 * the app then fetches the queue, which arrives as yy://return/_fetchQueue/[encoded JSON array].
 */
public final class BridgeUtil {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";
    static final String FETCH_QUEUE = "_fetchQueue";

    static final String BRIDGE_JS = """
            (function() {
                if (window.WebViewJavascriptBridge) { return; }
                var messagingIframe = document.createElement('iframe');
                messagingIframe.style.display = 'none';
                document.documentElement.appendChild(messagingIframe);
                var sendMessageQueue = [], receiveMessageQueue = [], messageHandlers = {}, responseCallbacks = {};
                var uniqueId = 1;
                function doSend(message, responseCallback) {
                    if (responseCallback) {
                        var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
                        responseCallbacks[callbackId] = responseCallback;
                        message.callbackId = callbackId;
                    }
                    sendMessageQueue.push(message);
                    messagingIframe.src = 'yy://__QUEUE_MESSAGE__/';
                }
                function dispatchMessageFromNative(messageJSON) {
                    setTimeout(function() {
                        var message = JSON.parse(messageJSON);
                        if (message.responseId) {
                            var callback = responseCallbacks[message.responseId];
                            if (callback) {
                                callback(message.responseData);
                                delete responseCallbacks[message.responseId];
                            }
                            return;
                        }
                        var responseCallback;
                        if (message.callbackId) {
                            var responseId = message.callbackId;
                            responseCallback = function(responseData) {
                                doSend({ responseId: responseId, responseData: responseData });
                            };
                        }
                        var handler = message.handlerName ? messageHandlers[message.handlerName] : bridge._messageHandler;
                        if (handler) { handler(message.data, responseCallback); }
                    });
                }
                var bridge = window.WebViewJavascriptBridge = {
                    init: function(messageHandler) {
                        bridge._messageHandler = messageHandler;
                        var queued = receiveMessageQueue;
                        receiveMessageQueue = null;
                        for (var i = 0; i < queued.length; i++) { dispatchMessageFromNative(queued[i]); }
                    },
                    send: function(data, responseCallback) { doSend({ data: data }, responseCallback); },
                    registerHandler: function(handlerName, handler) { messageHandlers[handlerName] = handler; },
                    callHandler: function(handlerName, data, responseCallback) {
                        doSend({ handlerName: handlerName, data: data }, responseCallback);
                    },
                    _fetchQueue: function() {
                        var messageQueueString = JSON.stringify(sendMessageQueue);
                        sendMessageQueue = [];
                        messagingIframe.src = 'yy://return/_fetchQueue/' + encodeURIComponent(messageQueueString);
                    },
                    _handleMessageFromNative: function(messageJSON) {
                        if (receiveMessageQueue) { receiveMessageQueue.push(messageJSON); }
                        else { dispatchMessageFromNative(messageJSON); }
                    }
                };
                var readyEvent = document.createEvent('Events');
                readyEvent.initEvent('WebViewJavascriptBridgeReady');
                readyEvent.bridge = bridge;
                document.dispatchEvent(readyEvent);
            })();
            """;

    private BridgeUtil() {
    }

    /** Injects the bridge script (the library's asset of that name) into the page. */
    public static void webViewLoadLocalJs(WebView view, String path) {
        // The path argument is ignored here: this stub always evaluates its own embedded script,
        // while the library reads the script from the asset file at that path.
        view.evaluateJavascript(BRIDGE_JS, null);
    }
}
