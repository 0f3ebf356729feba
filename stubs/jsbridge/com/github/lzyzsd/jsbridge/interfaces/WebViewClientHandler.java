// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge.interfaces;

/** Page events from WebViewClientUtil: 2 started, 3 and 6 finished, 4 error, 5 link to open. */
public interface WebViewClientHandler {
    void clientHandler(int type, String url);
}
