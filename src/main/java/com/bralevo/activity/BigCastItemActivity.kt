/*
 * Lists the items of one category with sorting and follow actions, driven by a BigCastJSON helper.
 * onCreate only starts a RecycleViewRefreshUtil, which calls refreshHandler back with the list
 * views. Type 3 reads the intent extras and builds the helper, and types 1 and 2 send the first
 * and later requests. Network replies come back through onData, and the sort, follow and click
 * callbacks all route into the helper, sharing sortType and the last tapped position.
 */
package com.bralevo.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.BigCastJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class BigCastItemActivity : BaseActivity(), LisneterClicktHandler,
    RecycleViewRefreshUtilHandler, HttpsUtilHandler, BigCastSortHandler, BigCastAttentHandler {
    private var activityType = 0
    private var title = ""
    private var categoryId = ""
    /**
     * Index of the item last tapped to follow; it stays -1 until then and is passed along with
     * every network reply.
     */
    private var position = -1

    private val httpsUtil = HttpsUtil()
    private val lisnetersBtn = LisnetersBtn()
    private var bigCastJSON: BigCastJSON? = null


    private var sortType = "0"


    override fun onData(data: String, status: Int, type: Int) {
        bigCastJSON?.requestUtil(data, status, type, position)
    }

    override fun onAttentHandler(position: Int, id: String) {
        this.position = position
        // Type 80 pages record the position but never start a follow request.
        if (activityType != 80) {
            bigCastJSON?.btnListener(id)
        }
    }

    override fun onSortHandler(type: String) {
        sortType = type
        // A new sort is remembered so that later reloads and clicks use it, and the list is
        // reloaded with request type 3.
        bigCastJSON?.initRequest(null, null, 3, type)
    }

    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        bigCastJSON?.clickUtil(view, this, null, clickName, clickType, sortType, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bigcast)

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
        when (type) {
            // Types 1 and 2 act only after type 3 has built the helper; before that, the safe
            // calls do nothing.
            1 ->                 // 初始化访问
                bigCastJSON?.initRequest(null, null, 1, sortType)
            2 ->                 // 再次访问
                bigCastJSON?.initRequest(null, null, 2, sortType)
            3 -> {
                // The activityType extra must be a numeric string; title and categoryId keep their
                // empty defaults when absent.
                activityType = Integer.valueOf(intent.getStringExtra("activityType"))
                val titleExtra = intent.getStringExtra("title")
                if (titleExtra != null) {
                    title = titleExtra
                }
                val categoryIdExtra = intent.getStringExtra("categoryId")
                if (categoryIdExtra != null) {
                    categoryId = categoryIdExtra
                }

                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)

                failed_bg_btn?.setOnClickListener(lisnetersBtn)

                load_viewstub?.inflate()

                HeadLayoutUtil(this, lisnetersBtn, title, activityType)

                bigCastJSON = BigCastJSON(
                    this, httpsUtil, main_news_list, failed_bg_btn,
                    load_viewstub, activityType, categoryId
                )
                bigCastJSON?.listenerView(this, sortType)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1 reloads the list with the current sort, except on type 80
        // pages.
        if (requestCode == 1 && activityType != 80) {
            bigCastJSON?.initRequest(null, null, 3, sortType)
        }
    }

}
