/*
 * Runs a search screen in which a refresh helper drives setup and a search parser handles
 * requests, responses and clicks. onCreate builds a RecycleViewRefreshUtil and registers the
 * activity as its handler, so callbacks come back through refreshHandler into init. The type 3
 * callback finds the views, wires the network and click handlers, and creates searchJSON. The type
 * 2 callback then sends a request with the typed keyword. Network replies reach onData and clicks
 * reach onLisneterHandler, and both are handed to the same searchJSON.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.SearchJSON
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * 搜索关键字
 */
class SearchFirstActivity: BaseActivity(), LisneterClicktHandler,RecycleViewRefreshUtilHandler,
        HttpsUtilHandler{

    /**
     * Shared by every request. The activity becomes its handler only in the type 3 branch of init,
     * and replies then arrive in onData.
     */
    private val httpsUtil:HttpsUtil = HttpsUtil()               //网络请求
    private val lisnetersBtn:LisnetersBtn = LisnetersBtn()      //点击事件

    private var search_layout:LinearLayout? = null              //根布局
    private var main_imageview_bg:ImageView? = null             //返回按钮
    private var search_edit_text:EditText? = null               //搜索输入的关键字
    private var search_text_btn:TextView? = null                //搜索文本按钮

    /**
     * Stays null until init runs with type 3. Because every use is a safe call, responses, clicks
     * and type 2 requests before that point do nothing.
     */
    private var searchJSON:SearchJSON? = null

    /******************************************HttpsUtil http请求返回的数据********************************************/
    override fun onData(data: String, status: Int, type: Int) {
        // Only the body and the status are passed on; the type argument is dropped.
        searchJSON?.searchJson(this@SearchFirstActivity,data,status)
    }

    /******************************************RecycleViewRefreshUtil 初始化界面********************************************/
    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type:Int) {
        init(main_news_list,failed_bg_btn, load_viewstub,type)
    }

    /******************************************LisnetersBtn 点击事件********************************************/
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // The clicked View is ignored, so searchJSON tells the actions apart by clickName and
        // clickType alone and reads the keyword from search_edit_text itself.
        searchJSON?.clickUtil(this@SearchFirstActivity,httpsUtil,clickName,clickType,search_edit_text)
    }

    /******************************************activity********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        //兼容安卓8.0固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // The condition matches API 26 only, so Android 8.1 (API 27) skips this call, and it
            // runs before super.onCreate.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search1)

        //改变状态栏的背景
        setStateBg(this@SearchFirstActivity, Color.parseColor("#FFFFFF"))
        //数据初始化
        val recycleViewRefreshUtil = RecycleViewRefreshUtil(this@SearchFirstActivity, null)
        // The handler is registered before initObject, so any refreshHandler callback that
        // initObject triggers already reaches this activity.
        recycleViewRefreshUtil.setRefreshUtilHandler(this@SearchFirstActivity)
        // The keyboard call that follows acts only if search_edit_text is already set, which means
        // the type 3 callback must have run during initObject.
        recycleViewRefreshUtil.initObject()

        //弹出键盘
        search_edit_text?.let { KeyboardUtils.showSoftInput(search_edit_text) }
    }

    /**
     * The keyboard is hidden before super.onPause, while the edit text is still attached.
     */
    override fun onPause() {
        //隐藏键盘
        search_edit_text?.let { KeyboardUtils.hideSoftInput(search_edit_text) }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and passes the activity itself.
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    /******************************************界面基本view初始化********************************************/
    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type:Int){
        // Only types 2 and 3 are handled here, and any other type value is ignored.
        when(type){
            2->{
                // Sends the search request with whatever is currently in search_edit_text. It does
                // nothing if type 3 has not yet created searchJSON.
                searchJSON?.initRequest(this@SearchFirstActivity,httpsUtil,type,search_edit_text)
            }
            3->{
                //保存用户进入搜索界面
                AssignShared.saveBooleanShared(applicationContext, true, 4)
                //view初始化
                search_layout = findViewById(R.id.search_layout)
                // Unlike the list views, these are looked up in the activity's own layout, so they
                // are null if activity_search1 lacks those ids.
                main_imageview_bg = findViewById(R.id.main_imageview_bg)
                search_edit_text = findViewById(R.id.search_edit_text)
                search_text_btn = findViewById(R.id.search_text_btn)
                //禁止刷新
                main_news_list?.setPullRefreshEnabled(false)
                //网络请求
                httpsUtil.setHttpsUtilHandler(this@SearchFirstActivity)
                //点击事件
                lisnetersBtn.setLisneterHandler(this@SearchFirstActivity)
                // All four views share one listener, which forwards to onLisneterHandler.
                // failed_bg_btn comes from the refresh helper rather than from findViewById.
                search_edit_text?.setOnClickListener(lisnetersBtn)
                main_imageview_bg?.setOnClickListener(lisnetersBtn)
                search_text_btn?.setOnClickListener(lisnetersBtn)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                search_layout?.visibility = View.VISIBLE
                search_edit_text?.visibility = View.VISIBLE
                search_text_btn?.visibility = View.VISIBLE

                //实例化搜索
                searchJSON = SearchJSON(main_news_list,failed_bg_btn,load_viewstub)
                // This is created only after the views are found, so it receives the back button
                // and edit text already wired to the listener.
                searchJSON?.init(this@SearchFirstActivity,httpsUtil,main_imageview_bg,search_edit_text)
            }
        }
    }
}
