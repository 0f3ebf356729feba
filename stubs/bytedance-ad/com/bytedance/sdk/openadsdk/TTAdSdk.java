// Plain stand-in for the ByteDance ad SDK (not served): init and start succeed silently; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports a started SDK once init has run (posted, as the SDK calls back later); without init it fails. */
    public static void start(final Callback callback) {
        final boolean initialised = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
