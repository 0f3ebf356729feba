// Plain stand-in for the ByteDance short-drama SDK (not served): init and start succeed silently; it has no dramas of its own and never signs a user in.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean started, String message, Throwable error);
    }

    private static final IDJXService SERVICE = new IDJXService();
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory();
    private static DJXSdkConfig config;

    private DJXSdk() {
    }

    public static void init(Context context, String settingFile, DJXSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    /** Reports a started SDK once init has run (posted, as the SDK calls back later). */
    public static void start(final StartListener listener) {
        final boolean initialised = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised) {
                listener.onStartComplete(true, "", null);
            } else {
                listener.onStartComplete(false, "DJXSdk.init was not called", null);
            }
        });
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
