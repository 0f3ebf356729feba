// Plain stand-in for the Umeng/agoo vendor push channel (not served): registration has no vendor service to reach, so it does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Context context) {
    }
}
