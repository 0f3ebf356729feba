// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): the high-frequency location recorder; recording is off.
package c.t.m.ga;

public final class hk {
    private static final hk INSTANCE = new hk();

    public static hk h() {
        return INSTANCE;
    }

    /** Whether recording is on (it is off). */
    public boolean j() {
        return false;
    }

    public void a(gy info) {
    }
}
