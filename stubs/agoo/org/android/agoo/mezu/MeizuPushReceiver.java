// Plain stand-in for the Umeng/agoo vendor push channel (not served): the Meizu push receiver; with no Meizu service nothing arrives, so it ignores what it receives.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
