/*
 * Shows the user's gold screen with a refreshable list driven by one MyGoldJSON, which also
 * receives network replies and clicks. The activity registers as RecycleViewRefreshUtil's handler,
 * and refreshHandler passes each callback's type to init. Type 3 wires HttpsUtil and LisnetersBtn
 * to this activity, sets up the retry image, loading stub and header, then creates MyGoldJSON and
 * builds its layout, while types 1 and 2 request data through it. Pressing back finishes the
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
import com.bralevo.activity.json.MyGoldJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * type: 1 下拉 2 上拉
 */
class MyGoldActivity : BaseActivity(),
        LisneterClicktHandler,
        RecycleViewRefreshUtilHandler,
        HttpsUtilHandler{

    /**
     * Null until type 3 setup; replies, clicks and types 1 and 2 that arrive earlier are dropped
     * by the safe calls.
     */
    private  var myGoldJSON: MyGoldJSON? = null

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        // Reached through httpsUtil after type 3 registers this activity; the reply, status and
        // request type all go to MyGoldJSON.
        myGoldJSON?.requestUtil(data, status, type)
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
        myGoldJSON?.clickUtil(view,clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only on API level 26 exactly, and before super.onCreate.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_gold)
        //设置状态栏颜色
        setStateBg(this, Color.parseColor("#FFFFFF"))
        //设置自动刷新接口
        RecycleViewRefreshUtil(this, null).apply {
            // The qualified this hands over the activity rather than the apply receiver.
            setRefreshUtilHandler(this@MyGoldActivity)
        }.initObject()
    }

    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        // Types other than 1, 2 and 3 do nothing.
        when (type) {
            1 -> {
                myGoldJSON?.initRequest(1)
            }
            2 -> {
                myGoldJSON?.initRequest(2)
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
                HeadLayoutUtil(this, lisnetersBtn, "我的金币", 9)
                //任务管理
                myGoldJSON = MyGoldJSON(this, httpsUtil, main_news_list, failed_bg_btn, load_viewstub)
                // The layout's buttons share lisnetersBtn, so their clicks reach onLisneterHandler.
                // Set up once myGoldJSON is assigned: the refresh goldLayout starts asks it for the list.
                myGoldJSON?.goldLayout(lisnetersBtn)
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is handled here; the up event and every other key go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Result code 1 with no data reaches a caller that opened this screen with
            // startActivityForResult.
            setResult(1,null)
            finish()
            // Returning true consumes the key, so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
