/*
 * Asks the user to grant notification-listener access when the app lacks it. showConfirmDialog
 * calls isEnabled, which scans the system's list of enabled listeners for this package. Only when
 * it is absent does openDialog build a dialog from a custom layout, with text from AssignShared
 * key 14 and font size from key 1. The open button leads to the listener settings screen; cancel
 * only closes the dialog.
 */
package com.bralevo.activity.util

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bralevo.activity.R

object DialogStyleUtil {
    fun showConfirmDialog( context: Context?) {
        // 如果关闭，提示开启
        if (!isEnabled(context))
            openDialog(context, 1)

    }

    /**
     * 打开服务弹窗
     */
    private fun openDialog(context: Context?, status: Int) {

        val openDialog = AlertDialog.Builder(context).create()
        openDialog.setCanceledOnTouchOutside(false)
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when first shown, which would replace a layout set earlier.
        openDialog.show()
        val window = openDialog.window
        window?.setContentView(R.layout.dialog_style_push)
        val titleTv = window?.findViewById<View>(R.id.dialog_text_title) as TextView?
        val infoTv = window?.findViewById<View>(R.id.dialog_text_info) as TextView?
        val notifyServerStr = AssignShared.fetchStringShared(context,  14)
        val dexsize = AssignShared.fetchFloatShared(context,  1) as Float
        titleTv?.textSize = dexsize
        // The info text is two units smaller than the title, e.g. a stored 16 gives 14.
        infoTv?.textSize = dexsize - 2
        titleTv?.text = ""
        infoTv?.text = notifyServerStr
        val openBtn = window?.findViewById<View>(R.id.dialog_btn_open) as Button?
        openBtn?.textSize = dexsize
        openBtn?.setOnClickListener {
            openDialog.dismiss()

            context?.startActivity(Intent(  "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        }
        val cancelBtn = window?.findViewById<View>(R.id.dialog_btn_cannel) as Button?
        cancelBtn?.textSize = dexsize
        cancelBtn?.setOnClickListener {
            openDialog.cancel()
        }

    }

    /**
     * 判断通知监听权限是否开启
     */
    fun isEnabled(context: Context?): Boolean {
        val pkgName = context?.packageName
        // The setting holds flattened component names joined by colons, e.g. "pkg/Cls:other/Cls2".
        val flat = Settings.Secure.getString(
            context?.contentResolver,
            "enabled_notification_listeners"
        )
        if (!TextUtils.isEmpty(flat)) {
            // dropLastWhile removes empty entries left by a trailing colon.
            val names = flat!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (name in names) {
                val cn = ComponentName.unflattenFromString(name)
                if (cn != null) {
                    // Only the package is compared, so any listener service of this app counts as
                    // enabled.
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        // Reached when the setting is empty, null or names no component of this package.
        return false
    }

}
