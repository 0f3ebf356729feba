/*
 * Connects an XRecyclerView's pull-to-refresh and load-more events to a
 * RecycleViewRefreshUtilHandler, using a mode code: 1 for refresh, 2 for load more and 3 from
 * initObject. Each constructor looks up the views and then calls property() to register this
 * object as the listener. Set the handler before any event or initObject call, because every call
 * is skipped while it is null.
 */
package com.bralevo.activity.util.activityUtil

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler

class RecycleViewRefreshUtil : XRecyclerView.LoadingListener{

    private var main_news_list:XRecyclerView? = null//主要视图显示页
    private var failed_bg_btn: ImageView? = null
    private var load_viewstub: ViewStub? = null
    private var refreshUtilHandler: RecycleViewRefreshUtilHandler? = null

    fun setRefreshUtilHandler(refreshUtilHandler: RecycleViewRefreshUtilHandler){
       this.refreshUtilHandler = refreshUtilHandler
    }

    override fun onRefresh() {
        // The views are passed as null, so the handler must keep its own references, for example
        // from an earlier initObject call.
        refreshUtilHandler?.refreshHandler(null,null,null,1)
    }

    override fun onLoadMore() {
        refreshUtilHandler?.refreshHandler(null,null,null,2)
    }

    /**
     * This form never looks up load_viewstub, so initObject passes null for it.
     */
    constructor(rootView: View?){
        main_news_list = rootView?.findViewById<View>(R.id.main_news_list) as XRecyclerView?
        failed_bg_btn = rootView?.findViewById<View>(R.id.failed_bg_btn) as ImageView?
        property()
    }

    constructor(context: Activity?, rootView: View?){
        // Without a rootView, the views are found in the Activity. A null Activity leaves every
        // field null.
        if (rootView == null){
            main_news_list = context?.findViewById<View>(R.id.main_news_list) as XRecyclerView?
            failed_bg_btn = context?.findViewById<View>(R.id.failed_bg_btn) as ImageView?
            load_viewstub = context?.findViewById<View>(R.id.load_viewstub) as ViewStub?
        }else {
            main_news_list = rootView.findViewById<View>(R.id.main_news_list) as XRecyclerView?
            failed_bg_btn = rootView.findViewById<View>(R.id.failed_bg_btn) as ImageView?
            load_viewstub = rootView.findViewById<View>(R.id.load_viewstub) as ViewStub?
        }
        property()
    }

    private fun property(){
        main_news_list?.setLoadingListener(this)
        main_news_list?.setPullRefreshEnabled(true)
        main_news_list?.setLoadingMoreEnabled(true)
        main_news_list?.setDragRate(1f)
    }


    fun initObject(){
        // Any view missing from the layout reaches the handler as null.
        refreshUtilHandler?.refreshHandler(main_news_list,failed_bg_btn,load_viewstub,3)
    }
}
