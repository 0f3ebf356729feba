/*
 * Lists the user's own comments with pull refresh and Umeng sharing, and hands replies and clicks
 * to one CommentJSON. RecycleViewRefreshUtil has this activity as its handler, and its callbacks
 * reach init through refreshHandler. In init, type 3 registers the activity with HttpsUtil and
 * LisnetersBtn, inflates the loading stub, builds the header and creates CommentJSON with the
 * share API, while types 1 and 2 ask CommentJSON for data. The Umeng API also gets every
 * onActivityResult and is released in onDestroy.
 */
package com.bralevo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * type: 1 下拉 2 上拉
 */
class MyCommentActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler, HttpsUtilHandler {

    //友盟分享
    private var mShareAPI: UMShareAPI? = null
    /**
     * Null until type 3 setup, so earlier replies, clicks and refresh requests are ignored by the
     * safe calls.
     */
    private var commentJSON: CommentJSON? = null

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        // The reply, its status and the request type are passed on; the three trailing arguments
        // are left null by this screen.
        commentJSON?.requestUtil(data, status, type, null, null, null)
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
        // The activity and the clicked view go along with the click name and type.
        commentJSON?.clickUtil(this,view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only on API level 26 exactly, and before super.onCreate.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        //设置状态栏颜色
        setStateBg(this, Color.parseColor("#FFFFFF"))
        //设置自动刷新接口
        RecycleViewRefreshUtil(this,null).apply {
            // The qualified this passes the activity, not the RecycleViewRefreshUtil that apply
            // makes the receiver.
            setRefreshUtilHandler(this@MyCommentActivity)
        }.initObject()
        // Kept for CommentJSON; onActivityResult and onDestroy call UMShareAPI.get again and do
        // not read this field.
        mShareAPI = UMShareAPI.get(this)
    }

    companion object {
        /**
         * @param context :上下文类
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, MyCommentActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        // Any type besides 1, 2 and 3 is ignored.
        when (type) {
            1 -> {
                commentJSON?.initRequest(1)
            }
            2 -> {
                commentJSON?.initRequest(2)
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
                HeadLayoutUtil(this, lisnetersBtn, "我的评论", 9)
                //显示我的评论
                commentJSON = CommentJSON(this, httpsUtil, mShareAPI, main_news_list, failed_bg_btn, load_viewstub)
                // Set up once commentJSON is assigned: listenerView's refresh asks it for the first page.
                commentJSON?.listenerView()
            }
        }

    }

    //完成友盟分享回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to Umeng, whatever its request code, after the activity's own handling
        // in super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // super.onDestroy runs first, and the Umeng release follows it.
        super.onDestroy()
        //释放空间
        UMShareAPI.get(this).release()
    }

}
