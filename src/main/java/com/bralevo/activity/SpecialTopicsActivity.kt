/*
 * Shows one special-topic news list with a header holding a background image, title, description,
 * back button and share button. onCreate creates a RecycleViewRefreshUtil with this activity as
 * handler, and its callbacks reach init by type. Type 3 inflates the header, wires the network and
 * click handlers, and creates specialTopicsJSON. Types 1 and 2 ask that parser to send a request.
 * Responses return through onData and are parsed into the list and the header views, while clicks
 * are passed to the same parser. Permission results and Umeng share results are forwarded to their
 * helpers.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.SpecialTopicsJSON
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * 专题新闻
 */
class SpecialTopicsActivity : BaseActivity(), LisneterClicktHandler,RecycleViewRefreshUtilHandler,
        HttpsUtilHandler{

    /**
     * The activity becomes this object's handler in the type 3 branch, so responses come back
     * through onData.
     */
    private val httpsUtil:HttpsUtil = HttpsUtil()               //网络请求
    private val lisnetersBtn:LisnetersBtn = LisnetersBtn()      //点击事件

    /**
     * These header fields are set by the type 3 branch. onData passes bg, title and desc in so the
     * parser can fill them.
     */
    private var specialtopics_bg: ImageView? = null             //头部背景图
    private var specialtopics_back_btn:ImageView? = null        //返回上一级
    private var specialtopics_back_right_btn: ImageView? = null //分享
    private var specialtopics_title: TextView? = null           //专题标题
    private var specialtopics_desc: TextView? = null            //专题描述

    /**
     * Stays null until type 3 runs, so earlier requests, responses and clicks are silently
     * skipped.
     */
    private var specialTopicsJSON: SpecialTopicsJSON? = null

    /******************************************HttpsUtil http请求返回的数据********************************************/
    override fun onData(data: String, status: Int, type: Int) {
        specialTopicsJSON?.specialTopicsJson(this@SpecialTopicsActivity,specialtopics_bg, specialtopics_title,
                specialtopics_desc,data,status)
    }

    /******************************************RecycleViewRefreshUtil 初始化界面********************************************/
    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type:Int) {
        init(main_news_list, failed_bg_btn, load_viewstub,type)
    }

    /******************************************LisnetersBtn 点击事件********************************************/
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // Unlike the search screen, no input view is passed; only the click name and type pick the
        // action.
        specialTopicsJSON?.clickUtil(this@SpecialTopicsActivity,httpsUtil,clickName,clickType)
    }

    /******************************************activity********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        //兼容安卓8.0固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // Uses the activity_mycollect layout; the topic-specific views come from the header
        // inflated in init.
        setContentView(R.layout.activity_mycollect)

        //改变状态栏的背景
        setStateBg(this@SpecialTopicsActivity, Color.parseColor("#FFFFFF"))

        //数据初始化
        val recycleViewRefreshUtil = RecycleViewRefreshUtil(this@SpecialTopicsActivity, null)
        recycleViewRefreshUtil.setRefreshUtilHandler(this@SpecialTopicsActivity)
        // The handler is set first, so any callback initObject triggers already reaches
        // refreshHandler.
        recycleViewRefreshUtil.initObject()
    }

    /******************************************界面基本view初始化********************************************/
    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?,type: Int) {
        when(type){
            // Types 1 and 2 both call initRequest with their own number, and each is a no-op until
            // type 3 has created the parser.
            1->{
                specialTopicsJSON?.initRequest(this@SpecialTopicsActivity,httpsUtil,1)
            }
            2->{
                specialTopicsJSON?.initRequest(this@SpecialTopicsActivity,httpsUtil,2)
            }
            3->{
                //view初始化
                val view = layoutInflater.inflate(R.layout.activity_specialtopics_header, null)
                specialtopics_bg = view.findViewById(R.id.specialtopics_bg)
                specialtopics_back_btn = view.findViewById(R.id.specialtopics_back_btn)
                specialtopics_back_right_btn = view.findViewById(R.id.specialtopics_back_right_btn)
                specialtopics_title = view.findViewById(R.id.specialtopics_title)
                specialtopics_desc = view.findViewById(R.id.specialtopics_desc)

                // The header becomes the first row of the list and scrolls with it.
                main_news_list?.addHeaderView(view)

                //网络请求
                httpsUtil.setHttpsUtilHandler(this@SpecialTopicsActivity)
                //点击事件
                lisnetersBtn.setLisneterHandler(this@SpecialTopicsActivity)

                specialtopics_back_btn?.setOnClickListener(lisnetersBtn)
                specialtopics_back_right_btn?.setOnClickListener(lisnetersBtn)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                // A ViewStub can be inflated only once and throws on a second call, so this branch
                // must run only once per activity.
                load_viewstub?.inflate()
                //初始化对象
                specialTopicsJSON = SpecialTopicsJSON(main_news_list,failed_bg_btn,load_viewstub)
                // Receives the title and desc views found above, so the parser can fill them
                // before any response arrives.
                specialTopicsJSON?.initObject(this@SpecialTopicsActivity, specialtopics_title, specialtopics_desc)
                // Called after initObject, with the shared httpsUtil for any requests the parser's
                // listeners send.
                specialTopicsJSON?.listenerView(this@SpecialTopicsActivity,httpsUtil)
            }
        }
    }

    /******************************************打开权限********************************************/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled. Results for any other code are dropped, and super is not
        // called.
        if (requestCode == 1) {
            // Passes the grant results and the application-wide AlberiaApplication.status on to
            // PermissionUtil.
            PermissionUtil.permissionsResult(this@SpecialTopicsActivity,grantResults,AlberiaApplication.status)
        }
    }

    /******************************************友盟相关操作********************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the Umeng share API after the base handling, so share and login
        // flows started here can finish.
        UMShareAPI.get(this@SpecialTopicsActivity).onActivityResult(requestCode, resultCode, data)
    }
}
