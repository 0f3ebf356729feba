/*
 * Loads a grouped service list into an XRecyclerView. listenerView builds the list and adapter and
 * sends the first request, and the host passes each reply to requestInfo. Replies are parsed into
 * top-level ServiceInfo groups, each holding child ServiceInfo entries, and isHide switches the
 * view between list, failure image and loading stub. Refresh and load more send the same request
 * with no parameters.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.R
import com.bralevo.activity.adapter.ServiceAdapter
import com.bralevo.activity.bean.ServiceInfo

import org.json.JSONObject

class ServiceJSON(private var mContext: Context?, httpsUtil: HttpsUtil,
                  private var main_news_list: XRecyclerView?,
                  private var failed_bg_btn: ImageView?,
                  private var load_viewstub: ViewStub?) {

    private var serviceAdapter: ServiceAdapter? = null
    private val item = ArrayList<ServiceInfo>()
    private var mHttpsUtil: HttpsUtil? = httpsUtil
    private var types = 1
    private var page = 1

    //控件点击
    fun clickUtil(view: View, clickName: String, clickType: Int) {
        when (clickType) {
            10 -> {         //返回键
                (mContext as Activity).finish()
            }
            16 -> {         //重新加载
                // Reload shows only the loading stub and sends the request again without changing
                // types.
                isHide(View.GONE, View.GONE, View.VISIBLE)
                request(1)
            }
        }
    }

    //初始化
    fun listenerView() {
        val manger = LinearLayoutManager(mContext)
        manger.orientation = RecyclerView.VERTICAL
        main_news_list?.layoutManager = manger
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        main_news_list?.visibility= View.GONE

        serviceAdapter = ServiceAdapter(mContext, item)
        main_news_list?.adapter = serviceAdapter

        // listenerView creates serviceAdapter, so it must run before replies arrive; before that,
        // changeAdapter's notify is skipped.
        initRequest(1)
    }

    //初始请求
    fun initRequest(status: Int) {
        when (status) {
            1 -> {
                // types 3 marks a refresh and 2 a load more; it decides in requestInfo whether old
                // groups are cleared and in changeAdapter which pull animation ends.
                types = 3
                page = 1
            }
            2 -> {
                types = 2
                page++
            }
        }
        request(1)
    }

    private fun request(requestType: Int) {
        when(requestType) {
            1 -> {
                // Request id 1 with no parameters, used for both refresh and load more.
                mHttpsUtil?.setAjaxParams(null, 1)
                mHttpsUtil?.asynGet(mContext, ProductionApi.serviceListUrl, 1)
            }
        }
    }

    //请求数据
    fun requestInfo(data: String, status: Int, type: Int) {
        when (status) {
            1 -> {
                try {
                    // Refresh replaces the groups; load more appends the reply's groups after the
                    // existing ones.
                    if (types == 1 || types == 3) item.clear()
                    dataAnalysis(data)
                } catch (e : Exception) {
                    isHide(View.GONE, View.VISIBLE, View.GONE)
                }
            }
            // Status 2 and 3 only show the failure image.
            2, 3 -> {
                isHide(View.GONE, View.VISIBLE, View.GONE)
            }
        }
    }

    //解析
    private fun dataAnalysis(jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            // Only code "1" counts as success here.
            if (jsonObject.getString("code") == "1") {
                val jsonArray = jsonObject.getJSONArray("data")
                val length = jsonArray.length()
                for (i in 0 until length) {
                    // Each element must be an object with id, title and a datas array; a missing
                    // key or wrong type throws and the catch shows the failure image, while groups
                    // already added from this reply stay in item.
                    val itemObject = jsonArray.get(i) as JSONObject
                    val info = ServiceInfo()
                    info.id = itemObject.getInt("id")
                    info.title = itemObject.getString("title")
                    val datas = itemObject.getJSONArray("datas")
                    val dLength = datas.length()
                    // Child entries need id, title, image, url, original_id and type, all read as
                    // strings except id.
                    for (j in 0 until dLength) {
                        val dItemObject = datas.get(j) as JSONObject
                        val dInfo = ServiceInfo()
                        dInfo.id = dItemObject.getInt("id")
                        dInfo.title = dItemObject.getString("title")
                        dInfo.image = dItemObject.getString("image")
                        dInfo.url = dItemObject.getString("url")
                        dInfo.originalId = dItemObject.getString("original_id")
                        dInfo.type = dItemObject.getString("type")
                        info.serviceItem.add(dInfo)
                    }
                    item.add(info)
                }
                // count is the number of groups, not child entries, so a load more returning 5
                // groups sets no-more.
                changeAdapter(length)
                isHide(View.VISIBLE, View.GONE, View.GONE)
            }
            else {
                isHide(View.GONE, View.VISIBLE, View.GONE)
            }
        } catch (e: Exception) {
            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    //更新适配器
    private fun changeAdapter(count: Int) {
        if (types == 2) {
            if (count < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()      //加载完毕
        } else {
            main_news_list?.refreshComplete()       //刷新完成
        }
        serviceAdapter?.notifyDataSetChanged()      //更新适配器
    }

    private fun isHide(listVisibility: Int, failedVisibility: Int, loadVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = loadVisibility
    }
}
