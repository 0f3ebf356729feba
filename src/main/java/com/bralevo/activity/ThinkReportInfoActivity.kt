/*
 * Shows a single report without a refreshable list, so all setup happens directly in onCreate.
 * This activity becomes the handler of httpsUtil and lisnetersBtn, the header is built in mode 10
 * with the isShare extra, and a ThinkReportInfoJSON is created and started with initObject. Server
 * results and clicks are forwarded to that helper, permission results with request code 1 go to
 * PermissionUtil, and the file reader is closed when the activity is destroyed.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.tencent.smtt.sdk.QbSdk
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.ThinkReportInfoJSON
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class ThinkReportInfoActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {

    /**
     * Assigned once in onCreate; any onData or click that arrives before that is skipped.
     */
    private var thinkReportInfoJSON: ThinkReportInfoJSON? = null
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()


    override fun onData(data: String, status: Int, type: Int) {
        thinkReportInfoJSON?.requestUtil(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        thinkReportInfoJSON?.clickUtil(view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_think_report_info)

        //设置状态栏背景色
        setStateBg(this, Color.parseColor("#FFFFFF"))

        //设置事件监听器
        httpsUtil.setHttpsUtilHandler(this)
        //点击按钮事件监听器
        lisnetersBtn.setLisneterHandler(this)

        //设置公用布局内容相关信息
        val isShare = intent?.getStringExtra("isShare") as String
        // The launching intent must carry a String extra named isShare; if it is missing, the cast
        // above throws before the header is built.
        HeadLayoutUtil(
            this, lisnetersBtn,
            "", isShare, 10
        )

        thinkReportInfoJSON = ThinkReportInfoJSON(this, httpsUtil, lisnetersBtn)
        // The !! cannot fail, since the field was assigned on the line above.
        thinkReportInfoJSON!!.initObject()


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, using the shared AlberiaApplication.status. Other codes
        // are ignored.
        if(requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭文件阅读器
        QbSdk.closeFileReader(this)
    }
}
