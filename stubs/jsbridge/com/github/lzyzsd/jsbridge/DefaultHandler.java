// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import com.github.lzyzsd.jsbridge.interfaces.BridgeHandler;
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction;

/** Takes messages sent without a handler name and answers them with an empty response. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("");
    }
}
