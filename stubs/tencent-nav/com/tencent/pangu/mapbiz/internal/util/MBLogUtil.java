// Plain stand-in for the Tencent navigation map engine (pangu, not served): the engine logger.
package com.tencent.pangu.mapbiz.internal.util;

import android.util.Log;

public final class MBLogUtil {
    private static final String TAG = "MapBiz";

    private MBLogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
