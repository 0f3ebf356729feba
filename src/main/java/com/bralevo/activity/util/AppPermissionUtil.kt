package com.bralevo.activity.util

import android.app.Activity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Runtime permission requests that hand their answer back as a Boolean.
 */
object AppPermissionUtil {
    /**
     * Asks for the microphone; callback gets true once it is granted, false when it is refused.
     */
    fun requestAudioCapturePermission(activity: Activity, callback: (granted: Boolean) -> Unit) {
        XXPermissions.with(activity)
            .permission(Permission.RECORD_AUDIO)
            .request(AudioCapturePermissionCallback(activity, callback))
    }
}
