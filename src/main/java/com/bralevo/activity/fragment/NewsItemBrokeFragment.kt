/*
 * Shows the news "broke" sub-channel list. The fragment reads fragmentType from its arguments,
 * inflates the shared list layout once and lets RecycleViewRefreshUtil report the list, the retry
 * image and the loading stub through refreshHandler. Code 3 points HttpsUtil and LisnetersBtn back
 * at this fragment, builds NewsItemBrokeJSON, gives it the root view and starts its listeners.
 * Codes 1 and 2 ask that object to request data. Replies and clicks are passed to it, and safe
 * calls skip them until code 3 has created it.
 */
package com.bralevo.activity.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.NewsItemBrokeJSON
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * 新闻子频道  爆料 界面框架
 */
class NewsItemBrokeFragment : Fragment(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
    HttpsUtilHandler {
    private var fragmentType: String? = null // 频道种类

    // 点击事件类
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    /**
     * Null until the type 3 branch of init runs.
     */
    private var newsItemBrokeJSON: NewsItemBrokeJSON? = null
    private val httpsUtil: HttpsUtil =
        HttpsUtil()

    private var mContext: Context? = null
    private var root: View? = null

    override fun onData(data: String, status: Int, type: Int) {
        // Only the data and status reach the parser; the type code is dropped.
        newsItemBrokeJSON?.brokeListJson(data, status)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // The arguments are passed in clickType, clickName order, the reverse of the callback's
        // order.
        newsItemBrokeJSON?.clickUtil(clickType, clickName)
    }

    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?, type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        // Missing arguments give "", while arguments without the key give null.
        fragmentType = if (arguments != null) arguments.getString("fragmentType") else ""
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root is cached, so a recreated view reuses it and does not build a second refresh
        // helper.
        if (null == root) {
            root = inflater.inflate(R.layout.activity_main_fragment, null)
            mContext = activity
            val recycleViewRefreshUtil = RecycleViewRefreshUtil(null, root)
            recycleViewRefreshUtil.setRefreshUtilHandler(this)
            recycleViewRefreshUtil.initObject()
        }
        // The cached root may still be attached to an earlier container, and a view can have only
        // one parent, so it is removed first.
        val parent: ViewParent? = root?.parent
        if (parent is ViewGroup) {
            parent.removeView(root)
        }
        return root
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?, type: Int
    ) {
        // Codes other than 1, 2 and 3 do nothing.
        when (type) {
            1 -> {
                newsItemBrokeJSON?.initRequest(1)
            }
            2 -> {
                newsItemBrokeJSON?.initRequest(2)
            }
            3 -> {
                // 网络请求数据传输类
                httpsUtil.setHttpsUtilHandler(this)
                //  按钮点击事件
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                if (null != load_viewstub)
                    // Inflating replaces the stub in the hierarchy with its layout before the stub
                    // is handed on below.
                    load_viewstub.inflate()
                // 请求数据方法类
                newsItemBrokeJSON = NewsItemBrokeJSON(mContext, httpsUtil, lisnetersBtn,
                    fragmentType, main_news_list, failed_bg_btn, load_viewstub)
                // Receives the whole cached root, not only the three views, before listenerView is
                // called.
                newsItemBrokeJSON?.initAddView(root)
                newsItemBrokeJSON?.listenerView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so page time is counted only while the fragment is
        // resumed.
        MobclickAgent.onPageStart("NewsItemBrokeFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("NewsItemBrokeFragment")
    }
}
