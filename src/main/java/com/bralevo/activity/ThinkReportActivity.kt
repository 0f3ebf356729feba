/*
 * Runs a report list screen: onCreate sets up a RecycleViewRefreshUtil with this activity as
 * handler, and refreshHandler passes each request type to init. Type 3 registers this activity
 * with httpsUtil and lisnetersBtn, wires the failure image to the click listener, inflates the
 * content stub, fills the header and creates a ThinkReportJSON. Unlike the other list screens, no
 * start method is called on the helper here. Types 1 and 2 ask the helper for a refresh or the
 * next page, and server results and clicks are forwarded to it unchanged. Pressing back ends the
 * screen with result code 1.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.ThinkReportJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class ThinkReportActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
    HttpsUtilHandler {
    /**
     * Null until type 3 setup; calls through it before then do nothing.
     */
    private var thinkReportJSON: ThinkReportJSON? = null
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        thinkReportJSON?.requestUtil(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        thinkReportJSON?.clickUtil(view, clickName, clickType)
    }

    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_think_report)

        //设置状态栏背景色
        setStateBg(this, Color.parseColor("#FFFFFF"))

        //刷新组件工具类
        val ReportRecycle = RecycleViewRefreshUtil(this, null)
        ReportRecycle.setRefreshUtilHandler(this)
        //初始化
        ReportRecycle.initObject()
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failedBgBtn: ImageView?,
        loadViewstub: ViewStub?,
        type: Int
    ) {
        // Types other than 1, 2 and 3 fall through without effect.
        when (type) {
            //刷新操作
            1 -> {
                thinkReportJSON?.initRequest(1)
            }
            //加载操作
            2 -> {
                thinkReportJSON?.initRequest(2)
            }
            //初始化操作
            3 -> {
                //设置事件监听器
                httpsUtil.setHttpsUtilHandler(this)
                //点击按钮事件监听器
                lisnetersBtn.setLisneterHandler(this)

                //点击事件
                failedBgBtn?.setOnClickListener(lisnetersBtn)

                //内容展示区
                loadViewstub?.inflate()

                //设置公用布局内容相关信息
                HeadLayoutUtil(this, lisnetersBtn, "研究报告", 9)

                //点击事件的响应
                thinkReportJSON = ThinkReportJSON(
                    this,
                    httpsUtil,
                    main_news_list,
                    failedBgBtn,
                    loadViewstub
                )
            }
        }
    }

    /**
     * Only a back key press going down is handled here; key-up events and all other keys go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Result code 1 with no data intent is set before finish, so the starting activity
            // receives it in onActivityResult.
            setResult(1,null)
            finish()
            return true
        } else
            return super.onKeyDown(keyCode, event)
    }
}
