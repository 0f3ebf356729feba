/*
 * Runs the service tab. RecycleViewRefreshUtil calls back into refreshHandler with the list, the
 * retry button, the view stub and a type, and init handles each of these. Type 3 wires the
 * handlers and creates ServiceJSON without sending a request. Types 1 and 2 are passed on to
 * initRequest. Network results reach requestInfo through onData along with their status and type,
 * and clicks reach clickUtil. The root view is cached and reused across onCreateView calls.
 */
package com.bralevo.activity.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.ServiceJSON
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class ServiceFragment : Fragment(), HttpsUtilHandler,
        LisneterClicktHandler,
        RecycleViewRefreshUtilHandler {

    private var serviceJSON: ServiceJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * Captured from the host activity on first inflation and passed to ServiceJSON.
     */
    private var mContext: Context? = null
    private var root: View? = null

    override fun onData(data: String, status: Int, type: Int) {
        serviceJSON?.requestInfo(data,status,type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        serviceJSON?.clickUtil(view, clickName, clickType)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (root == null) {
            root = inflater.inflate(R.layout.activity_service_fragment, null)
            mContext = activity

            BarUtils.setStateBarHeight(root?.findViewById(R.id.statusBar))

            // This fragment is registered as the handler before initObject, so any refresh
            // callbacks it makes reach init.
            val recycleViewRefreshUtil = RecycleViewRefreshUtil(null, root)
            recycleViewRefreshUtil.setRefreshUtilHandler(this)
            recycleViewRefreshUtil.initObject()
        }

        (root?.parent as? ViewGroup)?.removeView(root)

        return root
    }

    /**
     * serviceJSON is created only by type 3, so types 1 and 2 have no effect until setup has run.
     */
    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, refresh_type: Int) {
        when (refresh_type) {
            3 -> {
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                // The list's own pull-to-refresh and load-more are turned off here.
                main_news_list?.setPullRefreshEnabled(false)
                main_news_list?.setLoadingMoreEnabled(false)
                // ViewStub.inflate throws on a second call, so type 3 must not be run twice with
                // the same stub.
                load_viewstub?.inflate()
                serviceJSON = ServiceJSON(mContext,httpsUtil,main_news_list,failed_bg_btn,load_viewstub)
                serviceJSON?.listenerView()
            }
            1 -> {
                serviceJSON?.initRequest(refresh_type)
            }
            2 -> {
                serviceJSON?.initRequest(refresh_type)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("ServiceFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ServiceFragment")
    }

}
