package com.bralevo.activity

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mmkv.MMKV
import com.umeng.umlink.MobclickLink
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.home.TouchItem
import com.bralevo.activity.db.AdvertsNewResponse
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.WelcomeJSON
import com.bralevo.activity.json.requestAdvertList
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.IconToggleUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.SPShield
import com.bralevo.activity.util.ShortcutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.umengUtil.UmInitConfig
import com.bralevo.activity.viewmodel.BusType
import java.util.ArrayList

/**
 * The activity passes its work to WelcomeJSON. Network replies arrive through onData and button
 * clicks through onLisneterHandler, and both are forwarded to it. Permission and activity results
 * decide whether it reloads data or starts its timer.
 */
open class WelcomeImageActivity : BaseActivity(), HttpsUtilHandler,LisneterClicktHandler {
    /**
     * Nullable because it is built only in onCreate, and every use goes through ?. so calls made
     * before then do nothing.
     */
    private var welcomeJSON: WelcomeJSON? = null
    private val listenersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        welcomeJSON?.newsColumJson(data, status, type)
    }
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        welcomeJSON?.clickUtil(clickName, clickType)
    }
    /**
     * True when this activity is not the task root, or when another task whose base activity
     * belongs to this package exists. getRunningTasks(10) inspects at most ten tasks, and on newer
     * Android versions it reports only the caller's own tasks.
     */
    private val mainTaskAlreadyRunning: Boolean
        get() {
            if (!isTaskRoot) {
                return true
            }
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val list = am.getRunningTasks(10)
            if (list != null && !list.isEmpty()) {
                for (tInfo in list) {
                    // Comparing against taskId keeps the current task from matching itself.
                    if (tInfo.baseActivity?.packageName ==
                        packageName && tInfo.id != taskId
                    ) {
                        return true
                    }
                }
            }
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout extends under the status bar, which is made
        // transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setTheme(R.style.TranslucentTheme)
        setContentView(R.layout.activity_welcome_layout)
        // Built before the running-task check because that branch calls skipActivity on it.
        welcomeJSON = WelcomeJSON(this,httpsUtil, listenersBtn)
        // Returning here skips registering the handlers, so this instance never routes replies or
        // clicks.
        if (mainTaskAlreadyRunning) {
            welcomeJSON?.skipActivity()
            return
        }
        setDebugOption()
        initDisplay()
        getVersionName()
        httpsUtil.setHttpsUtilHandler(this)
        listenersBtn.setLisneterHandler(this)
        // The fetches run only when WelcomeJSON invokes this action.
        welcomeJSON?.action = {
            getTouchList()
            getShield()
            getAdvertList()
        }
        welcomeJSON?.initObject(this)
        // Only ShowMessageFromWX.Req values from the bus are passed on, and other types are
        // ignored.
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.NO_OK_USER_PRIVACY,this){
            if (it is ShowMessageFromWX.Req) welcomeJSON?.baseReq = it
        }
    }

    private fun getShield() {
        scopeNetLife {
            val shield: Map<String, String> = Get<Map<String, String>>(
                ProductionApi.apiPlusAppShield
            ).await()
            // A reply without "is_show" passes null to shieldAi.
            SPShield.shieldAi(shield["is_show"])
        }
    }
    private fun getAdvertList() {
        scopeNetLife {
            val list = withIO { requestAdvertList(ProductionApi.advertList) }
            MMKV.defaultMMKV().encode("ADVERT_INFO", AdvertsNewResponse(list))
        }
    }
    private fun getTouchList() {
        scopeNetLife {
            val touchList: ArrayList<TouchItem> =
                Get<ArrayList<TouchItem>>(Api.url_fast(ProductionApi.activityTouchList)).await()
            // If the request fails, await throws before this line, so the old shortcuts stay in
            // place. On success the shortcut set is replaced to match the fetched list.
            ShortcutUtil.deleteShortcut()
            for (touchItem in touchList) ShortcutUtil.addShortcut(touchItem)
        }.catch {
            // Failures are caught here so they do not leave the scope. A "404" message just ends
            // the handler early.
            if (it.message == "404") return@catch
        }
    }
    private fun setDebugOption() {
        return
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents that carry a data URI reach MobclickLink.
        intent.data?.also {
            val adapter = UmInitConfig().getUmLinkAdapter(this)
            MobclickLink.handleUMLinkURI(this, it, adapter)
        }
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // Status 1 starts the timer only when permissionsResult succeeds. Status 7 reloads
            // data whatever the grant outcome, so a denial with status 7 still reaches initData.
            if (PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status) && AlberiaApplication.status == 1) {
                welcomeJSON?.startTime()
            } else if (AlberiaApplication.status == 7) {
                welcomeJSON?.initData()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 always moves on, whatever the result code.
        if (requestCode == 2) {
            welcomeJSON?.skipActivity()
            return
        }
        // shared flag 8 is consumed once and then reset
        if (AssignShared.fetchBooleanShared(this, 8) as Boolean) {
            AssignShared.saveBooleanShared(this, false, 8)
            welcomeJSON?.initData()
        } else {
            // Reached with flag 8 false for every request code except 2.
            welcomeJSON?.startTime()
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, and the handler is cleared afterwards.
        iconAutoOver()
        super.onDestroy()
        welcomeJSON?.clearHandler()
    }
    // shared key 26 holds the icon currently applied, 27 the fallback icon
    private fun iconAutoOver(){
        // The icon from SPSetting.appLogo wins when it is non-null and non-empty, and key 27 is
        // the fallback otherwise. A switch happens only when the chosen icon differs from key 26.
        // For example, with key 26 "a" and appLogo "b", "b" is saved and applied. With an empty
        // appLogo, key 27 "c" and key 26 "a", "c" is saved and applied. When they already match,
        // nothing is reapplied.
        val current_icon = AssignShared.fetchStringShared(this, 26)
        val app_icon_auto = AssignShared.fetchStringShared(this, 27)
        val new_icon = SPSetting.appLogo(this)
        if (new_icon!=null && new_icon.isNotEmpty()){
            if (new_icon != current_icon){
                AssignShared.saveStringShared(this, new_icon, 26)
                IconToggleUtil(this, new_icon)
            }
        }else{
            if (app_icon_auto != current_icon){
                AssignShared.saveStringShared(this, app_icon_auto, 26)
                IconToggleUtil(this, app_icon_auto!!)
            }
        }
    }
}
