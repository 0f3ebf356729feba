/*
 * Shows the about page: it styles the status bar and header, hands click dispatch and activity
 * results to an AboutUsJSON helper, and wires the page's rows to their targets directly.
 * LisnetersBtn forwards clicks to onLisneterHandler, which passes them to the helper. The handler
 * must therefore be registered on lisnetersBtn before the header and helper are built on it.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.AboutUsJSON
import com.bralevo.activity.ui.user.DebugDeviceInfoActivity
import com.bralevo.activity.ui.user.UserInfoCollectActivity
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.webUtil.WebStart

class AboutUsActivity : BaseActivity(), LisneterClicktHandler {

    private var aboutUsJSON: AboutUsJSON? = null
    private val lisnetersBtn = LisnetersBtn()

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        aboutUsJSON?.clickUtil(view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 the orientation lock is cleared before super.onCreate, because that platform
        // version throws when a non-fullscreen activity requests a fixed orientation during
        // creation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        setStateBg(this, Color.parseColor("#FFFFFF"))

        lisnetersBtn.setLisneterHandler(this)
        HeadLayoutUtil(this, lisnetersBtn, "关于中山Plus", 9)

        aboutUsJSON = AboutUsJSON(this, lisnetersBtn)
        aboutUsJSON?.initObject(this)

        findViewById<View>(R.id.aboutUserInfo).setOnClickListener {
            // Opens the info-collection screen only for a logged-in user; for anyone else the tap
            // does nothing here.
            if (Login.isLogin(it.context)) {
                UserInfoCollectActivity.startActivity(it.context)
            }
        }

        findViewById<View>(R.id.filingNumber).setOnClickListener {
            WebStart.start(this, "https://beian.miit.gov.cn/#/home")
        }
        findViewById<View>(R.id.aboutUserInfoSdk).setOnClickListener {
            WebStart.start(this, "https://zsrbapp.alberia.cn/mobile/privacy_sdk.html")
        }
        findViewById<View>(R.id.about_us_btn3).setOnClickListener {
            scopeNetLife {
            }
        }
        findViewById<View>(R.id.app_permission_management).setOnClickListener {
            // Opens the system settings page for this app's permissions through XXPermissions.
            XXPermissions.startPermissionActivity(this)
        }
        findViewById<View>(R.id.debugSetting).visibility = View.GONE
    }

    private fun onDebugSettingClick(view: View) {
        DebugDeviceInfoActivity.startActivity(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 is forwarded, and the grant results are evaluated against the
        // application-wide status value.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        aboutUsJSON?.resultUtil(requestCode, resultCode, data)
    }
}
