// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): the event reporter; there is no report service, so events are only logged.
package c.t.m.ga;

import android.util.Log;

public final class hp {
    private hp() {
    }

    public static void a(String event, String detail) {
        Log.i("hp", event + ": " + detail);
    }
}
