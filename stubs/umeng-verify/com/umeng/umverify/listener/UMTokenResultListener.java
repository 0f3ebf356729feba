// Plain stand-in for the Umeng one-click sign-in SDK (not served): the token result listener.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
