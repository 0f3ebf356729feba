// Plain stand-in for the Umeng/agoo vendor push channel (not served): registration has no vendor service to reach, so it does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
