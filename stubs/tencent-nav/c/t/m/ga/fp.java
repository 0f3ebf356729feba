// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): posts a handler's message after a delay.
package c.t.m.ga;

import android.os.Handler;

public final class fp {
    private fp() {
    }

    public static void a(Handler handler, int what, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }
}
