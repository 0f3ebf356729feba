/*
 * Sets up the application process: attachBaseContext installs MultiDex and MMKV, then onCreate
 * stores the singleton and runs initObject only when the current process name equals the package
 * name. initObject configures the xUtils database, analytics pre-init, crash handling, activity
 * tracking and the Net HTTP client. The ad, analytics, push, map and navigation SDKs start in
 * initPrivate, which initObject calls only when the boolean stored under key 9 is false. The
 * registered ActivityLifecycleCallbacks keep a started-activity count, a weak reference to the
 * resumed activity and the companion's set of alive activities, which finishAllActivities and
 * finishToMainActivities use to close screens. The same object is a process-wide
 * ViewModelStoreOwner and observes ProcessLifecycleOwner for foreground and background events.
 */
package com.bralevo.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bytedance.sdk.demo.djx.utils.DJXHolder
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.dm.mdstream.MdStream
import com.dm.mdstream.bridge.model.ShareChannel
import com.drake.net.NetConfig
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.statelayout.StateConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.navix.api.NavigatorConfig
import com.tencent.navix.api.NavigatorZygote
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.umeng.commonsdk.UMConfigure
import com.ixroren.http.GsonConverter
import com.ixroren.http.MyJSONConvert
import com.ixroren.http.api.Api
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AppOpenUpActivityUtil
import com.bralevo.activity.util.AppStartupConfigManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.MyExceptionHanlder
import com.bralevo.activity.util.ZmyDataCollectionManager
import com.bralevo.activity.util.umengUtil.UmInitConfig
import com.bralevo.activity.viewmodel.BusType
import java.lang.ref.WeakReference
import java.net.Proxy
import java.util.ArrayList
import javax.net.ssl.HttpsURLConnection
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.xutils.DbManager
import org.xutils.x

class AlberiaApplication : Application(), ViewModelStoreOwner, LifecycleObserver {
    /**
     * Stays true until some activity resumes, and is set back to true whenever the
     * started-activity count falls to zero.
     */
    var noShowAudio: Boolean = true
    /**
     * Counts activities that are started but not yet stopped. Every change is posted on appBus
     * under APP_ACTIVITY_COUNT.
     */
    var activityCount: Int = 0
    /**
     * Starts true and is cleared by the first onActivityStarted, because activityCount is 0 at
     * that point.
     */
    private var isFastOpenApp = true

    //音频播放
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            addAliveActivity(activity)
            AudioPlayerControl.onHostActivityCreated(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            if (activityCount == 0) {
                isFastOpenApp = false
            }
            // The prefix increment posts the new value, so the first activity to start posts 1.
            AppInfoManager.getAppInfoViewModel().appBus.postValue(BusType.APP_ACTIVITY_COUNT, ++activityCount)
        }

        override fun onActivityResumed(activity: Activity) {
            // A WeakReference lets the companion remember the foreground activity without keeping
            // it from being collected once it is destroyed.
            currentResumedActivityRef = WeakReference(activity)
            noShowAudio = false
            AudioPlayerControl.onHostActivityResumed(activity)

        }

        override fun onActivityPaused(activity: Activity) {
            // The identity check clears the reference only if it still points at the pausing
            // activity, so a reference to an activity that resumed in between is kept.
            if (currentResumedActivityRef?.get() === activity) {
                currentResumedActivityRef = null
            }
            AudioPlayerControl.onHostActivityPaused(activity)

        }

