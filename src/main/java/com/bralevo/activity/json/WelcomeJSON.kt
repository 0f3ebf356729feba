/*
 * Drives the splash screen. On launch it either shows an agreement dialog and waits for its
 * buttons, or it continues at once: it requests the category list, and a successful reply to that
 * request triggers the style config request. It then starts either the ad countdown or the guide
 * pager. Two Handlers run side by side: runnable ticks the skip countdown and ends in skipIntent,
 * while adRunnable first initialises the X5 web core and then cycles the queued splash ads.
 * startTime chooses those ads from the MMKV cache and rotates through unseen ids, persisting the
 * set of shown ids. Navigation finishes the host activity, and clearHandler stops any pending
 * callbacks.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeNetLife
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.umlink.MobclickLink
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.AdvertsShow
import com.bralevo.activity.Constant
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.WelcomeImageActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.bean.WakeUpActivityBean
import com.bralevo.activity.db.AdvertsNewData
import com.bralevo.activity.db.AdvertsNewResponse
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.task.ColumnTask
import com.bralevo.activity.util.AppStyleSet
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.umengUtil.UmInitConfig
import com.bralevo.activity.wxapi.WXEntryActivity

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import org.json.JSONObject

/**
 * httpsUtil and listenersBtn may be null; every use goes through ?., so a null one only skips the
 * network call or leaves the views without click listeners.
 */
class WelcomeJSON(private val context: Context, private val httpsUtil: HttpsUtil?, private val listenersBtn: LisnetersBtn?) : BigCastSortHandler {
    private var welcome_image: ImageView? = null
    private var welcome_skip_btn: TextView? = null
    private var guide_viewpaper: ViewPager? = null
    private var guide_btn: Button? = null
    private var mImageViewList: ArrayList<ImageView>? = null
    /**
     * Makes skipActivity launch MainActivity at most once, even if the countdown, the skip button
     * and the guide button all fire.
     */
    private var isSkipActivity = true
    private val guideImgList = intArrayOf(R.drawable.guide_img1, R.drawable.guide_img2, R.drawable.guide_img3, R.drawable.guide_img4, R.drawable.guide_img5)
    /**
     * Holds the launch data string when the intent scheme is zsrbapp; skipIntent treats it as an
     * intent URI only when it is longer than 280 characters.
     */
    private var dataInfo: String = ""
    /**
     * Both handlers use the no-argument constructor, so they bind to the Looper of the thread that
     * builds this object; clearHandler empties both.
     */
    private val handler = Handler()
    private val adHandler = Handler()
    /**
     * Queue of ads chosen by startTime; adRunnable takes them from the front, one per tick.
     */
    private var advertsList: MutableList<AdvertsNewData> = mutableListOf()
    /**
     * Phase of adRunnable: 0 runs the one-time X5 init, 1 shows queued ads.
     */
    private var type = 0
    var adImgPath: String? = ""
    private var bitmapUtil: BitmapUtil?=null
    /**
     * The first run switches to phase 1, initialises X5 and re-posts itself after 100 ms. Each
     * later run shows the head of advertsList and re-posts itself after that ad's residence time.
     * It stops re-posting once the list is empty.
     */
    private var adRunnable: Runnable = Runnable {
        when (type) {
            0 -> {
                this@WelcomeJSON.type = 1
                initX5()
                adHandler.postDelayed(adRunnable, 100)
            }
            1 -> {
                if (advertsList.size > 0) {

                    // The displayed ad is remembered so that a tap handled by skipImage opens this
                    // ad's link and logs its id.
                    adImgPath = advertsList[0].img
                    adLink = advertsList[0].url
                    adId = advertsList[0].id?.toString()
                    welcome_image?.let {
                        // Using the current drawable as placeholder keeps the previous image on
                        // screen until the new one loads.
                        Glide.with(context).load(advertsList[0].img).placeholder(it.drawable).into(it)
                    }
                    val residenceTime: Int? = (advertsList[0].residenceTime)
                    advertsList.removeAt(0)
                    if (residenceTime!=null){
                        // A residenceTime of 3 gives a 3000 ms delay before the next ad; a null
                        // value falls back to 2000 ms.
                        adHandler.postDelayed(adRunnable, (residenceTime * 1000).toLong())
                    }else{
                        adHandler.postDelayed(adRunnable, 2*1000.toLong())
                    }

                }
            }
        }

    }
    /**
     * Ticks once per second. The label shows countdownTime + 1 after the decrement, so starting
     * from 4 it reads 4 s, 3 s, 2 s, 1 s, and the next tick, finding 0, calls skipIntent.
     */
    private var runnable: Runnable = Runnable {
        if (countdownTime == 0) {
            skipIntent()
        } else {
            countdownTime--
            welcome_skip_btn?.text = (countdownTime + 1).toString() + " s"
            handler.postDelayed(runnable, 1000)
        }
    }
    /**
     * When set, accepting the dialog hands this request to WXEntryActivity.reqInfo instead of
     * calling initOther.
     */
    var baseReq: ShowMessageFromWX.Req?=null
    /**
     * Handles dialog button codes. 1 exits. 2 records acceptance and resumes the flow that
     * initObject held back. 3 and 4 open the protocol or privacy URL in WebViewActivity. 5 starts
     * the countdown. 6 sets status 7 and calls initData when PermissionUtil.isChectPermission
     * returns false. Other codes do nothing.
     */
    override fun onSortHandler(type: String) {
        when (type) {
            "1" -> AlberiaApplication.exits()
            "2" -> {
                AlberiaApplication.getAlberiaApplication().initPrivate()
                // Clearing flag 9 means the next initObject skips the dialog and continues
                // straight away.
                AssignShared.saveBooleanShared(context.applicationContext, false, 9)
                // Same steps as the non-dialog branch of initObject, except that umengLink is not
                // called here.
                action()
                asynUrl(1)
                if(baseReq!=null){
                    WXEntryActivity.reqInfo(context as Activity, baseReq!!)
                }else{
                    initOther()
                }

            }
            "3" -> {
                skipOtherActivity(Constant.httpHeader + Constant.domainName + Constant.protocolUrl, "用户协议", "99999")
            }
            "4" -> {

                skipOtherActivity(Constant.httpHeader + Constant.domainName + Constant.privacyUrl, "隐私条款", "99999")

            }
            "5" -> {
                startTime()
            }
            "6" -> {
                AlberiaApplication.status = 7
                if (!PermissionUtil.isChectPermission(context, 7)) {
                    initData()


                }
            }
        }
    }

