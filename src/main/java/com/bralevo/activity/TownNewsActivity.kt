/*
 * Runs a news list screen driven by a RecycleViewRefreshUtil: onCreate registers this activity as
 * its handler, and each refreshHandler call goes to init. In init, type 3 registers this activity
 * with httpsUtil and lisnetersBtn, hooks the failure image to the click listener, inflates the
 * content stub, builds a TownNewsJSON and starts it with initObject. Types 1 and 2 ask that helper
 * for a refresh or the next page. Server results go to its requestResult, and clicks go to its
 * onClick without the view. This screen sets up no shared header, hands permission results with
 * code 1 to PermissionUtil and passes every activity result on to the share SDK.
 */
package com.bralevo.activity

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
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.TownNewsJSON
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class TownNewsActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
    HttpsUtilHandler {

    /**
     * Null until type 3 setup; the safe calls drop results, clicks and refresh requests that
     * arrive earlier.
     */
    private var townNewsJSON: TownNewsJSON? = null
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        townNewsJSON?.requestResult(data, status, type)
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
        townNewsJSON?.onClick(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // API 26 only, before super.onCreate.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_town_news)

        //设置状态栏背景色
        setStateBg(this, Color.parseColor("#FFFFFF"))

        //刷新操作类
        val refreshUtil = RecycleViewRefreshUtil(this, null)
        refreshUtil.setRefreshUtilHandler(this)
        refreshUtil.initObject()
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        // Only 1, 2 and 3 are handled; any other type value does nothing.
        when (type) {

            //刷新操作
            1 -> {
                //请求响应
                townNewsJSON?.initRequest(1)
            }

            //上啦加载操作
            2 -> {
                townNewsJSON?.initRequest(2)
            }

            //初始化操作
            3 -> {
                //设置事件监听器
                httpsUtil.setHttpsUtilHandler(this)
                //点击按钮事件监听器
                lisnetersBtn.setLisneterHandler(this)

                //点击事件
                failed_bg_btn?.setOnClickListener(lisnetersBtn)

                //内容展示区
                load_viewstub?.inflate()

                //点击事件的响应
                townNewsJSON = TownNewsJSON(
                    this, httpsUtil, lisnetersBtn,
                    main_news_list, failed_bg_btn, load_viewstub
                )
                // Runs right after the assignment, so the !! cannot fail.
                townNewsJSON!!.initObject()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, using the shared AlberiaApplication.status. Other codes
        // are ignored.
        if(requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is also handed to UMShareAPI so the share SDK
        // can finish flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
