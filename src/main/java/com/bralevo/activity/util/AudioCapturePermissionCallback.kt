/*
 * Turns the result of a record-audio permission request into a Boolean callback. A grant calls
 * back with true. A denial with a nonempty list first checks whether the permissions are refused
 * for good, and if so shows a dialog that can open the app settings page.
 */
package com.bralevo.activity.util

import android.app.Activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

class AudioCapturePermissionCallback(private val activity: Activity, private val callback: (granted: Boolean) -> Unit) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        callback(true)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // An empty denial list produces no callback at all.
        if (permissions.isNotEmpty()) {
            val isPermanentRejection = XXPermissions.isDoNotAskAgainPermissions(activity, permissions)
            if (isPermanentRejection) {
                XPopup.Builder(activity).asConfirm(
                    "权限已被禁用", "您已永久禁用了录音权限。如需使用此功能，请前往应用设置页面手动开启。", "取消", "去设置",
                    {
                        // 进入应用设置页面，实现功能
                        XXPermissions.startPermissionActivity(activity)
                    }, {
                    }, false
                ).show()
            }
            callback(false)
        }
    }
}