        override fun onActivityStopped(activity: Activity) {
            // The prefix decrement posts the new value, so when the last visible activity stops, 0
            // is posted and noShowAudio becomes true.
            AppInfoManager.getAppInfoViewModel().appBus.postValue(BusType.APP_ACTIVITY_COUNT, --activityCount)
            if (activityCount == 0) {
                noShowAudio = true
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            Log.e("LifecycleCallbacks", "onActivitySaveInstanceState")
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Dropping the destroyed activity keeps finishAllActivities and finishToMainActivities
            // from acting on it later.
            removeAliveActivity(activity)
            Log.e("LifecycleCallbacks", "onActivityDestroyed")
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup because initPrivate reads alberiaApplication when it
        // builds the device mark.
        alberiaApplication = this
        // 判断是否是主进程
        val processName = getProcessName(this, Process.myPid())
        // getProcessName returns null if the process list is unavailable or has no entry for this
        // pid. In that case, and in any secondary process, initObject is skipped.
        if (processName != null && processName == "com.bralevo.activity") {
            initObject()
        }
        // Added in every process, so the foreground and background hooks also run where initObject
        // did not.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts, so
        // this reports the app as active on each return to the foreground.
        ZmyDataCollectionManager.applicationActive(Login.getUserOpenId(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // ProcessLifecycleOwner sends ON_STOP after the last activity stops. The toast is limited
        // to the main process, while the background report runs in every process.
        if (getProcessName(this, Process.myPid()) == "com.bralevo.activity") {
            Toaster.show("中山+已切换至后台")
        }
        ZmyDataCollectionManager.applicationBack(Login.getUserOpenId(this))
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, which ends the lookup with null instead of a failed
        // iteration.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Installed here because extra dex files must be loaded before any of their classes are
        // used, which can already happen in onCreate.
        MultiDex.install(this)
        // applicationContext is not usable yet at this stage, so the incoming base context is
        // passed, falling back to this.
        MMKV.initialize(newBase ?: this)
    }

    /**
     * Runs only in the main process. The order matters: xUtils must be initialised before
     * setDaoConfig opens the database, and Toaster before the error handler can show toasts.
     */
    fun initObject() {
        AppOpenUpActivityUtil.init()
        AppStartupConfigManager.init(this)
        x.Ext.init(this)
        // Gives xUtils requests the platform's default HTTPS hostname verifier.
        x.Ext.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        setDaoConfig()
        // The shared value stored under key 11 is cast to Int and kept in the companion for other
        // screens to read.
        isGrayscale =
            AssignShared.fetchIntShared(applicationContext, 11) as Int
        UMConfigure.setLogEnabled(false)

        // Only pre-initialises analytics. Full setup waits for initPrivate, which submits the
        // policy grant first.
        UMConfigure.preInit(
            applicationContext,
            "YOUR_UMENG_APP_KEY",
            "zsrb"
        )
        MyExceptionHanlder.instance.init(applicationContext)
        TXCSDKService.init(applicationContext)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        val fetchBooleanShared =
            AssignShared.fetchBooleanShared(applicationContext, 9) as Boolean
        // The boolean under key 9 decides whether initPrivate, and with it every ad, analytics,
        // push, map and navigation SDK, is started during onCreate.
        if (!fetchBooleanShared) {
            initPrivate()
        }

        Toaster.init(this)


        // The base URL is Api's header string followed by its domain. Requests get the Gson
        // converter and the HeadInterceptor.
        NetConfig.initialize(Api.getHttpHeader() + Api.getDomainName(), this) {
            this.setConverter(GsonConverter())
            this.setRequestInterceptor(HeadInterceptor())
            this.setErrorHandler(object : NetErrorHandler {
                override fun onError(e: Throwable) {
                    // Three cases count as an expired login: ResponseException tagged "201",
                    // MyResponseException tagged "201", and RequestParamsException whose response
                    // code is 401. Each logs the user out, shows a toast and skips the default
                    // handling.
                    if (e is ResponseException && e.tag == "201") {
                        Login.exited()
                        Toaster.show("登录失效")
                        return
                    } else if (e is MyJSONConvert.MyResponseException && e.tag == "201") {
                        Login.exited()
                        Toaster.show("登录失效")
                        return
                    } else if (e is RequestParamsException && e.response.code == 401) {
                        Login.exited()
                        Toaster.show("登录失效")
                        return
                    }
                    // Any other MyResponseException shows only its own message. Every remaining
                    // error falls through to the default NetErrorHandler behaviour.
                    if (e is MyJSONConvert.MyResponseException) {
                        Toaster.show(e.message)
                        return
                    }
                    super.onError(e)
                }

            })
            // NO_PROXY makes the HTTP client connect directly and ignore the system proxy
            // settings.
            proxy(Proxy.NO_PROXY)
        }

    }

    /**
     * Starts the SDKs that collect device or user data. initObject calls it only when the flag
     * under key 9 is false.
     */
    fun initPrivate() {
        //TTSDK初始化
        val appid = "YOUR_PANGLE_APP_ID"
        val deviceMark =
            DeviceInfoUtil.getDeviceMark(alberiaApplication)
        val buildConfig =
            TTAdConfig.Builder()
                .appId(appid)
                .appName("中山Plus")
                .customController(object : TTCustomController() {
                    // The controller passes an empty OAID and answers false to every device-data
                    // permission below, so the ad SDK does not read the Android ID, location,
                    // phone state or Wi-Fi state.
                    override fun getDevOaid(): String {
                        //sdk外部传入的 oaid 参数
                        return ""
                    }

                    override fun userPrivacyConfig(): Map<String, Any> {
                        val map = java.util.HashMap<String, Any>()
                        map["mcod"] = "0" // 测试环境可传入 1值，表示使用测试(内网地址)数据
                        return map
                    }

                    override fun alist(): Boolean {
                        return false
                    }

                    override fun isCanUseAndroidId(): Boolean {
                        return false
                    }

                    override fun isCanUseLocation(): Boolean {
                        return false
                    }

                    override fun isCanUsePhoneState(): Boolean {
                        return false
                    }

                    override fun isCanUseWifiState(): Boolean {
                        return false
                    }
                })
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .useMediation(true) //聚合功能打开
                .supportMultiProcess(true) //是否支持多进程
                .debug(true)
                .build()
        // init must precede start, and DJXHolder is initialised between them so it is ready when
        // the start callback fires.
        TTAdSdk.init(this, buildConfig)
        DJXHolder.init(this)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.e("DJXSdk", "广告SDK启动成功")
                //广告SDK启动成功后再启动短剧SDK
                DJXSdkConfig.Builder().build()
                // The DJXHolder start runs only inside the success callback. A failed ad SDK start
                // is only logged and leaves DJXHolder unstarted.
                DJXHolder.start {
                    Log.e("DJXSdk", "短剧SDK启动")
                }
            }

            override fun fail(code: Int, message: String?) {
                Log.e("TTAdSdk", "广告SDK启动失败：" + message)
            }
        })
        // Initialised with the device mark computed above before applicationLaunch reports the
        // launch for the current user's open id.
        ZmyDataCollectionManager.init(
            this,
            "YOUR_ZMY_APP_KEY",
            "YOUR_ZMY_APP_SECRET",
            "", deviceMark
        )
        ZmyDataCollectionManager.applicationLaunch(Login.getUserOpenId(this))
        ZmyDataCollectionManager.setDebugEnable(false)
        ZmyDataCollectionManager.installDebugNetSpyIfNeeded()
        Fresco.initialize(this)
        initMdStream()

        //初始化友盟
        val umInitConfig = UmInitConfig()
        // The policy grant is submitted before UmInitConfig runs the full analytics setup that
        // preInit deferred.
        UMConfigure.submitPolicyGrantResult(this, true)
        umInitConfig.init(this)

        //华为初始化
        HuaWeiRegister.register(applicationContext);

        //小米初始化
        val appId = "YOUR_MIPUSH_APP_ID"
        val appKey = "YOUR_MIPUSH_APP_KEY"
        MiPushRegistar.register(applicationContext, appId, appKey,false);

        //Oppo初始化，向SDK注册，其中appKey,appSecret为OPPO开放平台注册的应用标志
        val appKeyOppo="YOUR_OPPO_APP_KEY"
        val appSecretOppo="YOUR_OPPO_APP_SECRET"
        OppoRegister.register(this,appKeyOppo,appSecretOppo);

        //Vivo初始化
        VivoRegister.register(applicationContext);

        //注册魅族推送
        MeizuRegister.register(applicationContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        //注册荣耀推送
        HonorRegister.register(applicationContext);
        // Privacy consent is set before start, and NavigatorZygote is given its config with the
        // same consent, the device model and the device mark before start is called.
        TencentMapInitializer.setAgreePrivacy(applicationContext, true);
        TencentMapInitializer.start(applicationContext);
        NavigatorZygote.with(applicationContext).init(NavigatorConfig.builder() // 用户已同意个人信息保护政策
            .setUserAgreedPrivacy(true) // 自定义设备型号
            .setDeviceModel(Build.MODEL).setDeviceId(deviceMark).build())
        NavigatorZygote.with(applicationContext).start()
    }

    private fun initMdStream() {

        // MainActivity and MediumDetailsActivity are handed to MdStream as the activity classes
        // that host its stream natively.
        val nativeActivityClasses: MutableList<Class<*>> = ArrayList()
        nativeActivityClasses.add(MainActivity::class.java)
        nativeActivityClasses.add(MediumDetailsActivity::class.java)
        // loggable is on, MediumDetailsActivity is the details screen, and four share channels are
        // offered. The share callback ignores both arguments.
        MdStream.newBuilder()
            .context(this)
            .loggable(true)
            .appKey(Constant.dmAppKey)
            .statusBarColor(R.color.colorAccent)
            .streamDetailsActivityClass(MediumDetailsActivity::class.java)
            .nativeStreamActivityClasses(nativeActivityClasses)
            .supportShareChannels(
                arrayOf(
                    ShareChannel.WECHAT_FRIEND,
                    ShareChannel.WECHAT_TIMELINE,
                    ShareChannel.QQ,
                    ShareChannel.SINA_WEIBO
                )
            )
            .shareCallBack { _, _ -> }
            .build()
    }

    /**
     * Pins fontScale to 1 whenever the system value differs. For example, a system scale of 1.3 is
     * rewritten to 1.0, so sp-sized text renders as it does at the default font size.
     */
    override fun getResources(): Resources {
        var resource = super.getResources()
        val configuration = super.getResources().configuration

        if (resource != null && configuration.fontScale != 1f) {//非默认值
            // This is the Resources object's own configuration, changed in place and then applied
            // through updateConfiguration together with the current display metrics.
            val newConfig = resource.configuration
            newConfig.fontScale = 1f //设置默认
            resource.updateConfiguration(
                newConfig,
                resource.displayMetrics
            );//设置后字体不再跟随系统字体大小改变
        }
        return resource
    }


    companion object {
        private var currentResumedActivityRef: WeakReference<Activity>? = null
        var isGrayscale = 0
        var skipActivityTime = 0L
        var db: DbManager? = null
        var wxLaunchMiniType = ""
        /**
         * A linked set keeps insertion order and ignores duplicates, so the reversed snapshots
         * used below finish the newest activities first.
         */
        private val aliveActivities = linkedSetOf<Activity>()
        var openNewsInfo: NewsInfo? = null
        /**
         * Created once on first access. getViewModelStore returns this store, so ViewModels scoped
         * to the application outlive every activity.
         */
        val appViewModelStore: ViewModelStore by lazy {
            ViewModelStore()
        }
        /**
         * The JvmName annotations rename generated accessors so that they do not clash on the JVM
         * with the explicit getAlberiaApplication, setStatus, setActivityFragmentDefPosition and
         * setWechatCode functions of the same signature.
         */
        @get:JvmName("alberiaApplicationInstance")
        lateinit var alberiaApplication: AlberiaApplication
        fun getAlberiaApplication(): AlberiaApplication = alberiaApplication

        @set:JvmName("assignStatus")
        var status: Int = 1
        fun setStatus(value: Int) { status = value }
        var local: String = ""
        @set:JvmName("assignActivityFragmentDefPosition")
        var activityFragmentDefPosition = 2
        fun setActivityFragmentDefPosition(value: Int) { activityFragmentDefPosition = value }
        /**
         * 是否是第一次进入activity 默认true
         */
        var activity = true
        var wechatShareType: Boolean = false
        @set:JvmName("assignWechatCode")
        var wechatCode: String = ""
        fun setWechatCode(value: String) { wechatCode = value }
        var topicSquareChangIndex = 0
        /**
         * 是否启用 ZMY 数据采集
         */
        const val ENABLE_ZMY_DATA_COLLECTION: Boolean = true
        /**
         * Named dbManagerValue for the same reason: its default getter would clash with
         * getDbManager.
         */
        @get:JvmName("dbManagerValue")
        val dbManager: DbManager? get() = db
        fun getDbManager(): DbManager? {
            return db
        }

        /**
         * All alive-activity methods synchronise on the companion, so the set is never changed by
         * two threads at once.
         */
        @Synchronized
        fun addAliveActivity(activity: Activity) {
            aliveActivities.add(activity)
        }

        @Synchronized
        fun removeAliveActivity(activity: Activity) {
            aliveActivities.remove(activity)
        }

        @Synchronized
        fun finishAllActivities() {
            // Iterates over a reversed copy, newest first, and skips activities that are already
            // finishing or destroyed before clearing the whole set.
            aliveActivities.toList().asReversed().forEach { activity ->
                if (activity.isFinishing || activity.isDestroyed) {
                    return@forEach
                }
                activity.finish()
            }
            aliveActivities.clear()
        }

        @Synchronized
        fun currentResumedActivity(): Activity? {
            val activity = currentResumedActivityRef?.get()
            // Returns null when the reference was never set, was cleared on pause, was collected,
            // or points to an activity that is finishing or destroyed.
            return if (activity == null || activity.isFinishing || activity.isDestroyed) null else activity
        }

        @Synchronized
        fun hasAliveMainActivity(): Boolean {
            return aliveActivities.any { it is MainActivity && !it.isFinishing && !it.isDestroyed }
        }

        @Synchronized
        fun finishToMainActivities() {
            // Snapshots and clears the set, then re-adds only the live MainActivity instances. For
            // example, [Main, Detail, Web] finishes Web and then Detail, leaving only Main in the
            // set.
            val activities = aliveActivities.toList().asReversed()
            aliveActivities.clear()
            activities.forEach { activity ->
                if (activity.isFinishing || activity.isDestroyed) {
                    return@forEach
                }
                // 保留首页，其余页面全部关闭
                if (activity is MainActivity) {
                    aliveActivities.add(activity)
                } else {
                    activity.finish()
                }
            }
        }

        /**
         * Opens zsrbapp.db at version 2 with transactions allowed, and turns on write-ahead
         * logging each time it opens. The upgrade listener performs no migration.
         */
        fun setDaoConfig() {
            db = x.getDb(
                DbManager.DaoConfig()
                    .setDbName("zsrbapp.db")
                    .setDbVersion(2)
                    .setAllowTransaction(true) //自带方法开启事务
                    .setDbOpenListener { db -> db.database.enableWriteAheadLogging() }
                    .setDbUpgradeListener { db, oldVersion, newVersion -> })
        }

        /**
         * Runs once when the companion is first loaded, so the refresh header and footer creators
         * and the StateConfig layouts are in place before any refresh or state layout is built.
         */
        init {
//设置全局默认配置（优先级最低，会被其他设置覆盖）
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setEnableLoadMoreWhenContentNotFull(false)
                ClassicsHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                layout.setEnableLoadMoreWhenContentNotFull(false) //设置上拉加载时内容不满一页时候的状态
                layout.setEnableAutoLoadMore(false)
                ClassicsFooter(context).setDrawableSize(20f)
            }
            StateConfig.apply {
                emptyLayout = R.layout.layout_empty
                errorLayout = R.layout.layout_error
                loadingLayout = R.layout.layout_loading
            }
        }

        /**
         * 强制关闭程序，并且杀掉进程
         */
        fun exits() {
            // Finishes the tracked activities before System.exit ends the whole process with
            // status 0.
            finishAllActivities()
            System.exit(0)

        }

    }

    /**
     * Returns the companion's store, so every caller that uses this application as its
     * ViewModelStoreOwner shares one set of ViewModels.
     */
    override fun getViewModelStore(): ViewModelStore {
        return appViewModelStore
    }


}
