/*
 * Hosts a short-drama player from the DJX SDK inside one full-screen activity. Callers go through
 * start or open, which pack a DJItemInfo into intent extras; onCreate reads them back, starts a
 * sign request that logs the SDK in, and picks one of two widgets by play type. The chosen
 * widget's fragment is put into R.id.frameLayout and kept in fragment, so onActivityResult can
 * pass results on to it. A playback-start broadcast in onCreate and a playback-stop broadcast in
 * onDestroy bracket the activity's lifetime for in-process listeners.
 */
package com.bralevo.activity.ui.csj

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bytedance.sdk.demo.djx.utils.DefaultAdListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaUnlockListener
import com.bytedance.sdk.demo.djx.utils.DefaultDrawListener
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.huawei.hms.ml.scan.HmsScan
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.DJItemInfo
import com.ixroren.http.bean.response.video.DJSignInfo
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.ActivityDjBinding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.scan.ScanUtils
import org.xutils.common.util.DensityUtil

class DJActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityDjBinding
    /**
     * Holds the SDK fragment once a widget is built; stays null if the factory returns no
     * fragment, and then no results are forwarded.
     */
    var fragment: Fragment? = null
    /**
     * Set in onCreate from the intent; it must be a numeric string because both widget builders
     * call toLong on it, which throws NumberFormatException otherwise.
     */
    var dramaId: String = ""
    var dramaIndex: Int? = 1
    var dramaType: Int? = 1
    /**
     * These defaults of 20 free and 10 ad-unlock episodes match the fallbacks in open and
     * onCreate.
     */
    var free_episodes: Int = 20
    var ad_unlock_episodes: Int = 10
    /**
     * Worked out once, when the activity object is constructed, from the application context
     * rather than from this activity.
     */
    var deviceId: String? = DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)
    private fun requestSign() {
        //请求从服务端拿到Auth sign
        scopeNetLife {
            val signObj = Get<DJSignInfo>(
                ProductionApi.dramaSign,
            ) {
                param(requestSignData(this@DJActivity))
            }.await()
            val sign = signObj.sign
            // A null or empty sign skips login without any retry or error shown, so the SDK stays
            // logged out for this session.
            if (sign != null && sign.length > 0) {
                //用sign登陆SDK
                DJXSdk.service().login(signObj.sign, SignLoginCallback())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags and the transparent status bar are set before super.onCreate and
        // setContentView, so the player is laid out behind the status bar from the first frame.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityDjBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing id falls back to "3", which open causes whenever info is null or has no
        // shortplay_id.
        dramaId = intent.getStringExtra(KEY_DRAMA_ID) ?: "3"
        dramaIndex = intent.getIntExtra(KEY_DRAMA_INDEX, 1)
        dramaType = intent.getIntExtra(KEY_DRAMA_TYPE, 1)
        free_episodes = intent.getIntExtra(KEY_DRAMA_FREE_EPISODES, 20)
        ad_unlock_episodes = intent.getIntExtra(KEY_DRAMA_AD_UNLOCK_EPISODES, 10)
        // Type 0 is folded into 1, so both 0 and 1 open the single-drama detail widget.
        if (dramaType !=null && dramaType==0){
            dramaType=1
        }
        //请求sign,拿到信息之后（成功）登录SDK
        //如需自行保存获取的sign,在需要的时候请求SDK login 登陆即可
        requestSign()
        // Worked example: type 2 goes to initDrawWidget (the mixed draw feed), while type 0 or 1
        // goes to initDrawWidget2; the null check only guards the nullable field, since
        // getIntExtra always returns a value.
        if (dramaType==null ||dramaType!=1) {
            //初始化draw
            initDrawWidget()
        }else{
            initDrawWidget2()
        }
        // Sent after the widget is set up; local broadcasts only reach receivers registered in
        // this app process.
        val intent = Intent("com.bralevo.audio.ACTION_INTERNAL_PLAYBACK_START")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start broadcast in onCreate, so a listener sees exactly one start and one
        // stop per activity instance.
        val intent = Intent("com.bralevo.audio.ACTION_INTERNAL_PLAYBACK_STOP")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * 初始化Draw组件
     * */
    private fun initDrawWidget() {
        val from = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED
        // Episodes beyond free_episodes are locked under common ad mode, and
        // DefaultDramaUnlockListener gets ad_unlock_episodes as its count.
        val drawConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            free_episodes,
            DefaultDramaUnlockListener(this, ad_unlock_episodes, null)
        )
        drawConfig.listener(DefaultDramaListener(null))
        drawConfig.adListener(DefaultAdListener(null))

        drawConfig.hideFavorButton(true) // 剧集收藏按钮
        var dramaIdValue = dramaId

        // Builds a draw feed that puts the given drama at the top through topDramaId and uses
        // drawConfig when the user opens the drama's detail page.
        val drawParams = DJXSdk.factory().createDraw(
            DJXWidgetDrawParams.obtain()
                .adOffset(0) // 广告偏移量
                .drawContentType(1)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideDramaInfo(false)
                .hideDramaEnter(false)
                .titleTopMargin(DensityUtil.px2dip(BarUtils.getNavBarHeight().toFloat()))
                .dramaFree(free_episodes) // 免费短剧集数
                .topDramaId(dramaIdValue.toLong())
                .hideClose(false, null)
                .listener(DefaultDrawListener(null))
                .adListener(DefaultAdListener(null))
                .detailConfig(drawConfig)
        )

        fragment = drawParams.fragment

        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            // replace rather than add, so any fragment already in the container is removed and
            // only one player exists.
            transaction.replace(R.id.frameLayout, fragment!!)
            transaction.commit()
        }
    }

    /**
     * 初始化短剧详情组件
     * */
    private fun initDrawWidget2() {
        val drawConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            free_episodes,
            DefaultDramaUnlockListener(this, ad_unlock_episodes, null)
        )
        drawConfig.listener(DefaultDramaListener(null))
        drawConfig.adListener(DefaultAdListener(null))

        drawConfig.hideFavorButton(true) // 剧集收藏按钮

        // This config is the one passed to the detail widget; its unlock callbacks go to
        // dramaDetailConfig2Listener.
        val usageConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            ad_unlock_episodes,
            dramaDetailConfig2Listener()
        )
        usageConfig.listener(DefaultDramaListener(null))
        usageConfig.adListener(DefaultAdListener())
        // Every hide flag defaults to false, so a caller that sets none of these extras gets the
        // full UI; open never sets them.
        usageConfig.hideLikeButton(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_LIKE_BUTTON, false));// 点赞按钮
        usageConfig.hideFavorButton(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_FAVOR_BUTTON, false));// 剧集收藏按钮
        usageConfig.hideRewardDialog(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_REWARD_DIALOG, false));// 打赏弹窗
        usageConfig.hideBack(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_BACK, false), null);// 返回键
        usageConfig.hideTopInfo(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_TOP_INFO, false));// 顶部信息栏
        usageConfig.hideBottomInfo(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_BOTTOM_INFO, false));// 底部信息栏
        usageConfig.hideMore(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_MORE, false));// 更多
        usageConfig.hideCellularToast(this.intent.getBooleanExtra(KEY_DRAMA_HIDE_CELLULAR_TOAST, false));// 移动网络toast

        // Margins and offsets default to -1 when the extra is missing, and that value is passed
        // straight to the SDK.
        usageConfig.setScriptTipsTopMargin(this.intent.getIntExtra(KEY_DRAMA_SCRIPT_TOP_MARGIN, -1));// “免责声明”距离顶部
        usageConfig.setIcpTipsBottomMargin(this.intent.getIntExtra(KEY_DRAMA_ICP_BOTTOM_MARGIN, -1));// ICP提示距离底部
        usageConfig.setTopOffset(this.intent.getIntExtra(KEY_DRAMA_TOP_OFFSET, -1));
        usageConfig.setBottomOffset(this.intent.getIntExtra(KEY_DRAMA_BOTTOM_OFFSET, -1));
        val from = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED

        // The episode to open comes from dramaIndex, with 1 used if it is null.
        val drawParams = DJXSdk.factory().createDramaDetail(
            DJXWidgetDramaDetailParams.obtain(dramaId.toLong(), dramaIndex?:1, usageConfig)
        )

        fragment= drawParams.fragment

        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameLayout, fragment!!)
            transaction.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result tagged with Constant.captureCode and carrying data counts as a scan; the
        // SCAN_RESULT_CODE extra must be 0 before the HmsScan is read.
        if (requestCode == Constant.captureCode && data != null) {
            val errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0)
            if (errorCode == 0) {
                val hmsScan:HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                // originalValue is passed on even when hmsScan is null, so ScanUtils.openScan can
                // receive null.
                ScanUtils.openScan(hmsScan?.originalValue,this)
            }
        }

        // Every result reaches the SDK fragment, scan results included, so SDK pages launched for
        // a result can get their answers back.
        if (fragment != null) {
            fragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Extra names shared by open and onCreate; changing one string breaks the handoff between
         * them.
         */
        const val KEY_DRAMA_ID: String = "KEY_DRAMA_ID" // 短剧id
        const val KEY_DRAMA_INDEX: String = "KEY_DRAMA_INDEX" // 短剧集数、播放第几集
        const val KEY_DRAMA_TYPE: String = "KEY_DRAMA_TYPE" // 短剧类型
        const val KEY_DRAMA_FREE_EPISODES: String = "KEY_DRAMA_FREE_EPISODES" // 免费集数
        const val KEY_DRAMA_AD_UNLOCK_EPISODES: String = "KEY_DRAMA_AD_UNLOCK_EPISODES" // 广告解锁集数

        const val KEY_DRAMA_FREE_SET: String = "key_drama_free_set" // 自定义免费集数
        const val KEY_DRAMA_LOCK_SET: String = "key_drama_lock_set" // 自定义锁剧集数
        const val KEY_DRAMA_AD_MODE: String = "key_drama_ad_mode"
        const val KEY_DRAMA_ENABLE_CONTINUES_UNLOCK: String =
            "key_drama_enable_continues_unlock" // 是否支持连续解锁

        const val KEY_DRAMA_INSERT_DRAW_AD: String = "key_drama_insert_draw_ad" // 插入draw广告
        const val KEY_DRAMA_ENABLE_INFINITY: String = "key_drama_enable_infinity"
        const val KEY_DRAMA_INSERT_CUSTOM_VIEW: String = "key_drama_insert_custom_view" // 是否插入自定义view
        const val KEY_DRAMA_PLAY_DURATION: String = "key_drama_play_duration" // 记录短剧播放进度
        const val KEY_DRAMA_TOP_OFFSET: String =
            "key_drama_top_offset"
        const val KEY_DRAMA_BOTTOM_OFFSET: String = "key_drama_bottom_offset"
        const val KEY_CUSTOM_REPORT_PAGE: String = "key_custom_report_page"
        const val KEY_DRAMA_HIDE_LIKE_BUTTON: String = "key_drama_hide_like_button" // 点赞按钮
        const val KEY_DRAMA_HIDE_FAVOR_BUTTON: String = "key_drama_hide_favor_button" // 剧集收藏按钮
        const val KEY_DRAMA_HIDE_REWARD_DIALOG: String = "key_drama_hide_reward_dialog" // 打赏弹窗
        const val KEY_DRAMA_HIDE_BACK: String = "key_drama_hide_back" // 返回键
        const val KEY_DRAMA_HIDE_TOP_INFO: String = "key_drama_hide_top_info" // 顶部信息栏
        const val KEY_DRAMA_HIDE_BOTTOM_INFO: String = "key_drama_hide_bottom_info" // 底部信息栏
        const val KEY_DRAMA_HIDE_MORE: String = "key_drama_hide_more" // 更多
        const val KEY_DRAMA_HIDE_CELLULAR_TOAST: String = "key_drama_hide_cellular_toast" // 移动网络toast
        const val KEY_DRAMA_SCRIPT_TOP_MARGIN: String = "key_drama_script_top_margin" // “免责声明”距离顶部
        const val KEY_DRAMA_ICP_BOTTOM_MARGIN: String =
            "key_drama_icp_bottom_margin" // ICP提示距离底部

        const val KEY_DRAMA_INSERT_DRAW_AD_CONFIG: String =
            "key_drama_insert_draw_ad_config" // 自定义广告位配置

        const val KEY_GLOBAL_SPEED: String = "djxsdk_tt_player_global_speed" // 播放速度
        const val KEY_FROM_GID: String = "from_gid"

        /**
         * The history lookup is asynchronous, so the activity opens only when a callback fires,
         * and it opens the same way on success and on error.
         */
        fun start(context: Context?, info : DJItemInfo?=null,index:Int?=1) {
            // 先查询观看历史，再打开短剧
            DJXSdk.service().getDramaHistory(0,0,object :IDJXService.IDJXCallback<List<DJXDrama>>{
                override fun onSuccess(dramas: List<DJXDrama>?, others: DJXOthers?) {
                    open(context, info, index)
                }

                override fun onError(error: DJXError) {
                    open(context, info, index)
                }

            })
        }

        /**
         * Null fields in info fall back to play type 1, 20 free and 10 ad-unlock episodes; e.g.
         * info with play_type 2 and free_episodes 5 opens the draw feed with 5 free episodes.
         */
        fun open(context: Context?, info : DJItemInfo?=null,index:Int?=1) {
            val intent = Intent(context, DJActivity::class.java)
            intent.putExtra(KEY_DRAMA_ID, info?.shortplay_id)
            intent.putExtra(KEY_DRAMA_INDEX, index)
            val playType = info?.play_type ?: 1
            intent.putExtra(KEY_DRAMA_TYPE, playType)
            val freeEp = info?.free_episodes ?: 20
            intent.putExtra(KEY_DRAMA_FREE_EPISODES, freeEp)
            val unlockEp = info?.ad_unlock_episodes ?: 10
            intent.putExtra(KEY_DRAMA_AD_UNLOCK_EPISODES, unlockEp)
            // With a null context the safe call skips startActivity, so nothing is opened.
            context?.startActivity(intent)
        }
    }
}
