/*
 * Loads one column's news over HTTP and shows it in an XRecyclerView with pull-to-refresh and
 * load-more. initObject sets up the list and adapter and starts a refresh. initRequest(1)
 * refreshes and initRequest(2) loads the next page; each posts a delayed request through
 * HttpsUtil, whose answer comes back into requestResult. requestResult parses the data into the
 * `item` list that the adapter shares, switches between the list and the failure image, and ends
 * the widget's loading state. The isLoad and types fields carry state between request and result:
 * isLoad blocks overlapping requests, and types decides whether the rows are rebuilt or appended.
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
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.activityUtil.LisnetersBtn

import org.json.JSONException
import org.json.JSONObject

/**
 * Description: loads and shows the news list of one column
 */

class AudioItemJSON(
    private val mContext: Context?,
    private val mHttpsUtil: HttpsUtil?,
    private val lisnetersBtn: LisnetersBtn?,
    private val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?,
    private val colunmId: String?,
    private val columnType: String?,
    val columnName: String?
) {

    /**
     * Built over `item` in listenerView, so the later edits to that same list show up after
     * notifyDataSetChanged.
     */
    private var newsAdapter: NewsAdapter? = null
    private var link = ""

    /**
     * False from the moment initRequest accepts a call until requestResult runs, so a load-more
     * made in between is dropped and a refresh waits until the result arrives.
     */
    private var isLoad = true
    private var pendingRefresh = false
    /**
     * One-based page sent with each request: a refresh resets it to 1, and each load-more raises
     * it first, so two load-mores after a refresh ask for page 3.
     */
    private var page = 1
    /**
     * 1 is the first load, 3 a refresh and 2 a load-more; 1 and 3 rebuild every list, while 2 only
     * appends rows and ends with loadMoreComplete.
     */
    private var types = 1
    /**
     * These three lists are filled only on the first load or a refresh, and then folded into the
     * two header rows of `item`.
     */
    private val item_header = ArrayList<NewsInfo>()
    private val slideList = ArrayList<NewsInfo>()
    private val item_sub = ArrayList<ColumnsInfo>()
    private val item = ArrayList<NewsInfo>()
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mContext)

    /**
     * 初始化
     */
    fun initObject() {
        listenerView()
    }


    /**
     * 处理事件
     * @param clickName
     * @param clickType
     */
    fun clickUtil(clickName: String, clickType: Int) {
        when (clickType) {
            10 -> {
                (mContext as Activity).finish()
            }
            // 点击重新加载
            16 -> {
                // Resends the current page without changing types, so the result is handled in the
                // same mode as the request that failed.
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                request(arrayOf(colunmId as String, page.toString()), 1)
            }

        }
    }

    /**
     * 请求网络接口
     * @param status
     */
    fun initRequest(status: Int) {
        // A load-more made while a request is in flight is ignored; a refresh is held for later.
        if (!isLoad && status == 1) {
            pendingRefresh = true
        }
        if (isLoad) {
            isLoad = false
            val handler = Handler()
            // The request goes out 1000 ms later, on the looper of the thread that called this
            // method.
            handler.postDelayed({
                when (status) {
                    1 -> {
                        // refresh
                        types = 3
                        page = 1
                        request(arrayOf(colunmId as String, 1.toString()), 1)
                    }
                    2 -> {
                        // lazyload
                        types = 2
                        // The page is raised before the request, so a retry from the reload click
                        // asks for this same page again.
                        page++
                        request(arrayOf(colunmId as String, page.toString()), 1)
                    }
                }
            }, 1000)
        }
    }


    /**
     * 初始化列表控件和适配器
     */
    private fun listenerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = linearLayoutManager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        //加载更多
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        //没有更多加载
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        //隐藏listview
        main_news_list?.visibility = View.GONE

        newsAdapter = NewsAdapter(mContext, item, columnType, colunmId, columnName)
        main_news_list?.adapter = newsAdapter
        main_news_list?.refresh()
    }

    /**
     * 请求网络接口
     * @param params
     * @param requestType
     */
    private fun request(params: Array<String>, requestType: Int) {
        when (requestType) {
            1 -> {
                // params holds the column id and then the page number; the reply comes back with
                // status and type values that requestResult receives.
                mHttpsUtil?.setAjaxParams(params, 20)
                mHttpsUtil?.asynGet(
                    mContext,
                    Constant.httpHeader + Constant.domainName + Constant.newsListUrl,
                    1
                )
            }
        }
    }


    // 展示结果

    /**
     * 请求结果
     * @param data
     * @param status
     * @param type
     */
    fun requestResult(data: String, status: Int, type: Int) {
        // Reset before the status is checked, so any outcome, failure included, lets the next
        // request through.
        isLoad = true
        when (status) {
            1 -> try {
                val jsonObject = JSONObject(data)
                // Success needs "code" to be the string "0"; statuses 2 and 3 go straight to the
                // failure view.
                if (jsonObject.getString("code") == "0") {
                    //请求成功
                    dataAnalysis(jsonObject)
                } else {
                    //请求失败显示加载失败
                    isHide(View.GONE, View.VISIBLE)
                }
            } catch (e: JSONException) {
                //请求失败显示加载失败
                isHide(View.GONE, View.VISIBLE)
            }
            2 ->
                //请求失败显示加载失败
                isHide(View.GONE, View.VISIBLE)
            3 ->
                //请求失败显示加载失败
                isHide(View.GONE, View.VISIBLE)
        }
        //重置适配器
        newsAdapter?.notifyDataSetChanged()
        // The first load (types 1) and refreshes both end with refreshComplete.
        if (types == 2) {
            //停止加载
            main_news_list?.loadMoreComplete()
        } else {
            //停止加载
            main_news_list?.refreshComplete()
        }
        if (pendingRefresh) {
            pendingRefresh = false
            initRequest(1)
        }
    }


    /**
     * 数据解析
     * @param jsonObject
     */
    private fun dataAnalysis(jsonObject: JSONObject) {
        try {
            val data: JSONObject = jsonObject.getJSONObject("data")     //新闻json资料

            // On the first load or a refresh, all four lists are cleared, so nothing from earlier
            // pages stays behind.
            if (types == 1 || types == 3) {
                item.clear()
                item_header.clear()
                slideList.clear()
                item_sub.clear()

                // isNull is true for a missing key or a JSON null, so either one skips the
                // section.
                if (!data.isNull("headerList")) {
                    val headerList = data.getJSONArray("headerList")
                    JSONtoInfo.jsonToInfo(item_header, headerList, headerList.length())
                }
                if (!data.isNull("slideList")) {
                    val slideLists = data.getJSONArray("slideList")
                    JSONtoInfo.jsonToInfo(slideList, slideLists, slideLists.length())
                }

                if (!data.isNull("subCategoryList")) {
                    val subCategoryList = data.getJSONArray("subCategoryList")
                    for (i in 0 until subCategoryList.length()) {
                        val subCategory = subCategoryList.get(i) as JSONObject
                        val columnsInfo = ColumnsInfo()

                        columnsInfo.id = subCategory.getString("id")
                        columnsInfo.cart = subCategory.getString("name")
                        columnsInfo.logo = subCategory.getString("logo")
                        if (!subCategory.isNull("type")) {
                            columnsInfo.type = subCategory.getString("type")
                        }
                        if (!subCategory.isNull("url")) {
                            columnsInfo.url = subCategory.getString("url")
                        }
                        // When androidLogo is present, it replaces the value taken from "logo".
                        if (!subCategory.isNull("androidLogo")) {
                            columnsInfo.logo = subCategory.getString("androidLogo")
                        }
                        item_sub.add(columnsInfo)
                    }
                }

                // Two extra rows go in ahead of the news: a -2 row that carries the slides, then a
                // -4 row that carries the subcategories. For example, with 3 slides and no
                // headerList, a new NewsInfo holding those 3 slides becomes row 0.
                if (item_sub.size > 0 || slideList.size > 0 || item_header.size > 0) {
                    var typeHeader = NewsInfo()
                    val typeSlide = NewsInfo()
                    if (item_header.size > 0) {
                        // This reuses the first header object itself, so the post_type and
                        // newsItem set below change that entry in item_header as well.
                        typeHeader = item_header[0]
                    }
                    typeHeader.post_type = "-2"
                    typeHeader.newsItem = slideList
                    item.add(typeHeader)

                    typeSlide.post_type = "-4"
                    typeSlide.subItem = item_sub
                    item.add(typeSlide)
                }

            }
            if (!data.isNull("url")) {
                link = data.getString("url")
            }
            // "list" is required: if it is missing, a JSONException brings up the failure view,
            // and its rows are appended after any header rows.
            val listArray = data.getJSONArray("list")
            val len = listArray.length()
            JSONtoInfo.jsonToInfo(item, listArray, len)
            // 改变适配器
            changeAdapter(len)

        } catch (e: JSONException) {
            //请求失败显示加载失败
            isHide(View.GONE, View.VISIBLE)
        }
    }


    /**
     * 显示列表，加载更多不足一页时标记没有更多
     * @param count
     */
    private fun changeAdapter(count: Int) {
        // A load-more that returns fewer than 20 rows ends paging; 12 rows, for example, calls
        // setNoMore(true). A refresh never sets this here.
        if (types == 2 && count < 20) {
            //没有更多加载
            main_news_list?.setNoMore(true)
        }
        isHide(View.VISIBLE, View.GONE)
    }


    /**
     * 设置列表和失败按钮的可见性，并隐藏加载视图
     * @param listVisibility
     * @param failedVisibility
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int) {

        main_news_list?.visibility = listVisibility

        failed_bg_btn?.visibility = failedVisibility
        // The loading stub is hidden on every outcome, both success and failure.
        load_viewstub?.visibility = View.GONE
    }

}
