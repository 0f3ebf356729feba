// Plain stand-in for the Umeng share SDK (not served): a third-party sign-in starts and then reports an error, as no platform app is there to sign in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** Marks the 6.2.0+ push / 7.1.0+ share SDKs: Umeng common 9.3+ (UMConfigure.init) looks for this field and toasts without it. */
    public static boolean isZyb = true;

    /** The action code passed to the sign-in listener for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> listener.onError(platform, ACTION_GET_PROFILE,
                new IllegalStateException("sign-in with " + platform + " is not available")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
