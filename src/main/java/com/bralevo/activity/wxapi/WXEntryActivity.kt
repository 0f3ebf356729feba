package com.bralevo.activity.wxapi

import android.app.Activity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.viewmodel.BusType

/**
 * WeChat's callback screen. Login and share answers go to the share SDK's handling; a message or
 * mini program that opens the app (ShowMessageFromWX) is handled here.
 */
class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq) {
        super.onReq(req)
        if (req is ShowMessageFromWX.Req) {
            // While the privacy terms are not accepted (shared flag 9), the request goes to the
            // welcome screen, which opens it once the user agrees.
            if (AssignShared.fetchBooleanShared(this, 9) as Boolean) {
                AppInfoManager.appInfoViewModel.appBus.postValue(BusType.NO_OK_USER_PRIVACY, req)
                finish()
            } else {
                reqInfo(this, req)
            }
        }
    }

    companion object {
        /**
         * The message's extra info is the page to open: it is left in
         * AlberiaApplication.openNewsInfo, which MainActivity opens when it starts or gets a new
         * intent. The calling activity is finished.
         */
        fun reqInfo(activity: Activity, req: ShowMessageFromWX.Req) {
            val link = req.message?.messageExt
            if (!link.isNullOrEmpty()) {
                AlberiaApplication.openNewsInfo = NewsInfo().apply {
                    post_link = link
                    post_title = req.message?.title ?: ""
                }
            }
            SkipActivityInfoUtil(activity, null, MainActivity::class.java, "MainActivity")
            activity.finish()
        }
    }
}
