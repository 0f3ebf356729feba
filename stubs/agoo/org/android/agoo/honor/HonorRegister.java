// Plain stand-in for the Umeng/agoo vendor push channel (not served): registration has no vendor service to reach, so it does nothing.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
