/*
 * Turns the result of a photo-library permission request into a Boolean callback, following the
 * same pattern as the audio variant. A grant calls back at once. On denial any visible snackbar is
 * dismissed first, and for permissions refused for good a dialog offers to open the app settings
 * page.
 */
package com.bralevo.activity.util

import android.app.Activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

class StoragePermissionCallback(private val activity: Activity, private val callback: (granted: Boolean) -> Unit) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        callback(true)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        val isDenied = permissions.isEmpty()
        SnackBarUtil.dismiss()
        // When the denied list is empty, no callback is made.
        if (!isDenied) {
            val isPermanentRejection = XXPermissions.isDoNotAskAgainPermissions(activity, permissions)
            if (isPermanentRejection) {
                XPopup.Builder(activity).asConfirm(
                    "权限已被禁用", "您已永久禁用了相册。如需使用此功能，请前往应用设置页面手动开启。", "取消", "去设置",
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
