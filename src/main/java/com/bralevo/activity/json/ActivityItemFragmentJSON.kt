/*
 * Loads a paged list of activities into an XRecyclerView and switches between the list, a failure
 * image and a loading stub. listenerView must run first, because it creates the adapter over the
 * item list that every response then fills in place. initRequest sets the mode and page and starts
 * request, which fetches one page with the search text, replaces or appends items and hands the
 * page size to changeAdapter; requestResult and dataAnalysis handle a raw JSON string instead.
 * isLoad, page and types are shared by these paths, and isHide is the single place that toggles
 * the three views.
 */
package com.bralevo.activity.json

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.activity.ActivityBean
import com.bralevo.activity.R
import com.bralevo.activity.adapter.ActivityListAdapter
import org.json.JSONException
import org.json.JSONObject

/**
 * ActivityItemFragment的列表加载逻辑
 */
class ActivityItemFragmentJSON(
    private val mContext: Context?,
    private val mHttpsUtil: HttpsUtil,
    private val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?
) {
    private var activityListAdapter: ActivityListAdapter? = null
    /**
     * Gates initRequest so that only one request runs at a time. It is set back to true once a
     * response has been applied to the list, or once the request has failed.
     */
    private var isLoad = true
    /**
     * Page sent to the server: it starts at 1, is reset to 1 on refresh, goes up by one on
     * load-more and goes back down when that load-more fails before its result is applied.
     */
    internal var page = 1
    /**
     * Request mode: 1 before any initRequest, 3 for refresh and 2 for load-more. Modes 1 and 3
     * clear item before new data is added, while mode 2 appends.
     */
    private var types = 1
    /**
     * Backing list given to the adapter; it is only changed in place, so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private val item: ArrayList<ActivityBean> = ArrayList()

    /**
     * Sent as the search parameter of every request, so a new value takes effect on the next
     * request.
     */
    var search = ""

    //监听
    fun listenerView() {
        val layoutmanager = LinearLayoutManager(mContext)
        layoutmanager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = layoutmanager

        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)

        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")

        // The list stays hidden until a response reaches changeAdapter, which makes it visible.
        main_news_list?.visibility = View.GONE

        activityListAdapter = ActivityListAdapter(mContext, item)
        main_news_list?.adapter = activityListAdapter

        main_news_list?.refresh()
    }

    /**
     * 发送请求进行初始化监听
     */
    fun initRequest(status: Int) {
        // Calls that arrive while a request is in flight are dropped, not queued.
        if (isLoad) {
            isLoad = false

            // Any other status leaves types and page unchanged and repeats the last request.
            when (status) {
                1 -> {
                    types = 3
                    page = 1
                }
                2 -> {
                    types = 2
                    page++
                }
            }

            request()
        }
    }

    /**
     * 事件总控制
     */
    fun clickUtil(view: View, clickName: String, clickType: Int) {
        when (clickType) {
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                // Calls request directly, skipping the isLoad gate and keeping the last page and
                // types, so a retry repeats the failed request.
                request()
            }
        }
    }

    private fun request() {
        scopeNet {

            val url = Api.url_fast(ProductionApi.plusActivities)

            val activities = Get<ArrayList<ActivityBean>>(url) {
                param("page", "$page")
                param("search", search)
            }.await()

            if (types == 1 || types == 3) {
                item.clear()
            }

            item.addAll(activities)

            changeAdapter(activities.size)

            isLoad = true

        }.finally { e ->
            if (e != null) {
                // Undoes the page++ from initRequest only when the failure came before isLoad was
                // set back to true. For example, a failed fetch of page 3 leaves page at 2, so the
                // next load-more asks for 3 again.
                if (types == 2) {
                    if (!isLoad) {
                        page--
                    }
                    main_news_list?.loadMoreComplete()
                } else {
                    main_news_list?.refreshComplete()
                }
                isLoad = true
            }
        }

    }

    /*
     * 请求结果的返回
     */
    fun requestResult(data: String, status: Int, type: Int) {
        if (status == 1) {
            if (types == 1 || types == 3) {
                item.clear()
            }
            dataAnalysis(data)
        } else if (status == 2) {
            // The list is hidden and the failure image is shown.
            isHide(View.GONE, View.VISIBLE)
        }
    }

    //json数据解析
    private fun dataAnalysis(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            if (json.getString("code") == "1") { //request success
                val array = json.getJSONArray("data")
                val len = array.length()
                for (i in 0 until len) {
                    val info = array[i] as JSONObject
                }

                // The array length, not the parsed items, drives the no-more check in
                // changeAdapter.
                changeAdapter(len)
            } else { //request failed
                isHide(View.GONE, View.VISIBLE)
            }
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE)
        }
        // Reached on success and on every failure branch, so the gate reopens either way.
        isLoad = true
    }

    /**
     * 变更adapter信息
     */
    private fun changeAdapter(len: Int) {
        if (types == 2) {
            // A short page ends paging. For example, a load-more that returns 12 items marks the
            // list as having no more, while 20 items leaves load-more on.
            if (len < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }

        isHide(View.VISIBLE, View.GONE)

        activityListAdapter?.notifyDataSetChanged()
    }

    /*
     * 列表与失败提示的显示切换，并隐藏加载视图
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        // The loading stub is hidden whichever view is shown.
        load_viewstub?.visibility = View.GONE
    }

}
