/*
 * Hosts the app's main news screen. onCreate makes the status bar transparent and lays the content
 * out full screen, then inflates the layout and reads an optional category_id extra. It then
 * registers LiveData observers that turn bus events and login changes into bottom-tab selections
 * and badge updates. Bottom-tab and audio-bar clicks go to a MainFragmentJSON helper, which also
 * receives activity results and resume calls. Lifecycle-bound network scopes store a block list
 * and open any pending news item, both at start and on every new intent.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.nf.datacollectlibrary.ZMYDataCollection
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.appPubilc.ApiAppBlockUrlResponse
import com.bralevo.activity.databinding.ActivityMainBinding
import com.bralevo.activity.databinding.IncludeAudioBottomBinding
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.MainFragmentJSON
import com.bralevo.activity.popupwindow.SelectMainPagePopup
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState
import com.bralevo.activity.viewmodel.MainViewModel

/**
 * 新闻主界面
 */
class MainActivity : BaseFragmentActivity(),
    LisneterClicktHandler {

    /**
     * tabCheck on this view model drives bottom-tab selection: the observer in onCreate forwards
     * each value to clickBottomBtn.
     */
    private lateinit var feedViewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding
    private lateinit var audioBottomBinding: IncludeAudioBottomBinding
    /**
     * Null until onCreate builds it after initView, and every use goes through ?., so clicks or
     * events that arrive earlier are ignored.
     */
    var mainFragmentJSON: MainFragmentJSON? = null
    private val listenersBtn = LisnetersBtn()

    /**
     * Called by listenersBtn for the three audio-bar views registered in initView; only the click
     * type is passed on.
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        mainFragmentJSON?.clickUtil(this, clickType)
    }

    /**
     * onCreate
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // The window flags are set before super.onCreate so that content draws behind the
        // transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // fixOrientation runs only on API 26 exactly, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The audio bar is an included layout, bound through its root id, so this line must follow
        // setContentView.
        audioBottomBinding = IncludeAudioBottomBinding.bind(findViewById(R.id.audio_bottom_layout))


        // Any exception is swallowed; a missing extra leaves Constant.newsCategoryId unchanged.
        try {

            val categoryId = intent.getStringExtra("category_id")

            if (categoryId != null) {
                Constant.newsCategoryId = categoryId
            }
        } catch (e: Exception) {
        }

        feedViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        feedViewModel.tabCheck.observe(this, Observer {
            mainFragmentJSON?.clickBottomBtn(it)
        })

        // Payloads that are not an Int or lie outside 1..4 are dropped. For example, 3 selects tab
        // 3, while 0 or 5 do nothing; tab 0 is only set directly, as on logout below.
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.HOME_TAB_CHECK, this) {
            if (it !is Int) {
                return@observe
            }

            if (it > 4 || it < 1) {
                return@observe
            }

            feedViewModel.tabCheck.value = it
        }

        AppInfoManager.appInfoViewModel.loginState.observe(this) {
            if (it == LoginState.EXITED) {
                feedViewModel.tabCheck.value = 0
                // On logout tab 0 is selected. If a main-page choice was saved, its enum name maps
                // to 0–3 and is posted to HOME_MAIN_TAB_CHECK. valueOf throws if the stored name
                // is not a MainPageType.
                if (MMKV.defaultMMKV().containsKey("SelectMainPagePopup")) {

                    val main =
                        MMKV.defaultMMKV().decodeString(
                            "SelectMainPagePopup",
                            SelectMainPagePopup.MainPageType.Service.name
                        )
                    SelectMainPagePopup.MainPageType.valueOf(main!!).let {
                         AppInfoManager.appInfoViewModel.appBus.postValue(
                             BusType.HOME_MAIN_TAB_CHECK,
                             when (it) {
                                 SelectMainPagePopup.MainPageType.News -> 0
                                 SelectMainPagePopup.MainPageType.Video -> 1
                                 SelectMainPagePopup.MainPageType.Service -> 2
                                 SelectMainPagePopup.MainPageType.AI -> 3
                             }
                         )
                    }
                }
            }
        }

        // An Int of -1 shows only the plain dot and 0 hides both badges. Any other Int shows the
        // count text, capped, so 150 shows "99+" and 7 shows "7".
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.BadgeActivity, this) {

            if (it !is Int) {
                return@observe
            }


            if (it == -1) {
                binding.badgeIcon2Not.visibility = View.VISIBLE
                binding.badgeIcon2.visibility = View.GONE

            } else if (it == 0) {
                binding.badgeIcon2Not.visibility = View.GONE
                binding.badgeIcon2.visibility = View.GONE
            } else {
                binding.badgeIcon2Not.visibility = View.GONE
                binding.badgeIcon2.visibility = View.VISIBLE
                binding.badgeIcon2.text = if (it > 99) "99+" else it.toString()
            }
        }

        initView()


        // Created only after the observers are registered, so tab events delivered before this
        // point have no effect.
        mainFragmentJSON = MainFragmentJSON(this)

        // 获取用户信息
        if (Login.isLogin(this, false)) {
            // Verification runs only when a login already exists, inside a scope tied to this
            // activity's lifecycle.
            scopeNetLife {
              Login.verificationLogin(this@MainActivity)
            }
        }

        mainFragmentJSON?.init(binding, audioBottomBinding)

        requestApiAppBlockUrlList()

        openOtherPage()

    }

    /**
     * Opens the pending news item held in application-wide state and then clears it, so later
     * calls from onNewIntent do not open it again. Nothing happens when it is null.
     */
    private fun openOtherPage() {
        scopeNetLife {
            AlberiaApplication.openNewsInfo?.apply {
                WebStart.startNews(
                    this@MainActivity,
                    post_link,
                    post_title,
                    id = id
                )
                AlberiaApplication.openNewsInfo = null
            }
        }
    }

    /**
     * 获取禁止跳转的url地址列表
     */
    private fun requestApiAppBlockUrlList() {
        // Failures are caught and ignored, so any previously saved list stays in storage.
        scopeNetLife {
            // 禁止跳转的url地址列表
            val blockList =
                Get<ApiAppBlockUrlResponse>(Api.url(ProductionApi.apiAppBlockUrlList)).await()

            // The whole response is serialized to JSON text and saved through AssignShared with id
            // 33.
            AssignShared.saveStringShared(
                AlberiaApplication.alberiaApplication,
                Gson().toJson(blockList),
                33
            )
        }.catch {

        }
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // listenersBtn reports clicks back to onLisneterHandler.
        listenersBtn.setLisneterHandler(this)

        // Each of the five frames maps straight to index 0–4 and bypasses tabCheck.
        binding.mainFrameOne.setOnClickListener {
            mainFragmentJSON?.clickBottomBtn(0)
        }
        binding.mainFrameTwo.setOnClickListener {
            mainFragmentJSON?.clickBottomBtn(1)
        }
        binding.mainFrameThree.setOnClickListener {
            mainFragmentJSON?.clickBottomBtn(2)
        }
        binding.mainFrameFour.setOnClickListener {
            mainFragmentJSON?.clickBottomBtn(3)
        }
        binding.mainFrameFive.setOnClickListener {
            mainFragmentJSON?.clickBottomBtn(4)
        }
        audioBottomBinding.audioCloseBtn.setOnClickListener(listenersBtn)
        audioBottomBinding.audioPlayBtn.setOnClickListener(listenersBtn)
        audioBottomBinding.audioBottomTitle.setOnClickListener(listenersBtn)
        audioBottomBinding.audioCloseBtn.setBackgroundResource(R.mipmap.audio_8)

    }

    /**
     * 涉及Activity.onRequestPermissionsResult() 回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and the result is combined with the application-wide
        // status.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    /**
     * 涉及Activity.onActivityResult() 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first so the framework still dispatches the result before the helper handles
        // it.
        mainFragmentJSON?.backActivity(this, requestCode, resultCode, data)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest extras. Unlike onCreate, a new
        // category also switches the news menu, if that helper exists.
        setIntent(intent)
        if (intent == null) {
            return
        }
        val categoryId = intent.getStringExtra("category_id")
        if (categoryId != null) {
            Constant.newsCategoryId = categoryId
            Constant.newsFragmentItemUtil?.cutoverMenu()
        }

        openOtherPage()
    }

    /**
     * 返回键触发
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back sends the whole task to the background instead of finishing, so returning shows the
        // same screen state.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        mainFragmentJSON?.videoStyle()
    }

    override fun onPause() {
        super.onPause()
        // Clears the application-wide activity flag; the onResume shown here does not set it
        // again.
        AlberiaApplication.activity = false
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the app exit with the user's open id, then releases the share SDK's resources
        // tied to this activity.
        ZMYDataCollection.applicationExit(Login.getUserOpenId(this))
        /*
         * 退出时销毁QQ，微信等资源
         */
        UMShareAPI.get(this).release()
        System.gc()
    }

}
