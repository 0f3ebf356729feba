// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge.interfaces;

/** A download the page started. */
public interface WebViewDownHandler {
    void downHandler(String url);
}
