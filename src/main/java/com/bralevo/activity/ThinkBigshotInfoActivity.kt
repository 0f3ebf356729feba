/*
 * Runs a detail list screen driven by a RecycleViewRefreshUtil, which onCreate creates and which
 * calls refreshHandler; init turns each call into setup (type 3), refresh (1) or load-more (2).
 * Setup registers this activity as the HttpsUtil handler and the button handler, and builds a
 * HeadLayoutUtil with mode 11 and empty texts. It then inflates the content stub and hands all of
 * these, plus the header layout and its back button, to a ThinkBigshotInfoJSON, and calls that
 * helper's init. Later network results go to the helper's requestUtil together with this activity,
 * and clicks go to clickUtil without the clicked view.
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
import com.bralevo.activity.json.ThinkBigshotInfoJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class ThinkBigshotInfoActivity : BaseActivity(),
    LisneterClicktHandler, RecycleViewRefreshUtilHandler, HttpsUtilHandler {

    /**
     * Null until type 3 setup; earlier results, clicks and refresh requests are dropped by the
     * safe calls.
     */
    private var thinkShotInfoJSON: ThinkBigshotInfoJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()


    override fun onData(data: String, status: Int, type: Int) {
        thinkShotInfoJSON?.requestUtil(this, data, status, type)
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
        //点击按钮事件实现
        thinkShotInfoJSON?.clickUtil(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 26 only; runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_think_bigshot_info)

        //设置状态栏背景色
        setStateBg(this, Color.parseColor("#2C5EAA"))
        //刷新组件工具类
        val BigshotInfoRecycle = RecycleViewRefreshUtil(this, null)
        BigshotInfoRecycle.setRefreshUtilHandler(this)
        //初始化
        BigshotInfoRecycle.initObject()
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        // Any other type value is ignored.
        when (type) {
            //刷新操作
            1 -> {
                //请求响应
                thinkShotInfoJSON?.initRequest(1)
            }
            //加载操作
            2 -> {
                thinkShotInfoJSON?.initRequest(2)
            }
            //初始化操作
            3 -> {
                //设置事件监听器
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)

                //设置公用布局内容相关信息
                val headLayoutUtil = HeadLayoutUtil(
                    this, lisnetersBtn,
                    "", "", 11
                )

                //点击事件
                failed_bg_btn?.setOnClickListener(lisnetersBtn)

                //内容展示区
                load_viewstub?.inflate()


                // The header must be built first because the helper receives its layout and back
                // button.
                thinkShotInfoJSON = ThinkBigshotInfoJSON(
                    this, httpsUtil, lisnetersBtn, main_news_list, failed_bg_btn, load_viewstub,
                    headLayoutUtil.getHeadLayout(),
                    headLayoutUtil.headerBackBtn
                )

                //点击事件的响应
                thinkShotInfoJSON?.init()
            }
        }
    }

}
