/*
 * Shows one audio sub-channel list. The fragment reads the channel id, type and name from its
 * arguments and inflates a shared list layout once. It then hands the list, the retry image and
 * the loading stub to RecycleViewRefreshUtil, which calls back refreshHandler with a type code.
 * Code 3 points HttpsUtil and LisnetersBtn back at this fragment and builds AudioItemJSON; codes 1
 * and 2 ask that object to request data. Network replies and clicks are passed to the same object,
 * so they have no effect until code 3 has run.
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
import com.bralevo.activity.json.AudioItemJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

/**
 * 音频 子频道 框架 (所有子频道框架)
 */
class AudioItemFragment : Fragment(), RecycleViewRefreshUtilHandler, HttpsUtilHandler,
    LisneterClicktHandler {
    private var colunmId: String? = null// 频道id
    private var columnType: String? = null
    private var colunmId_1: String? = null
    private var columnType_1: String? = null
    private var columnName: String? = null// 频道 名字

    private var mContext: Context? = null
    /**
     * Set only in the type 3 branch of init; every use goes through a safe call, so until then
     * requests, replies and clicks are skipped.
     */
    private var audioItemJSON: AudioItemJSON? = null
    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()
    /**
     * Kept across view recreation, so the layout is inflated and the refresh helper is built only
     * on the first onCreateView.
     */
    private var root: View? = null

    override fun onData(data: String, status: Int, type: Int) {
        audioItemJSON?.requestResult(data, status, type)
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
        audioItemJSON?.clickUtil(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        // With no arguments the id falls back to "" and the type to "0"; with arguments that lack
        // a key, getString returns null.
        colunmId = if (arguments != null) arguments.getString("colunmId") else ""
        columnType = if (arguments != null) arguments.getString("colunmType") else "0"
        // The "" default covers a missing key, but null arguments still leave columnName null.
        columnName = arguments?.getString("colunmName", "")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (null == root) {
            root = inflater.inflate(R.layout.activity_main_fragment, null)
            mContext = activity
            // These copies are taken once, at first view creation, and they are what AudioItemJSON
            // receives.
            colunmId_1 = colunmId
            columnType_1 = columnType
            val recycleViewRefreshUtil = RecycleViewRefreshUtil(null, root)
            recycleViewRefreshUtil.setRefreshUtilHandler(this)
            recycleViewRefreshUtil.initObject()
        }
        // A view can have only one parent, and the returned view is attached to the new container,
        // so a cached root still attached from an earlier view is detached first.
        val parent: ViewParent? = root?.parent
        if (parent is ViewGroup) {
            parent.removeView(root)
        }
        return root
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        // Codes other than 1, 2 and 3 are ignored.
        when (type) {
            1 -> {
                audioItemJSON?.initRequest(1)
            }
            2 -> {
                audioItemJSON?.initRequest(2)
            }
            3 -> {
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                if (null != load_viewstub)
                    load_viewstub.inflate()
                audioItemJSON = AudioItemJSON(mContext, httpsUtil, lisnetersBtn, main_news_list,
                    failed_bg_btn, load_viewstub, colunmId_1, columnType_1, columnName)
                // The non-null assertion holds because the object was assigned on the line above.
                audioItemJSON!!.initObject()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so page time is counted only while the fragment is
        // resumed.
        MobclickAgent.onPageStart("AudioItemFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("AudioItemFragment")
    }

}
