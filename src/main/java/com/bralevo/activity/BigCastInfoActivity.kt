/*
 * Shows a list screen whose loading, paging and click handling are delegated to a BigCastInfoJSON
 * object. onCreate hands this activity to a RecycleViewRefreshUtil as its handler, and that helper
 * reports actions through refreshHandler with a type code. Type 3 wires up the views and creates
 * the JSON object, while types 1 and 2 ask it to request data. HTTPS responses arrive in onData
 * and button clicks in onLisneterHandler, and both are forwarded to that object.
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
import com.bralevo.activity.json.BigCastInfoJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class BigCastInfoActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
        HttpsUtilHandler {
    /**
     * Stays null until a type-3 refresh, so every safe call on it before then silently drops the
     * request, response or click.
     */
    private var bigCastInfoJson: BigCastInfoJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        bigCastInfoJson?.requestUtil(this, data, status, type)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        bigCastInfoJson?.clickUtil(this, httpsUtil, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bigcast_info)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        // The helper is only a local; after registration the activity reaches it solely through
        // its callbacks.
        val refreshUtil = RecycleViewRefreshUtil(this, null)
        refreshUtil.setRefreshUtilHandler(this)
        refreshUtil.initObject()
    }


    private fun init(recyclerView: XRecyclerView?, imageView: ImageView?, viewStub: ViewStub?, type: Int) {
        when (type) {
            1 -> //下拉刷新
                bigCastInfoJson?.initRequest(this, httpsUtil, 1)
            2 -> //上拉加载
                bigCastInfoJson?.initRequest(this, httpsUtil, 2)
            3 -> {
                // Both handlers are registered before the JSON object exists, but it is assigned
                // before init and listenerView run, so their callbacks can be forwarded.
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                imageView?.setOnClickListener(lisnetersBtn)
                // A ViewStub inflates once; a second type-3 call would throw.
                viewStub?.inflate()
                bigCastInfoJson = BigCastInfoJSON(this, recyclerView, imageView, viewStub)
                bigCastInfoJson?.init(this, lisnetersBtn)
                bigCastInfoJson?.listenerView(this, httpsUtil)
            }
        }
    }
}
