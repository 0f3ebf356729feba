/*
 * Hosts a screen that RecycleViewRefreshUtil sets up through refreshHandler. Type 3 wires the
 * handlers and builds GiftsJSON, and types 1 and 2 ask it for a request. Network replies, with
 * their type code, and clicks are passed on to GiftsJSON. Each onResume asks for request 1 again.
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
import com.bralevo.activity.json.GiftsJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class GiftsActivity : BaseActivity(),LisneterClicktHandler,RecycleViewRefreshUtilHandler,HttpsUtilHandler {

    /**
     * Null until the type 3 branch runs. Calls made earlier, including one from onResume, do
     * nothing.
     */
    private var giftsJSON: GiftsJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        giftsJSON?.requestUtil(data, status,type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        giftsJSON?.clickUtil(view,clickName,clickType)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type : Int) {
        this.init(main_news_list, failed_bg_btn, load_viewstub,type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) fixOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gifts)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        val  recycleViewRefreshUtil = RecycleViewRefreshUtil(this,null)
        recycleViewRefreshUtil.setRefreshUtilHandler(this)
        recycleViewRefreshUtil.initObject()
    }

    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type: Int) {
        when(type) {
            1 -> {
               giftsJSON?.initRequest(1)
            }
            2 -> {
                giftsJSON?.initRequest(2)
            }
            3 -> {
                // This activity is registered as both the network handler and the click handler
                // before GiftsJSON exists. Replies and clicks still go nowhere until the
                // assignment below.
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                // ViewStub.inflate works only once, so a second type 3 call with the same stub
                // would fail.
                load_viewstub?.inflate()
                HeadLayoutUtil(this, lisnetersBtn, "积分商城", 9)
                // Unlike the header, GiftsJSON is also given lisnetersBtn, so views it sets up can
                // send clicks back through onLisneterHandler.
                giftsJSON = GiftsJSON(this, httpsUtil, lisnetersBtn,main_news_list,failed_bg_btn,load_viewstub)
                giftsJSON?.initView()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Result code 1 and no data are returned to the caller. Returning true stops the
            // default back behaviour.
            setResult(1, null)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so request 1 is sent again each time. On the first
        // resume it has no effect if setup has not yet created giftsJSON.
        giftsJSON?.initRequest(1)
    }
}
