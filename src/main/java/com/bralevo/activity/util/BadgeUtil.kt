package com.bralevo.activity.util

import android.content.Context
import android.content.Intent

/**
 * The number on the app's launcher icon.
 */
object BadgeUtil {
    /**
     * Sets the launcher icon's number back to 0 (launchers that take the badge broadcast).
     */
    fun resetBadgeCount(context: Context?) {
        val ctx = context ?: return
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", 0)
            .putExtra("badge_count_package_name", launcher.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        ctx.sendBroadcast(intent)
    }
}
