// Plain stand-in for the Tencent navigation map engine (pangu, not served): null-safe equality.
package com.tencent.pangu.mapbiz.internal.util;

public final class MBObjectUtil {
    private MBObjectUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
