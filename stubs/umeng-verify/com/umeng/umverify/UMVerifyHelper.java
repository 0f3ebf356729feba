// Plain stand-in for the Umeng one-click sign-in SDK (not served): only the members this app calls.
// There is no carrier sign-in here, so every token request is answered with a failure.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"一键登录在此环境不可用\"}";

    private UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as a later callback, with a failure. */
    public void getLoginToken(Context context, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UMTokenResultListener l = listener;
            if (l != null) l.onTokenFailed(UNAVAILABLE);
        });
    }

    /** No sign-in page is ever shown by this stand-in. */
    public void quitLoginPage() {
    }
}
