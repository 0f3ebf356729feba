// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): the SDK logger.
package c.t.m.ga;

import android.util.Log;

public final class fv {
    private fv() {
    }

    /** Whether verbose logging is on (it is off). */
    public static boolean a() {
        return false;
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
