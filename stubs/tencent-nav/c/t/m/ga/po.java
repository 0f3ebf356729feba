// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): the route matcher's error state (no error: code 0, empty message).
package c.t.m.ga;

public final class po {
    private static final po INSTANCE = new po();

    private int errorCode;
    private String errorMessage = "";

    public static po a() {
        return INSTANCE;
    }

    public int b() {
        return errorCode;
    }

    public String c() {
        return errorMessage;
    }
}
