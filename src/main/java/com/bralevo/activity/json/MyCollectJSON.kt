/*
 * Loads the user's collected articles into a pull-to-refresh list, page by page. listenerView sets
 * up the list and adapter, then starts a refresh. initRequest is gated by isLoad and schedules a
 * first-page or next-page fetch. myCollectJson parses the reply into item, and changeAdapter ends
 * the refresh or load-more state and reopens the gate. A failed load shows a retry button that
 * re-requests the current page.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.JSONtoInfo

import org.json.JSONException
import org.json.JSONObject

class MyCollectJSON(
    private val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?
) {
    private var newsAdapter: NewsAdapter? = null
    /**
     * Gate against overlapping requests: initRequest clears it, and only changeAdapter sets it
     * again after a successful reply.
     */
    private var isLoad = true
    // Set when a refresh arrives while another request holds the gate; changeAdapter starts it.
    private var refreshPending = false
    /**
     * Page number sent to the server; a refresh resets it to 1, and a load-more increments it
     * before the request.
     */
    private var page = 1
    // 1: first load, 2: load more, 3: refresh
    private var types = 1
    /**
     * Backing list shared with NewsAdapter; it is changed in place, so the adapter shows changes
     * once notified.
     */
    private val item = ArrayList<NewsInfo>()

    fun listenerView(context: Context){
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayout.VERTICAL
        main_news_list?.layoutManager = layoutManager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list stays hidden until a successful reply makes it visible through isHide.
        main_news_list?.visibility = View.GONE
        newsAdapter = NewsAdapter(context,item,"0","","")
        main_news_list?.adapter = newsAdapter
        main_news_list?.refresh()
    }

    fun initRequest(context: Context, httpsUtil: HttpsUtil, type:Int){
        if (isLoad){
            isLoad = false
            // The fetch runs one second later, on a Handler bound to the calling thread's looper.
            Handler().postDelayed( {
                // Type 1 is a pull-to-refresh: types becomes 3 and page 1 is fetched. Type 2 is a
                // load-more: page goes up first, for example from 1 to 2, and then that page is
                // fetched.
                when(type){
                    1 -> {
                        types = 3
                        page = 1
                        myCollect(context, httpsUtil,"1")
                    }
                    2 -> {
                        types = 2
                        page++
                        myCollect(context, httpsUtil,page.toString())
                    }
                }
            },1000)
        } else if (type == 1) {
            refreshPending = true
        }
    }

    // 16: retry after a failed load, 10: back
    fun clickUtil(context: Context, httpsUtil: HttpsUtil, clickName:String, clickType:Int){
        when(clickType){
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                // Retries with the current page value and leaves types unchanged.
                myCollect(context, httpsUtil,page.toString())
            }
            10 -> {
                (context as Activity).finish()
            }
        }
    }

    private fun myCollect(context: Context, httpsUtil: HttpsUtil, ajaxParams:String){
        // Slot 21 is used for both the params and asynGet; the page string is the only parameter.
        httpsUtil.setAjaxParams(arrayOf(ajaxParams),21)
        val url = Constant.httpHeader + Constant.domainName + Constant.myCollectUrl
        httpsUtil.asynGet(context,url,21)
    }

    /**
     * resultType 1 is a reply; 2 and 3 are failures that hide the list and show the retry button.
     * On a first load or refresh, old items are cleared before parsing so the new page replaces
     * them; on a load-more they are kept.
     */
    fun myCollectJson(context: Context, resultInfo:String, resultType:Int){
        when(resultType){
            1 -> {
                if (types == 1 || types == 3) item.clear()
                dataAnalysis(context, resultInfo)
            }
            2, 3 -> isHide(View.GONE,View.VISIBLE)
        }
    }

    private fun dataAnalysis(context: Context, resultInfo:String){
        try {
            val jsonObject = JSONObject(resultInfo)
            if (jsonObject.getString("code") == "0") {
                val jsonArray = jsonObject.getJSONArray("data")
                val arrayLength = jsonArray.length()
                JSONtoInfo.jsonToInfo(item, jsonArray, arrayLength)
                // Every item in the list, including those from earlier pages, gets post_type "0".
                for (i in item.indices) {
                    item[i].post_type = "0"
                }
                changeAdapter(arrayLength)
            } else if (jsonObject.getString("code") == "201") {
                Login.exited()
                Toast.makeText(context.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                (context as Activity).finish()
            } else {
                isHide(View.GONE,View.VISIBLE)
            }
        }catch (e:JSONException){
            isHide(View.GONE,View.VISIBLE)
        }
    }

    /**
     * listLength is the size of the new page, not of the whole list. In a load-more, a page under
     * 20 items, for example 12, marks the list as having no more. A first load or refresh only
     * ends the refresh animation.
     */
    private fun changeAdapter(listLength:Int){
        if (types == 2) {
            if (listLength<20) main_news_list?.setNoMore(true)
            main_news_list?.loadMoreComplete()
        }else{
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE,View.GONE)
        newsAdapter?.notifyDataSetChanged()
        isLoad = true
        if (refreshPending) {
            refreshPending = false
            main_news_list?.refresh()
        }
    }

    /**
     * Callers pass (VISIBLE, GONE) on success and (GONE, VISIBLE) on failure; the loading stub is
     * hidden either way.
     */
    private fun isHide(listVisibility:Int,failedVisibility:Int){
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE
    }
}
