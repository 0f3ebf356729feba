package com.bralevo.activity.util.scan

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import com.hjq.toast.Toaster
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.bralevo.activity.Constant
import com.bralevo.activity.OutersiteAuthActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

/**
 * 扫一扫工具
 *
 */
class ScanUtils {

    companion object {

        /**
         * 目前只开启二维码格式
         */
        fun startScan(activity: Activity) {
            val options = HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setViewType(1).setErrorCheck(true).create()
            // The request code Constant.captureCode is what lets the calling activity tell this
            // scan result apart from its other results.
            ScanUtil.startScan(activity, Constant.captureCode, options)

        }

        /** 格式  二维码文件地址
         * 入口1类型 url 格式
         * 入口2 类型  auth:// 格式
         * 入口3  类型 https://xcx.host.example 小程序等
         */
        fun openScan(qrCode: String?, context: Context?) {
            // A null context or a null or empty code returns silently. A string of spaces is not
            // empty, so it falls through to the web branch.
            if (context == null) {
                return
            }
            if (qrCode == null) {
                return
            }
            if (qrCode == "") {
                return
            }
            if (qrCode.indexOf("auth://") != -1) {
                //auth授权扫码验证
                // 检测条件：用户未登录，未绑定手机号
                val token = AssignShared.fetchStringShared(context, 1)

                val phoneNumber = AssignShared.fetchStringShared(context, 4)

                // The login check runs before the phone check, so a user who has neither sees only
                // the not-logged-in dialog.
                if (token == "") {
                    // The dialog's title, message and button text are overwritten after it is
                    // built, and hiding cancelBtn leaves only the confirm button.
                    val dialogUtil = DialogUtil(context, 1)
                    dialogUtil.text?.text = "提示"
                    dialogUtil.versonContent?.text = "用户未登录，不允许授权！"
                    dialogUtil.versonContent?.gravity = Gravity.CENTER
                    dialogUtil.cancelBtn?.visibility = View.GONE
                    dialogUtil.updateBtn?.text = "确  认"
                    return
                }
                if (phoneNumber != "") {
                    SkipActivityInfoUtil(
                        context, OutersiteAuthActivity::class.java,
                        "OutersiteAuthActivity", qrCode
                    )
                } else {
                    val dialogUtil = DialogUtil(context, 1)
                    dialogUtil.text?.text = "提示"
                    dialogUtil.versonContent?.text = "用户未绑定手机号，不允许授权！"
                    dialogUtil.versonContent?.gravity = Gravity.CENTER
                    dialogUtil.cancelBtn?.visibility = View.GONE
                    dialogUtil.updateBtn?.text = "确  认"
                }
            }else if (qrCode.indexOf("https://xcx.host.example") != -1) {
            }
            else {
                //域名验证
                try {
                    // Any exception from building the page data or starting the screen is caught
                    // and dropped, so the user sees nothing in that case.
                    if (isBlockUrl(qrCode)) {
                        val newsInfo = NewsInfo()
                        newsInfo.post_excerpt = "1"
                        newsInfo.post_link = qrCode
                        newsInfo.post_title = Constant.appName
                        // The scanned text becomes the page link, and the title is the app name
                        // rather than anything read from the code.
                        SkipActivityInfoUtil(
                            context, WebViewActivity::class.java,
                            "WebViewActivity", null, null,
                            "1", newsInfo
                        )
                    } else {
                        Toaster.show("不合法的域名")
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * 返回 true 网址在白名单，目前所有网址都视为在白名单内
         */
        fun isBlockUrl(qrCode: String?): Boolean {
            return true
        }

    }
}
