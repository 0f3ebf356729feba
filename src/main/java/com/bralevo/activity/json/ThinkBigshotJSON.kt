/*
 * Drives a paged XRecyclerView list whose rows come from a JSON endpoint. listenerView wires the
 * list to an adapter and starts a refresh. initRequest, given 1 or 2, sets types and page before
 * request sends page as the only parameter. The response comes back through requestUtil, which
 * parses rows into item and calls changeAdapter to end the refresh or load-more. page, types and
 * item are shared state across these steps, so types must be set before each request.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.ThinkBigshotAdapter
import com.bralevo.activity.bean.MySubscribeInfo
import org.json.JSONException
import org.json.JSONObject

class ThinkBigshotJSON (private val mContext: Context,
                        private val mHttpsUtil: HttpsUtil,
                        private val main_news_list: XRecyclerView?,
                        private val failed_bg_btn: ImageView?,
                        private val load_viewstub: ViewStub?) {

    /**
     * Current page number: reset to 1 on pull-down and incremented on load-more.
     */
    private var page = 1
    /**
     * 页面获取数据类型：1-init类型，2-上拉，3-下拉
     */
    private var types = 1
    private var thinkBigshotAdapter: ThinkBigshotAdapter?=null

    /**
     * Passed by reference to the adapter, so rows are changed in place and then shown through
     * notifyDataSetChanged.
     */
    private val item = ArrayList<MySubscribeInfo>()

    fun listenerView(){
        val manager = LinearLayoutManager(mContext)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        main_news_list?.setLayoutManager(manager)

        //下拉刷新样式
        main_news_list?.setRefreshProgressStyle(22)
        //上拉加载样式
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        //没有更多内容的提示
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")

        //第一次进入
        main_news_list?.visibility = View.GONE

        thinkBigshotAdapter = ThinkBigshotAdapter(mContext, item)
        main_news_list?.adapter = thinkBigshotAdapter

        //第一次进页面刷新
        main_news_list?.refresh()
    }

    /**
     * +xRecyclerContentlayout初始化数据
     */
    fun initRequest(status: Int){
        // Both branches set types before request, because requestUtil and changeAdapter read types
        // later to decide whether to clear or append.
        Handler().postDelayed({
            when (status) {
            //下拉刷新
                1 -> {
                    types = 3
                    page = 1
                    //刷新列表
                    request(1)
                }
            //加载更多
                2 -> {
                    types = 2
                    page++
                    //请求数据
                    request(1)
                }
            }
        }, 1000)
    }

    fun clickUtil(view: View?, clickName: String, clickType: Int){
        when(clickType){
            // Requires mContext to be an Activity; any other Context makes this cast throw
            // ClassCastException.
            10 -> {
                (mContext as Activity).finish()
            }
            // Retry: hides the failure image, shows the loading stub and re-sends the current page
            // with the current types.
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                request(1)
            }
        }
    }

    private fun request(status: Int){
        when (status) {
            1 -> {
                mHttpsUtil.setAjaxParams(arrayOf(
                    page.toString()
                ), 10)
                mHttpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName
                        + Constant.thinkBigshotList, 1)
            }
        }
    }

    fun requestUtil(data: String, status: Int, type: Int){
        when (status) {
            1 -> {
                // Types 1 and 3 clear old rows so that a refresh replaces them. Type 2 appends: a
                // second page of 20 rows after a first page of 20 leaves 40.
                when(types){
                    1, 3 -> {
                        item.clear()
                    }
                }
                dataAnalysis(data)
            }
            // Status 2 or 3 shows the failure image instead of the list.
            2, 3 -> {
                isHide(View.GONE, View.VISIBLE)
            }
        }
    }

    private fun dataAnalysis(data: String){
        try {
            val mJsonObject = JSONObject(data)
            // Only code "0" counts as success. A missing key or malformed text throws
            // JSONException, which also leads to the failure view.
            val code = mJsonObject.getString("code")
            when(code){
                "0" -> {
                    // 数据获取并存储
                    val array= mJsonObject.getJSONArray("data")
                    val num = array.length()
                    for (i in 0 until num) {
                        val obj = array.getJSONObject(i)
                        val info = MySubscribeInfo()
                        info.id = obj.getString("id")
                        info.realname = obj.getString("name")
                        info.photo = obj.getString("logo")
                        info.title = obj.getString("job")

                        item.add(info)
                    }
                    // num counts only the rows from this response, not the whole list.
                    changeAdapter(num)
                }
                else ->  isHide(View.GONE, View.VISIBLE)
            }
        }catch (e : JSONException){
            isHide(View.GONE, View.VISIBLE)
        }
    }

    private fun changeAdapter(num : Int){
        // With types 2, a short page ends paging: 12 rows, being fewer than 20, set no-more. Types
        // 1 and 3 end the pull-down refresh.
        when (types) {
        //判断是否刷新还是加载
            2 -> {
                //每页加载20条数据
                if (num < 20) main_news_list?.setNoMore(true)
                //加载完成
                main_news_list?.loadMoreComplete()
            }
            else -> main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE)
        thinkBigshotAdapter?.notifyDataSetChanged()
    }

    /**
     * The loading stub is always hidden, whatever the result.
     */
    private fun isHide(listVisibility : Int, failedVisibility : Int){
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE
    }
}
