// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): turns a throwable into its stack trace text.
package c.t.m.ga;

import android.util.Log;

public final class pp {
    private pp() {
    }

    public static String a(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
