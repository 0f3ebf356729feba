// Stand-in for the Tencent voice-input SDK's LogUtil (not served): only the members this app calls.
package com.tencent.ai.tvs.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
