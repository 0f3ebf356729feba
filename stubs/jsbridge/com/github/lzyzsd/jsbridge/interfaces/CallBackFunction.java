// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge.interfaces;

/** Answers one message: the data goes back to the page (or to the Java sender). */
public interface CallBackFunction {
    void onCallBack(String data);
}
