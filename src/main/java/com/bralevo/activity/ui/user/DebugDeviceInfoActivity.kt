/*
 * A debug screen lists rows of developer tools, and each row pairs a label with detail text that
 * shows either a value or a prompt. onCreate wires every row in one pass: it lets the window draw
 * under a transparent status bar, inflates the binding, and then sets up rows one through
 * thirteen. Several rows read or write settings through SPSetting, SPDebugSetting and
 * AssignShared. Some rows use their own detail text as state, so a later click behaves differently
 * once a value has been fetched. Network calls run in lifecycle-bound scopes, and two helpers
 * translate between stored logo keys and picker labels.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window

import com.blankj.utilcode.util.ClipboardUtils
import com.bytedance.sdk.demo.djx.utils.DefaultAdListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaUnlockListener
import com.bytedance.sdk.demo.djx.utils.DefaultDrawListener
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.appPubilc.ApiAppBlockUrlResponse
import com.ixroren.http.bean.response.video.DJItemInfo
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.UMTokenResultListenerToBean
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.UMResultBean
import com.bralevo.activity.databinding.ActivityDebugDeviceBinding
import com.bralevo.activity.interfaces.AuthPageConfigHandler
import com.bralevo.activity.popupwindow.DebugIntelPopup
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.ui.csj.DJActivity
import com.bralevo.activity.ui.test.TestLottie
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.IconToggleUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.umengUtil.UmVerifyInit
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.LoginState

class DebugDeviceInfoActivity : BaseFragmentActivity() {
    /**
     * Assigned in onCreate before any row is touched; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: ActivityDebugDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window
        // The stable and fullscreen layout flags let content extend under the status bar, which is
        // then made transparent. This is applied to the window before super.onCreate and
        // setContentView run.
        var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.getDecorView().systemUiVisibility = uiOptions
        window.setStatusBarColor(Color.TRANSPARENT)
        super.onCreate(savedInstanceState)

        binding = ActivityDebugDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content is drawn under the status bar, so the layout's statusBar view is handed to
        // BarUtils, and light mode is turned on so the bar's icons stay readable on the
        // transparent background.
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this, true)

        binding.back.setOnClickListener { finish() }
        //登录后显示用户id与token
        AppInfoManager.appInfoViewModel.loginState.observe(this) {
            // Only the logged-in state updates rows two and three. Any other state leaves their
            // current text as it is, so logging out does not reset them here.
            if (it == LoginState.LOGGED_IN) {
                binding.itemView2.setDetailText(Login.getUserId(this))
                binding.itemView3.setDetailText(Login.getUserToken(this))
            }
        }

        run {
            binding.itemView1.setText("UMDeviceToken")
            binding.itemView1.setDetailText("点击获取")
            binding.itemView1.setOnClickListener {
                // The detail text is the only record of whether a token was fetched. While it
                // still equals the placeholder label, a click registers with the push SDK. Once
                // onSuccess has replaced it with the token, later clicks just copy the shown
                // value.
                if (binding.itemView1.getDetailText() == "点击获取") {
                    PushAgent.getInstance(this).register(object : UPushRegisterCallback {
                        override fun onSuccess(deviceToken: String) {
                            // The view update, log and clipboard copy are posted with
                            // runOnUiThread, so they touch the row on the main thread whatever
                            // thread delivers onSuccess.
                            runOnUiThread {
                                binding.itemView1.setDetailText(deviceToken)
                                Log.e("UMDeviceToken", "deviceToken:$deviceToken")
                                ClipboardUtils.copyText("UMDeviceToken:$deviceToken")
                                Toaster.show("已复制到剪贴板")
                            }
                        }

                        // The placeholder stays in place, so the next click tries to register
                        // again.
                        override fun onFailure(errCode: String?, errDesc: String?) {
                            Toaster.showLong("获取失败：errCode：$errCode, errDesc：$errDesc")
                        }
                    })
                } else {
                    Log.e("UMDeviceToken", "deviceToken:${binding.itemView1.getDetailText()}")
                    ClipboardUtils.copyText("UMDeviceToken:${binding.itemView1.getDetailText()}")
                    Toaster.show("已复制到剪贴板")
                }
            }
        }

        run {
            binding.itemView2.setText("中山+用户id")
            // This call passes false to isLogin, while the click handler below uses the
            // one-argument form. When the user is logged out, the row shows a prompt instead of an
            // id.
            binding.itemView2.setDetailText(
                if (Login.isLogin(this, false)) Login.getUserId(this) else "未登录,点击登录"
            )
            binding.itemView2.setOnClickListener {
                // The copy happens only when isLogin reports a logged-in user. The copied value is
                // the row's current detail text, which the observer above refreshes after login.
                if (Login.isLogin(this)) {
                    ClipboardUtils.copyText("中山+用户id:${binding.itemView2.getDetailText()}")
                    Toaster.show("已复制到剪贴板")
                }
            }
        }

        run {
            binding.itemView3.setText("中山+Token")
            binding.itemView3.setDetailText(
                if (Login.isLogin(this, false)) Login.getUserToken(this) else "未登录,点击登录"
            )
            binding.itemView3.setOnClickListener {
                // Same flow as the id row, applied to the token text.
                if (Login.isLogin(this)) {
                    ClipboardUtils.copyText("中山+Token:${binding.itemView3.getDetailText()}")
                    Toaster.show("已复制到剪贴板")
                }
            }
        }

        run {
            binding.itemView4.setText("网络配置")
            binding.itemView4.setDetailText("点击前往")
            binding.itemView4.setOnClickListener {
                //网络配置
                XPopup.Builder(this).asCustom(DebugIntelPopup(this)).show()
            }
        }


        // The current local logo key is read from AssignShared slot 26, the same slot that is
        // written when a specific logo is chosen below.
        val curAppLogoId = AssignShared.fetchStringShared(
            this,
            26
        )
        val serverAppLogo = SPSetting.appLogo(this)
        run {
            binding.itemView5.setText("AppLogo")
            // Example: with a non-empty setting and slot 26 holding "labour", the row reads
            // "五一劳动节图标-labour" once a logo has been chosen. An unrecognised key maps to an empty
            // string. An empty setting shows the follow-server label instead.
            binding.itemView5.setDetailText(
                if (serverAppLogo.isNullOrEmpty()) "跟随服务器" else logoEN2ZH(curAppLogoId)
            )
            binding.itemView5.setOnClickListener {
                // Every label except the first ends in the key that logoZH2EN returns, so this
                // list and both mapping functions must be kept in step when a logo is added.
                val arrChange = arrayOf(
                    "跟随服务器",
                    "默认图标-main",
                    "828报庆图标-anniversary",
                    "五一劳动节图标-labour",
                    "国庆节图标-national",
                    "新年图标-newyear",
                    "领春节红包-newyearRedpacket",
                    "领红包-redpacket"
                )
                XPopup.Builder(this)
                    .asCenterList(
                        "Logo切换",
                        arrChange,
                        OnSelectListener { p, text ->
                            XPopup.Builder(this).asConfirm(
                                "注意",
                                "切换后需手动重启应用，选择跟随服务器可能会重启两次以适配服务器图标。确定切换？",
                                {
                                    // Choosing follow-server clears the stored logo and runs
                                    // requestLogoReset in a scope tied to this activity. Any other
                                    // choice stores the mapped key both in SPSetting and in slot
                                    // 26 before IconToggleUtil switches the icon.
                                    if (text == "跟随服务器") {
                                        SPSetting.appLogo("")
                                        scopeNetLife {
                                            requestLogoReset(this@DebugDeviceInfoActivity)
                                        }
                                    } else {
                                        // Example: "国庆节图标-national" maps to "national", which is
                                        // then written to both stores.
                                        val logoEnName = logoZH2EN(text)
                                        SPSetting.appLogo(logoEnName)
                                        AssignShared.saveStringShared(
                                            this,
                                            logoEnName,
                                            26
                                        )
                                        IconToggleUtil(this, logoEnName)
                                    }

                                }).show()

                        })
                    .show()
            }
        }

        run {
            //开启doKit
            binding.itemView6.setText("启动UI助手")
            binding.itemView6.setDetailText(
                if (SPDebugSetting.debugDoKitSwitch(this) == "1") "点击关闭" else "点击启动"
            )
            binding.itemView6.setOnClickListener {
                // The switch is stored as the strings "1" and "0". A click flips it and then
                // re-reads the stored value, so the label reflects what was actually saved.
                if (SPDebugSetting.debugDoKitSwitch(this) == "1") {
                    SPDebugSetting.debugDoKitSwitch("0")
                } else {
                    SPDebugSetting.debugDoKitSwitch("1")
                }
                binding.itemView6.setDetailText(
                    if (SPDebugSetting.debugDoKitSwitch(this) == "1") "点击关闭" else "点击启动"
                )
            }
        }

        binding.itemView7.setText("白名单")
        binding.itemView7.setDetailText("点击获取")
        binding.itemView7.setOnClickListener {
            // The request runs in a lifecycle-bound network scope. The loading dialog is shown
            // before the call and dismissed once await returns the parsed response.
            scopeNetLife {
                LoadingUtil.show(this@DebugDeviceInfoActivity)
                val whiteListResponse =
                    Get<ApiAppBlockUrlResponse>(Api.url(ProductionApi.apiAppBlockUrlList)).await()
                LoadingUtil.smartDismiss()
                // The response is serialized before the popups are built so the same data can be
                // cached under slot 33 once the chooser is shown.
                val whiteListJson = Gson().toJson(whiteListResponse)

                XPopup.Builder(this@DebugDeviceInfoActivity)
                    .asCenterList(
                        "选择查看",
                        arrayOf("扫码白名单", "分享黑名单列表", "openid桥接白名单"),
                        OnSelectListener { position, text ->
                            val arr = when (position) {
                                // Position 0 shows a fixed one-item notice and position 1 shows
                                // the share block list. Any other position falls back to the
                                // endpoint whitelist.
                                0 -> {
                                    arrayOf("扫码白名单已废弃")
                                }

                                1 -> { //分享黑名单列表
                                    whiteListResponse.shareBlockUrl?.toTypedArray()
                                }

                                else -> { //openid桥接白名单 以及其他突发 默认取openid
                                    whiteListResponse.endPointWhiteList?.toTypedArray()
                                }
                            }
                            // The second list is titled with the chosen label, and selecting an
                            // entry copies that entry's own text to the clipboard.
                            XPopup.Builder(this@DebugDeviceInfoActivity)
                                .asCenterList(text, arr,
                                    OnSelectListener { p, t ->
                                        ClipboardUtils.copyText(t)
                                        Toaster.show("已复制到剪贴板")
                                    })
                                .show()
                        })
                    .show()

                // This write runs right after the chooser is shown, not after a selection, because
                // show does not wait for the user. It uses the application instance rather than
                // the activity.
                AssignShared.saveStringShared(
                    AlberiaApplication.alberiaApplication, whiteListJson,
                    33
                )
            }.catch {
                LoadingUtil.smartDismiss()
                Toaster.show("获取失败：${it.message}")
            }
        }

        binding.itemView8.setText("短剧")
        binding.itemView8.setDetailText("跳转到短剧")
        binding.itemView8.setOnClickListener {
            // Opens DJActivity with a DJItemInfo whose only assigned field is the shortplay id
            // "511".
            DJItemInfo().apply {
                shortplay_id = "511"
            }.let { DJActivity.start(this, it) }
        }

        binding.itemView11.setText("Web桥接测试页面")
        binding.itemView11.setDetailText("点击打开")
        binding.itemView11.setOnClickListener {
            // Opens a fixed bridge demo page through WebStart.
            WebStart.start(this, "https://demo-host.example/vue/sdk/demo.html")
        }

        binding.itemView9.setText("微信相关")
        binding.itemView9.setDetailText("点击进入")
        binding.itemView9.setOnClickListener {
            // Opens the WeChat options screen.
            DebugWxOptionActivity.startActivity(this)
        }

        binding.itemView10.setText("手机号一键登录")
        binding.itemView10.setDetailText("点击获取参数")
        binding.itemView10.setOnClickListener {
            // A new UmVerifyInit is built on every click. Its token listener, auth handler and
            // style must all be set before objectInfo is called at the end.
            val umVerifyInit = UmVerifyInit(this, 1)
            umVerifyInit.setOnTokenResultListener(object : UMTokenResultListenerToBean() {
                override fun onTokenSuccess(bean: UMResultBean?) {

                    // Only code "600000" counts as success here: it closes the loading dialog,
                    // quits the login page and releases the helper. Any other code reaching
                    // onTokenSuccess leaves the page and helper open.
                    if (TextUtils.equals(bean?.code, "600000")) {
                        LoadingUtil.smartDismiss()
                        umVerifyInit.verifyHelper?.quitLoginPage()
                        umVerifyInit.release()
                    }
                }

                override fun onTokenFailed(bean: UMResultBean?) {
                    // Every failure dismisses the loading dialog and toasts the message. The code
                    // branches below do nothing further, so a code-specific action belongs in the
                    // matching branch.
                    LoadingUtil.smartDismiss()
                    var msg = bean?.msg
                    Toaster.show(bean?.msg)

                    when {
                        TextUtils.equals(
                            bean?.code,
                            "700000"
                        ) -> {
                            //暂无处理
                        }

                        TextUtils.equals(
                            bean?.code,
                            "700001"
                        ) -> {
                            //暂无处理
                        }

                        TextUtils.equals(
                            bean?.code,
                            UMTokenResultListenerToBean.CustomerState.CHECK_WX.code
                        ) -> {
                            //暂无处理
                        }

                        TextUtils.equals(
                            bean?.code,
                            UMTokenResultListenerToBean.CustomerState.CHECK_PW.code
                        ) -> {
                            //暂无处理
                        }

                        else -> {
                            //暂无处理
                        }
                    }
                }
            })

            umVerifyInit.setAuthPageConfigHandler(object : AuthPageConfigHandler {
                // Runs when the auth page requests authorisation. The current token is copied
                // first, then requestMobileToken runs in a scope tied to this activity, using the
                // same helper.
                override fun umAuthRequest(authRegisterXmlConfig: Int) {
                    ClipboardUtils.copyText("mobile_token: ${umVerifyInit.token} ")
                    Toaster.show("已复制到剪贴板")

                    scopeNetLife {
                        requestMobileToken(this@DebugDeviceInfoActivity, umVerifyInit)
                    }
                }

            })
            umVerifyInit.setStyle(UmVerifyInit.Style.DEF)
            // Called last, after both listeners and the default style are set, so they are already
            // in place when it runs.
            umVerifyInit.objectInfo()

        }
        binding.itemView12.setText("打开指定网页")
        binding.itemView12.setDetailText("前往配置")
        binding.itemView12.setOnClickListener {
            // Opens the screen where the target web page is configured.
            DebugWebOptionActivity.startActivity(this)
        }
        binding.itemView13.setText("lottie测试页面")
        binding.itemView13.setDetailText("前往查看")
        binding.itemView13.setOnClickListener {
            // Opens the Lottie test screen.
            TestLottie.start(this)
        }
    }

    companion object {
        /**
         * 启动
         */
        fun startActivity(context: Context?) {
            // A null context is ignored silently and nothing is started.
            if (null == context) {
                return
            }
            val intent = Intent(context, DebugDeviceInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The inverse of logoEN2ZH over the seven logo labels. The follow-server label and any unknown
     * text return an empty string, which is also the value stored when follow-server is chosen.
     */
    fun logoZH2EN(text: String): String {
        when (text) {
            "默认图标-main" -> {
                return "main"
            }

            "领春节红包-newyearRedpacket" -> {
                return "newyearRedpacket"
            }

            "五一劳动节图标-labour" -> {
                return "labour"
            }

            "828报庆图标-anniversary" -> {
                return "anniversary"
            }

            "领红包-redpacket" -> {
                return "redpacket"
            }

            "国庆节图标-national" -> {
                return "national"
            }

            "新年图标-newyear" -> {
                return "newyear"
            }
            //跟随服务器选项不用转换 单独判断
            else -> {
                return ""
            }
        }
    }

    /**
     * Null and any unknown key both return an empty string, so the logo row then shows blank
     * detail text.
     */
    fun logoEN2ZH(text: String?): String {
        when (text) {
            "main" -> {
                return "默认图标-main"
            }

            "newyearRedpacket" -> {
                return "领春节红包-newyearRedpacket"
            }

            "labour" -> {
                return "五一劳动节图标-labour"
            }

            "anniversary" -> {
                return "828报庆图标-anniversary"
            }

            "redpacket" -> {
                return "领红包-redpacket"
            }

            "national" -> {
                return "国庆节图标-national"
            }

            "newyear" -> {
                return "新年图标-newyear"
            }
            //跟随服务器选项不用转换 单独判断
            else -> {
                return ""
            }
        }
    }

    /**
     * Builds a drama detail config that unlocks through the common ad mode, then passes it with
     * the draw widget parameters to the SDK factory's createDraw.
     */
    private fun initDrawWidget() {
        // 图剧混排
        val viewType = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED
        // 短剧详情配置 广告+解锁
        val modeAd = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON, 10,
            DefaultDramaUnlockListener(
                this,
                10,
                null
            )
        )
            .listener(DefaultDramaListener(null))
            .adListener(DefaultAdListener(null))


        // Content type, channel and the hide flags follow the comments on each call; adOffset,
        // dramaFree and topDramaId are fixed literals.
        DJXSdk.factory().createDraw(
            DJXWidgetDrawParams.obtain()
                .adOffset(0)
                //设置短剧类型
                .drawContentType(1)
                //设置信息流频道索引
                .drawChannelType(1)
                //控制是否隐藏信息流的频道名字
                .hideChannelName(true)
                //控制是否隐藏信息流底部的短剧归属栏
                .hideDramaInfo(false)
                // 底部栏进入影视剧按钮
                .hideDramaEnter(false)
                .dramaFree(10)
                //设置首部短剧Id
                .topDramaId(507)
                .hideClose(false, null)
                .listener(DefaultDrawListener(null))
                .adListener(DefaultAdListener(null))
                .detailConfig(modeAd)

        )
    }

}
