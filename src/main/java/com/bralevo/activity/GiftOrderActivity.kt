/*
 * Hosts a screen whose setup is driven by callbacks from the RecycleViewRefreshUtil built in
 * onCreate. That util calls refreshHandler with a list, a failure image, a loading stub and a type
 * code. Type 3 wires the click and network handlers and creates GiftOrderJSON, and types 1 and 2
 * ask that object to send a request. Network replies and clicks are then passed on to
 * GiftOrderJSON, so nothing acts on them until type 3 has run.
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
import com.bralevo.activity.json.GiftOrderJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class GiftOrderActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler, HttpsUtilHandler {
    /**
     * Null until the type 3 branch of init creates it. Every call on it is a safe call, so events
     * that arrive before then are dropped.
     */
    private var giftOrderJSON: GiftOrderJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        // The type code is not passed on; only the data and status reach goldListJson.
        giftOrderJSON?.goldListJson(data, status)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type : Int) {
        this.init(main_news_list,failed_bg_btn,load_viewstub,type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        giftOrderJSON?.clickUtil(view,clickName,clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fixOrientation runs only on devices at exactly API 26, and it runs before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) fixOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_order)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        val  recycleViewRefreshUtil = RecycleViewRefreshUtil(this,null)
        recycleViewRefreshUtil.setRefreshUtilHandler(this)
        recycleViewRefreshUtil.initObject()
    }


    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type: Int) {
        when(type){
            1 -> {
                giftOrderJSON?.initRequest(1)
            }
            2 -> {
                giftOrderJSON?.initRequest(2)
            }
            3 -> {
                // Both handlers are set before GiftOrderJSON is built, so any reply or click after
                // that point already reaches this activity.
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                // A ViewStub can be inflated only once, so this branch must not run a second time
                // with the same stub.
                load_viewstub?.inflate()
                HeadLayoutUtil(this, lisnetersBtn, "礼品兑换记录", 9)
                giftOrderJSON = GiftOrderJSON(this, httpsUtil,main_news_list,failed_bg_btn,load_viewstub)
                giftOrderJSON?.listenerView()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A back press returns result code 1 with no data to the caller. Returning true skips
            // the default back handling.
            setResult(1, null);
            finish();
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