    /**
     * Must run after the activity's layout is set, because it looks the views up by id; later
     * methods use these fields through ?., so a view that is missing from the layout is simply
     * skipped.
     */
    fun initObject(activity: Activity) {
        welcome_image = activity.findViewById(R.id.welcome_image)
        welcome_skip_btn = activity.findViewById(R.id.welcome_skip_btn)
        guide_viewpaper = activity.findViewById(R.id.guide_viewpaper)
        guide_btn = activity.findViewById(R.id.guide_btn)
        guide_btn?.setOnClickListener(listenersBtn)
        welcome_skip_btn?.setOnClickListener(listenersBtn)
        welcome_image?.setOnClickListener(listenersBtn)
        bitmapUtil = BitmapUtil(context.applicationContext)
        welcome_image?.let{
            // Loads the splash drawable through an android.resource URI built from its resource
            // id, with a transparent placeholder.
            Glide.with(context).load("android.resource://com.bralevo.activity/drawable/${R.drawable.openboot4}").placeholder(R.drawable.openboot_transparent).into(it)
        }

        // Reads the deep-link data before either branch, so skipIntent can use it when the
        // countdown ends.
        getWebIntent(activity)
        // Flag 9 decides between showing the dialog and continuing at once; the as Boolean cast
        // throws if the stored value is not a Boolean.
        if(AssignShared.fetchBooleanShared(context.applicationContext, 9) as Boolean){
            showDialog()
        }else {
            action()
            asynUrl(1)
            initOther()
            umengLink()
        }
    }

    private fun showDialog() {
        val util = DialogUtil(context, 1)
        // Button clicks come back to this object through onSortHandler.
        util.setOnClickHandler(this)
        util.text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        util.text?.text = "用户协议和隐私条款"
        util.cancelBtn?.text = "拒 绝"
        util.updateBtn?.text = "同 意"
        util.versonContent?.text = "为了更好的为您提供阅读新闻、发布评论等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息。您可通过阅读下方的《用户协议》和" +
                "《隐私条款》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。"
        util.protocol?.visibility = View.VISIBLE
        util.privacy?.visibility = View.VISIBLE
        util.protocol?.text = "1. 《用户协议》"
        util.privacy?.text = "2. 《隐私条款》"
    }
    /**
     * Defaults to a no-op. It has to be assigned before initObject, because the non-dialog path
     * calls it immediately.
     */
    var action: () -> Unit = {}

