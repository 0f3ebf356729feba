/*
 * Runs a list screen whose refresh, load-more and first setup are driven by a
 * RecycleViewRefreshUtil and carried out by a ThinkBigshotJSON helper. onCreate registers this
 * activity as the refresh handler and calls initObject, and each refreshHandler call goes to init.
 * In init, type 3 registers this activity with httpsUtil and lisnetersBtn, inflates the content
 * stub, fills the shared header and builds the helper, while types 1 and 2 ask the helper to
 * request data. Network results (onData) and button clicks (onLisneterHandler) are passed to the
 * helper unchanged. Until type 3 has run the helper is null, so every forwarded call does nothing.
 */
package com.bralevo.activity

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
import com.bralevo.activity.json.ThinkBigshotJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class ThinkBigshotActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
    HttpsUtilHandler {
    /**
     * Created only in init type 3; before that every call through it is skipped by the safe call.
     */
    private var thinkBigshotJSON: ThinkBigshotJSON? = null
    private val httpsUtil: HttpsUtil = HttpsUtil()
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()

    override fun onData(data: String, status: Int, type: Int) {
        thinkBigshotJSON?.requestUtil(data, status, type)
    }

    //下拉刷新与上啦加载操作
    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    //btn 的点击事件
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        thinkBigshotJSON?.clickUtil(view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fixOrientation runs only on API 26, and it runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_think_bigshot)

        //设置状态栏背景色
        setStateBg(this, Color.parseColor("#FFFFFF"))

        //刷新组件工具类
        val BigshotRecycle = RecycleViewRefreshUtil(this, null)
        BigshotRecycle.setRefreshUtilHandler(this)
        //初始化
        BigshotRecycle.initObject()
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        // Type values other than 1, 2 and 3 do nothing, and 1 and 2 only reach the helper after 3
        // has created it.
        when (type) {
            //刷新操作
            1 -> {
                thinkBigshotJSON?.initRequest(1)
            }
            //加载操作
            2 -> {
                thinkBigshotJSON?.initRequest(2)
            }
            //初始化操作
            3 -> {
                //设置事件监听器
                httpsUtil.setHttpsUtilHandler(this)
                //点击按钮事件监听器
                lisnetersBtn.setLisneterHandler(this)

                //点击事件
                failed_bg_btn?.setOnClickListener(lisnetersBtn)

                //内容展示区
                load_viewstub?.inflate()

                //设置公用布局内容相关信息
                HeadLayoutUtil(this, lisnetersBtn, "智库大咖", 9)

                //点击事件的响应
                thinkBigshotJSON =
                    ThinkBigshotJSON(this, httpsUtil, main_news_list, failed_bg_btn, load_viewstub)
                thinkBigshotJSON?.listenerView()
            }

        }

    }
}
