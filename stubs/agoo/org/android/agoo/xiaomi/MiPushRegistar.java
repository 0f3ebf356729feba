// Plain stand-in for the Umeng/agoo vendor push channel (not served): registration has no vendor service to reach, so it does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
    }
}
