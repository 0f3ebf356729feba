// Plain stand-in for the Tencent navigation map engine (pangu, not served): closes a stream quietly.
package com.tencent.pangu.mapbiz.internal.util;

import java.io.Closeable;
import java.io.IOException;

public final class MBIO {
    private MBIO() {
    }

    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing more to do with a stream that won't close.
        }
    }
}
