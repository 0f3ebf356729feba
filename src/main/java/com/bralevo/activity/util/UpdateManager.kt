/*
 * Keeps the details of the latest app update and the UpdateAppDialog that shows them, and acts as
 * that dialog's click handler. Either checkUpdateInfo overload fills the fields from a JSON object
 * or an AppInfo, then builds a new dialog and wires this manager into it. onSortHandler later
 * reacts to the dialog's "1" action, either by downloading inside the app or by handing apkUrl to
 * SkipActivityInfoUtil. A checkUpdateInfo call must come first, because until then updateAppDialog
 * is null and every dialog call is skipped.
 */
package com.bralevo.activity.util

import android.content.Context
import android.view.View
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.net.AppUpdateResponse
import com.bralevo.activity.popupwindow.UpdateAppDialog
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * 升级业务管理类
 */
class UpdateManager(private val mContext: Context) : BigCastSortHandler {

    private var apkUrl: String? = null
    private var updateAppDialog: UpdateAppDialog? = null
    private var updateTime: String? = null
    private var versionCode: String? = null

    /** 1 是应用内下载升级，其他类型通过 SkipActivityInfoUtil 打开 apkUrl */
    private var updateType: String? = "1"

    /**
     * getString throws JSONException when a key is missing, and the catch ignores it. Fields
     * assigned before the missing key keep their new values, and if the dialog was not reached,
     * the dialog from an earlier call stays in place.
     */
    fun checkUpdateInfo(`object`: JSONObject) {
        try {
            apkUrl = `object`.getString("versionUrl")
            versionCode = `object`.getString("versionCode")
            updateTime = `object`.getString("versionTime")
            // When updateType is absent or null, the value from the previous call stays, starting
            // with "1".
            if (!`object`.isNull("updateType")) {
                updateType = `object`.getString("updateType")
            }
            updateAppDialog = UpdateAppDialog(mContext, apkUrl, updateTime).apply {
                setOnClickHandler(this@UpdateManager)
            }
            // versionInfo is read after the dialog exists, so if that key is missing the dialog is
            // kept with its version text set but no content.
            updateAppDialog?.getVersonText()?.text = `object`.getString("versionCode")
            updateAppDialog?.getVersonContent()?.text = `object`.getString("versionInfo")

        } catch (e: JSONException) {
        }
    }

    /**
     * 处理新版本更新信息
     */
    fun checkUpdateInfo(appInfo: AppUpdateResponse.AppInfo?) {
        // A null appInfo leaves all fields and the current dialog unchanged.
        if (appInfo != null) {
            try {
                apkUrl = appInfo.version_url
                versionCode = appInfo.version_code
                updateTime = appInfo.version_time
                // This is assigned without a check, unlike the JSON path, so the default "1" is
                // always replaced by what update_type holds.
                updateType = appInfo.update_type
                updateAppDialog = UpdateAppDialog(mContext, apkUrl, updateTime).apply {
                    setOnClickHandler(this@UpdateManager)
                }
                updateAppDialog?.getVersonText()?.text = appInfo.version_code
                updateAppDialog?.getVersonContent()?.text = appInfo.version_info
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Only type "1" is handled. Any other type does nothing.
     */
    override fun onSortHandler(type: String) {
        if ("1" == type) {
            if ("1" == updateType) {
                AlberiaApplication.status = 4
                // The progress layout and the download start only when isChectPermission returns
                // false. Otherwise the method ends with just the status set above.
                if (!PermissionUtil.isChectPermission(mContext, 4)) {
                    updateAppDialog?.getUpdateVersinLinear()?.visibility = View.GONE
                    updateAppDialog?.getUpdateCancelBtn()?.visibility = View.GONE
                    updateAppDialog?.getUpdateStartBtn()?.visibility = View.GONE
                    updateAppDialog?.getUpdateVersinLinear1()?.visibility = View.VISIBLE
                    updateAppDialog?.getUpdateStopBtn()?.visibility = View.VISIBLE
                    updateAppDialog?.getUpdateProgressText1()?.text = "更新中"
                    updateAppDialog?.downloadApk()
                    return
                }
            } else {
                // The dialog is dismissed before apkUrl is handed to SkipActivityInfoUtil.
                updateAppDialog?.dismiss()
                SkipActivityInfoUtil(mContext, 2, apkUrl, false)
            }
        }
    }
}