    /**
     * clickType 1 opens the current ad, 2 takes the deep-link path and 82 goes straight to
     * MainActivity; other values are ignored.
     */
    fun clickUtil(clickName: String, clickType: Int) {
        when(clickType){
            1-> skipImage()
            2-> skipIntent()
            82-> skipActivity()
        }
    }

    /**
     * Any exception is swallowed and leaves dataInfo empty, which skipIntent treats as no deep
     * link.
     */
    private fun getWebIntent(context: Activity?) {
        try {
            val intent = context?.intent
            if (intent?.dataString != null && intent.scheme != null) {
                if(intent.scheme.equals("zsrbapp")){
                    dataInfo = intent.dataString
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * startTime replaces this with the total residence time of the chosen ads, with a minimum of
     * 2, whenever cached ad data exists; otherwise it stays 4.
     */
    private var countdownTime = 4//倒计时秒数
    var adLink: String? = ""
    var adId: String? = ""

    /**
     * 1 starts the category-list request, whose reply is handled by newsColumJson; 2 loads the
     * style config with appStyleConfigGet and applies it.
     */
    private fun asynUrl(type: Int) {
        when (type) {
            1 -> {
                this.httpsUtil?.setAjaxParams(null, 45)
                this.httpsUtil?.asynGet(context, ProductionApi.info_category_list, 45)
            }
            2 -> {
                (context as WelcomeImageActivity).scopeNetLife {
                    val path = Api.url_fast(ProductionApi.appSettingConfig)
                    // The blocking request runs on Dispatchers.IO under its own SupervisorJob;
                    // await returns its result or rethrows its failure in this block.
                    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        appStyleConfigGet(path)
                    }).await()
                    // A missing header_style falls back to "0" and a missing logo to "main"; the
                    // grayscale flag is stored before it is applied to the window.
                    SPSetting.headStyle(result.header_style?:"0")
                    AssignShared.saveStringShared(context, result.logo?:"main", 27)
                    SPSetting.appNotice(result.popup_notification)
                    AlberiaApplication.isGrayscale=result.is_grayscale.toInt()
                    AppStyleSet.setAppGrayscale((context as Activity).window)
                }
            }
        }
    }

    /**
     * When flag 8 is set, it is cleared and the guide pager is shown; otherwise startTime runs the
     * ad countdown.
     */
    private fun initOther() {
        if (AssignShared.fetchBooleanShared(context.applicationContext, 8) as Boolean) {
            AssignShared.saveBooleanShared(context.applicationContext, false, 8)
            initData()
        } else {
            startTime()
        }
    }

    /**
     * Processes the reply only when status is 1, the JSON code field is "1" and the type is 45.
     * ColumnTask then receives the data and the style config request follows. A JSON parse error
     * is swallowed, so the style request is not made either.
     */
    fun newsColumJson(data: String, status: Int, type: Int) {
        if (status == 1) {
            try {
                if (JSONObject(data).getString("code") == "1") {
                    if (type == 45) {
                        ColumnTask(context).execute(data)
                        asynUrl(2)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens a woken-up activity link in WebViewActivity with excerpt "1"; a null url or title
     * becomes an empty string.
     */
    fun skipULink(activityBean: WakeUpActivityBean) {
        val info = NewsInfo()
        info.post_excerpt = "1"
        info.post_link = activityBean.url ?: ""
        info.post_title = activityBean.title ?: ""
        info.item_small_pic = "https://activity.news.example/vue/assets/logo.png"
        skipLink(info)
    }

    private fun skipLink(newsInfo: NewsInfo) {
        // Passes adLink along with newsInfo, then finishes the splash activity.
        SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, adLink, "1", newsInfo)
        (context as Activity).finish()
    }

    /**
     * Acts only when adLink is longer than 10 characters, so a tap made while no ad link is set
     * does nothing. Otherwise it logs an ad click and opens the link with excerpt "9".
     */
    private fun skipImage() {
        if ((adLink?.length ?: 0) > 10) {
            val newsInfo = NewsInfo()
            newsInfo.post_excerpt = "9"
            newsInfo.post_title = Constant.appName
            newsInfo.item_small_pic = adImgPath ?: ""
            newsInfo.post_content = ""
            newsInfo.post_link = adLink ?: ""
            DataBuriedUtil.Um_Event_ADClick(context, adId ?: "", "开机广告", "开机广告")
            skipLink(newsInfo)
        }
    }

    fun skipActivity() {
        if (isSkipActivity) {
          // The flag is cleared before the launch, so a second call from the countdown or a button
          // returns without doing anything.
          isSkipActivity = false
            SkipActivityInfoUtil(context, null, MainActivity::class.java, "MainActivity")
            (context as Activity).finish()
        }
    }

    /**
     * Deep-link data longer than 280 characters is parsed as an intent URI and copied field by
     * field into a NewsInfo. It opens WebViewActivity only when both the img and url extras point
     * at the news host. Every other case falls back to skipActivity.
     */
    private fun skipIntent() {
        if (dataInfo.length > 280) {
            val ni = NewsInfo()
            // A parse failure yields null, and the elvis operator returns the result of
            // skipActivity.
            val intent = try { Intent.parseUri(dataInfo, 0) } catch (e: Exception) { null } ?: return skipActivity()
            if (intent.hasExtra("id")) {
                // Each extra replaces the NewsInfo default only when it is present and non-null.
                ni.id = intent.getStringExtra("id") ?: ni.id
            }
            if (intent.hasExtra("type")) {
                ni.post_cart = intent.getStringExtra("type") ?: ni.post_cart
            }
            if (intent.hasExtra("title")) {
                ni.post_title = intent.getStringExtra("title") ?: ni.post_title
            }
            if (intent.hasExtra("img")) {
                ni.item_small_pic = intent.getStringExtra("img") ?: ni.item_small_pic
            }
            if (intent.hasExtra("summary")) {
                ni.post_content = intent.getStringExtra("summary") ?: ni.post_content
            }
            if (intent.hasExtra("url")) {
                ni.post_link = intent.getStringExtra("url") ?: ni.post_link
            }
            if (intent.hasExtra("isComment")) {
                ni.comment = intent.getStringExtra("isComment") ?: ni.comment
            }
            if (intent.hasExtra("commentCount")) {
                ni.post_comment = intent.getStringExtra("commentCount") ?: ni.post_comment
            }
            if (intent.hasExtra("likes")) {
                ni.post_likes = intent.getStringExtra("likes") ?: ni.post_likes
            }
            ni.post_excerpt = "9"
            if (intent.hasExtra("img")) {
                val id = intent.getStringExtra("img") ?: ""
                if (isNewsHost(id)) {
                    if (intent.hasExtra("url")) {
                        val id = intent.getStringExtra("url") ?: ""
                        if (isNewsHost(id)) {
                            SkipActivityInfoUtil(context, ni, WebViewActivity::class.java, "WebViewActivity", "")
                            (context as Activity).finish()
                            return
                        } else {
                            skipActivity()
                        }
                    } else {
                        skipActivity()
                    }
                } else {
                    skipActivity()
                }
            } else {
                skipActivity()
            }
        } else {
            skipActivity()
        }
    }

    /**
     * Accepts app.news.example itself or any subdomain, ignoring case; for example
     * m.app.news.example passes, while otherapp.news.example does not. A link with no host, or one
     * that Uri.parse throws on, gives false.
     */
    private fun isNewsHost(link: String): Boolean {
        val host = try {
            Uri.parse(link).host
        } catch (e: Exception) {
            null
        } ?: return false
        return host.equals("app.news.example", ignoreCase = true) ||
                host.endsWith(".app.news.example", ignoreCase = true)
    }

    /**
     * Shows the skip button and reads the cached ad groups and the persisted set of shown ids from
     * MMKV. It picks up to showNumber ads per group, queues them in advertsList and sets the
     * countdown to their total residence time. Both runnables start after 500 ms, even when there
     * is no cache.
     */
    fun startTime() {
        welcome_skip_btn?.visibility = View.VISIBLE
        MMKV.initialize(context)
        val kv = MMKV.defaultMMKV()

        //获取本地广告数据
        var adNewResponse:AdvertsNewResponse? = kv.decodeParcelable("ADVERT_INFO",AdvertsNewResponse::class.java)
        //获取本地显示广告数据集合
        val adShowResponse:AdvertsShow? = kv.decodeParcelable("ADVERT_INFO_SHOW_LIST",AdvertsShow::class.java)
        //组装显示广告数据
        val adShowResponseList:MutableSet<Int?>  = mutableSetOf()
        // Seeds the working set with the ids already shown on earlier launches.
        adShowResponse?.ids?.let {
            if(it.isNotEmpty()) {
                adShowResponseList.addAll(it)
            }
        }
        if (adNewResponse != null) {
            //当前时间（秒）
            val showTime = System.currentTimeMillis() / 1000
            val newAdvert:MutableList<AdvertsNewData> = mutableListOf()
            adNewResponse?.list?.forEach{
                // Groups with a null or non-positive showNumber contribute no ads.
                val numberShow = it.showNumber?.toInt()
                if(numberShow != null && numberShow > 0){
                    // Keeps ads whose expireTime, compared in seconds, is after now and whose
                    // residence time is positive; a null value counts as 0 and drops the ad.
                    val advertList = it.list?.filter {
                        //筛选出在有效期内的数据
                        (it.expireTime?:0) > showTime
                        //筛选出在展示时长内的数据
                    }?.filter {
                        (it.residenceTime?:0) > 0
                    }

                    if(advertList != null && advertList.isNotEmpty()){
                        if(advertList.size > numberShow){
                            //去掉已经显示的广告
                            val advertListMax = advertList.filter { item ->
                                !adShowResponseList.contains(item.id)
                            }
                            // advertListMax holds the valid ads of this group that have not been
                            // shown yet.
                            if(advertListMax.isNotEmpty()){
                                // There are more unseen ads than needed, so showNumber of them are
                                // picked at random and their ids added to the shown set.
                                if(advertListMax.size > numberShow){
                                    newAdvert.addAll(advertListMax.toMutableList().apply{
                                        Collections.shuffle(this)//洗牌算法
                                    }.take(numberShow))
                                    adShowResponseList.addAll(newAdvert.map {
                                        it.id
                                    }.toSet())
                                    kv.encode("ADVERT_INFO_SHOW_LIST",AdvertsShow(adShowResponseList))

                                }else{
                                    //处理可显示广告
                                    newAdvert.addAll(advertListMax)
                                    // There are too few unseen ads, so all of them are taken and
                                    // the rest are filled with random already-shown ads; for
                                    // example, 5 valid ads, showNumber 3 and 1 unseen give the
                                    // unseen ad plus 2 random others.
                                    val itemIds = newAdvert.map {
                                        it.id
                                    }
                                    //从其余广告中随机补足展示数
                                    val advertListNo = advertList.filterNot { item ->
                                        itemIds.contains(item.id)
                                    }.toMutableList().apply{
                                        Collections.shuffle(this)//洗牌算法
                                    }.take(numberShow-advertListMax.size)
                                    newAdvert.addAll(advertListNo)
                                    // The group's already-shown ids are removed from the set; the
                                    // queued ids are re-added only when the unseen and removed
                                    // counts differ from the group size.
                                    val adShowResponseNull =  advertList.filter {
                                        adShowResponseList.contains(it.id)
                                    }
                                    //去掉已显示广告
                                    adShowResponseNull.map {
                                        it.id
                                    }.toMutableList().let {
                                        val ids = it.size
                                        it.forEach{
                                            adShowResponseList.remove(it)
                                        }

                                        if(advertListMax.size+ids != advertList.size){
                                            adShowResponseList.addAll(newAdvert.map {
                                                it.id
                                            }.toMutableList())
                                        }
                                    }
                                    kv.encode("ADVERT_INFO_SHOW_LIST",AdvertsShow(adShowResponseList))
                                }
                            }else{//全部显示过
                                // Every ad was already shown: showNumber ads are picked at random,
                                // the group's ids are cleared, and only the picked ids are
                                // recorded, so the next launch favours the others.
                                newAdvert.addAll(advertList.toMutableList().apply{
                                    Collections.shuffle(this)//洗牌算法
                                }.take(numberShow))
                                //去掉已显示
                                advertList.filter {
                                    adShowResponseList.contains(it.id)
                                }.map {
                                    it.id
                                }.toMutableList().forEach {
                                    adShowResponseList.remove(it)
                                }
                                adShowResponseList.addAll(newAdvert.map {
                                    it.id
                                }.toMutableList())
                                kv.encode("ADVERT_INFO_SHOW_LIST",AdvertsShow(adShowResponseList))
                            }
                        }else{
                            // With no more valid ads than showNumber, all of them are queued and
                            // recorded as shown.
                            newAdvert.addAll(advertList)
                            adShowResponseList.addAll(newAdvert.map {
                                it.id
                            }.toMutableList())
                            kv.encode("ADVERT_INFO_SHOW_LIST",AdvertsShow(adShowResponseList))
                        }
                    }
                }
            }
            // The queue is replaced, not appended, so a repeated call does not keep ads from an
            // earlier selection.
            advertsList.clear()
            advertsList.addAll(newAdvert)
            this.countdownTime = 0
            // Each queued ad is logged as an exposure and its residence time is added; ads of 3 s
            // and 5 s give an 8 s countdown, and a total below 2 is raised to 2.
            newAdvert.forEach {
                DataBuriedUtil.Um_Event_ADExposure(context, "${it.id}", "开机广告", "开机广告")
                countdownTime = (countdownTime + (it.residenceTime?:0))
            }
            if (countdownTime<2)countdownTime=2
            welcome_skip_btn?.text = countdownTime.toString() + " s"

        }
        // With no cache, the countdown keeps its current value and adRunnable only performs the X5
        // init.
        adHandler.postDelayed(adRunnable, 500)
        handler.postDelayed(runnable, 500)
    }

    /**
     * Sets the TBS options and allows core downloads on non-WiFi networks before initialising X5
     * with the application context; the callbacks are empty, so completion is not observed.
     */
    private fun initX5() {
        val callback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {}

            override fun onCoreInitFinished() {}
        }
        val map: HashMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //允许非WiFi网络下载内核
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context.applicationContext, callback)
    }

    /**
     * Also posts adRunnable, so X5 is still initialised on the guide path. It then hides the
     * splash image and fills the pager with one ImageView per guide drawable.
     */
    fun initData() {
        adHandler.postDelayed(adRunnable, 100)
        welcome_image?.visibility = View.GONE
        guide_viewpaper?.visibility = View.VISIBLE
        mImageViewList = ArrayList()
        repeat((0 until guideImgList.size).count()) {
            val imageView = ImageView(context)
            imageView.setImageResource(guideImgList[it])
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            mImageViewList?.add(imageView)
        }
        val adapter = GuideAdapter()
        guide_viewpaper?.setPageTransformer(true, ViewpagerTransformAnim())
        guide_viewpaper?.adapter = adapter
        guide_viewpaper?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // guide_btn is visible only on the last page.
                if (position == this@WelcomeJSON.mImageViewList!!.size - 1) {
                    guide_btn?.visibility = View.VISIBLE
                } else {
                    guide_btn?.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            /**
             * 滚动时调用
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    private fun skipOtherActivity(url: String, title: String, type: String) {
        val info = NewsInfo()
        info.post_excerpt = type
        info.post_link = url
        info.post_title = title
        info.item_small_pic = "https://activity.news.example/vue/assets/logo.png"
        SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, null, "1", info)
    }

    /**
     * Removes all pending callbacks from both handlers, stopping the countdown and the ad
     * rotation; otherwise the countdown would still reach skipIntent.
     */
    fun clearHandler() {
        handler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Serves the views from mImageViewList, which initData fills before the adapter is set. Each
     * page object is the view itself, so isViewFromObject compares by identity.
     */
    inner class GuideAdapter :
        PagerAdapter() {


        /**
         * ViewPager的适配器返回的实例的大小
         */
        override fun getCount(): Int {
            return this@WelcomeJSON.mImageViewList!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): ImageView {
            val view = this@WelcomeJSON.mImageViewList!![position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    inner class ViewpagerTransformAnim : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Fades each page by its distance from the centre: a position of 0.25 or -0.25 gives
            // alpha 0.75, and pages more than one width away get 0.
            page.alpha =  if (position in 0f..1f) 1 - position else if(position in -1f..0f) 1 + position else 0f
        }
    }
    /**
     * Initialises Fresco and the Umeng config, then requests install parameters through the
     * config's link adapter.
     */
    private fun umengInit(){
        Fresco.initialize(context)
        val config = UmInitConfig()
        config.init(context)
        MobclickLink.getInstallParams(context, false,config.getUmLinkAdapter(context))
    }

    /**
     * Runs only when the launch intent carries a data URI. A link result of type "activity" is
     * parsed with Gson into a WakeUpActivityBean and opened through skipULink, and parse errors
     * are swallowed.
     */
    private fun umengLink(){
        val uri: Uri? = (context as Activity).intent.data
        if (uri != null) {
            val config = UmInitConfig()
            config.myUmLinkAdapter=object :UmInitConfig.MyUMLinkListener{
                override fun onReturn(type: String?, data: String?) {
                    try {
                        if(data !=null && type.equals("activity")){
                            val activityBean =  Gson().fromJson(data, WakeUpActivityBean::class.java)
                            skipULink(activityBean)
                        }
                    }catch (e:Exception){}

                }
            }
            MobclickLink.handleUMLinkURI(context, uri, config.getUmLinkAdapter(context))
        }
    }
}
