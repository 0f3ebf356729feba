// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): the watchdog of the loopers results are delivered on; it keeps them.
package c.t.m.ga;

import android.os.Looper;

public final class ix {
    private static final ix INSTANCE = new ix();

    private Looper[] loopers = new Looper[0];

    public static ix h() {
        return INSTANCE;
    }

    public void a(Looper[] watched) {
        loopers = watched;
    }
}
