// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge.interfaces;

/** Handles a message the page sent; function answers it. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
