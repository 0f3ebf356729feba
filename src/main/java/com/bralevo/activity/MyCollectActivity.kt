/*
 * Shows the user's collected items in a refreshable list and hands each network reply and click
 * for this screen to one MyCollectJSON. The activity registers itself as RecycleViewRefreshUtil's
 * handler, and the callbacks reach init through refreshHandler. In init, type 3 wires HttpsUtil,
 * LisnetersBtn, the retry image, the header and the MyCollectJSON, while types 1 and 2 request
 * data through that object. Until type 3 has run, myCollectJSON is null and each safe call on it
 * does nothing.
 */
package com.bralevo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.MyCollectJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * type: 1 下拉 2 上拉
 */
class MyCollectActivity : BaseActivity(),
        LisneterClicktHandler,
        RecycleViewRefreshUtilHandler,
        HttpsUtilHandler {

    /**
     * Null until init handles type 3, so replies, clicks, onResume and types 1 and 2 that arrive
     * before then are dropped by the safe calls.
     */
    private  var myCollectJSON: MyCollectJSON? = null

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    /**
     * Reached through httpsUtil once type 3 registers this activity; the reply text and status go
     * on, but the type argument is not passed.
     */
    override fun onData(data: String, status: Int, type: Int) {
        myCollectJSON?.myCollectJson(this, data, status)
    }

    /**
     * 自动刷新回调
     */
    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    /**
     * 监听回调
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        myCollectJSON?.clickUtil(this, httpsUtil, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs only on API level 26 exactly (an equality test, not at-or-above), and before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mycollect)
        //设置状态栏颜色
        setStateBg(this, Color.parseColor("#FFFFFF"))
        //设置自动刷新接口
        RecycleViewRefreshUtil(this, null).apply {
            // Inside apply, plain this is the RecycleViewRefreshUtil, so the qualified this is
            // needed to pass the activity.
            setRefreshUtilHandler(this@MyCollectActivity)
        }.initObject()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the type 1 request each time the screen comes back to the front; before type 3
        // setup it does nothing.
        myCollectJSON?.initRequest(this, httpsUtil, 1)
    }

    companion object {
        /**
         * @param context :上下文类
         */
        fun startActivity(context: Context?) {
            // A null context is ignored, and nothing is started.
            if (context == null) return
            val intent = Intent(context, MyCollectActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        // Values other than 1, 2 and 3 match no branch and do nothing.
        when (type) {
            1 -> {
                myCollectJSON?.initRequest(this, httpsUtil, 1)
            }
            2 -> {
                myCollectJSON?.initRequest(this, httpsUtil, 2)
            }
            3 -> {
                //设置解析接口
                httpsUtil.setHttpsUtilHandler(this)
                //设置点击事件
                lisnetersBtn.setLisneterHandler(this)
                //加载失败重试
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                //显示加载进度
                load_viewstub?.inflate()
                //初始化头部信息
                HeadLayoutUtil(this, lisnetersBtn, "我的收藏", 9)
                //显示收藏列表
                myCollectJSON = MyCollectJSON(main_news_list, failed_bg_btn, load_viewstub).apply {
                    // This runs inside apply, so it happens before the new object is stored in
                    // myCollectJSON.
                    listenerView(this@MyCollectActivity)
                }
            }
        }

    }

}
