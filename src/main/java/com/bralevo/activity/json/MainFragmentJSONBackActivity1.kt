/*
 * Callback that ignores its Boolean argument and starts a scan from the context, which must be an
 * Activity.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context

import com.bralevo.activity.util.scan.ScanUtils

class MainFragmentJSONBackActivity1( private val context: Context): Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        ScanUtils.startScan(context as Activity)
    }
}
