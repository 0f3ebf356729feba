/*
 * Fetches a paged list of think-report entries over HTTP, parses the JSON into NewsInfo items and
 * shows them in a three-column pull-to-refresh grid. It also switches between three views: the
 * list, a failure image and a loading stub. Building the object sets up the grid and requests the
 * first page. clickUtil, initRequest and requestUtil are the public entry points, and requestUtil
 * takes the reply to the request made by request. The fields types and page remember which kind of
 * fetch is running, so the reply handling knows whether to clear the list and which completion
 * call to make. The field isLoad blocks overlapping fetches until a reply arrives.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.ThinkReportAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.adapterutils.SpacesItemDecoration
import org.json.JSONObject

/**
 * 思想汇报
 */
class ThinkReportJSON//数据请求中转站

(private val mContext: Context?
 , private val mHttpsUtil: HttpsUtil?
 , private val main_news_list: XRecyclerView?
 , private val failedBgBtn: ImageView?
 , private val loadViewstub: ViewStub?
) {
    // This same list object is handed to the adapter, so it is only ever cleared or appended to,
    // never replaced.
    private val item: ArrayList<NewsInfo> = ArrayList()
    private var thinkReportAdapter: ThinkReportAdapter? = null
    // False from the moment initRequest accepts a call until requestUtil handles the reply,
    // whatever its status.
    private var isLoad = true
    private var types = 1      //1：下拉刷新  2：上线加载   3:自动下拉刷新
    // The only request parameter; it starts at 1 and is reset to 1 by a refresh.
    private var page = 1;//当前页面

    /**
     * 初始化
     */
    init {
        // The adapter is attached before the first request, so the reply has a list to fill.
        listenerView()
        request(1)
    }

    /**
     * 点击事件中转站
     */
    fun clickUtil(v: View, clickName: String, clickType: Int) {
        when (clickType) {
            // The cast assumes the context is an Activity.
            10 -> (mContext as Activity).finish()//退出
            16 -> {
                // Retry: hides the list and failure image and shows the loading stub, then
                // requests the current page again without resetting it.
                isHide(View.GONE, View.GONE, View.VISIBLE)
                request(1)
            }
        }
    }

    /**
     *
     * @Title: listenerView
     */
    private fun listenerView() {
        //item之间间隔
        val low = PixelConversionUtil.dip2px(mContext?.getApplicationContext(), 15f)
        //定制布局管理者
        val staggeredGridLayoutManager = GridLayoutManager(mContext, 3)
        staggeredGridLayoutManager.orientation = GridLayoutManager.VERTICAL
        //关联布局管理者
        main_news_list?.setLayoutManager(staggeredGridLayoutManager)
        //对item设置间隙
        main_news_list?.addItemDecoration(SpacesItemDecoration(0, 0, low, low))
        //下拉刷新样式修改
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        //修改上拉文字
        main_news_list?.getDefaultFootView()?.setLoadingHint("上拉加载更多")
        main_news_list?.getDefaultFootView()?.setNoMoreHint("加载完毕")
        // Stays hidden until isHide makes it visible on a reply.
        main_news_list?.setVisibility(View.GONE)
        thinkReportAdapter = ThinkReportAdapter(mContext, item)
        main_news_list?.setAdapter(thinkReportAdapter)
        main_news_list?.refresh()
    }


    /**
     *
     * @Title: initRequest
     * @Description: 延迟发起刷新或加载更多请求
     */
    fun initRequest(status: Int) {
        // If a refresh comes in and a load-more follows within the one-second delay, the second
        // call returns here and is dropped.
        if (!isLoad) {
            return
        }
        isLoad = false
        val handler = Handler()
        handler.postDelayed({
            // Status 1 starts again at page 1 and sets types to 3 so the reply clears the list;
            // status 2 moves to the next page and appends.
            when (status) {
                1 -> {
                    types = 3
                    page = 1;//当前页面
                    request(1)
                }
                2 -> {
                    types = 2
                    page += 1;//当前页面
                    request(1)
                }
            }
        }, 1000)
    }

    /**
     *
     * @Title: request
     * @Description: 异步请求
     */
    private fun request(status: Int) {
        when (status) {
            1 -> {
                //设置参数
                val params = arrayOf(
                    page.toString()
                )
                // The params array holds just the page number.
                mHttpsUtil?.setAjaxParams(params, 39)
                //开始请求
                mHttpsUtil?.asynGet(
                    mContext,
                    Constant.httpHeader + Constant.domainName + Constant.thinkReportList,
                    1
                )
            }
        }
    }

    /**
     *
     * @Title: requestUtil
     * @Description: 接收异步请求数据
     */
    fun requestUtil(data: String, status: Int, type: Int) {
        when (status) {
            1 -> {

                // Refreshes clear the list before parsing; a load-more appends, so page 3 with 20
                // items per page gives 60 items.
                if (types == 1 || types == 3) {
                    //下拉刷新
                    item.clear()
                }
                isHide(View.VISIBLE, View.GONE, View.GONE)
                // json操作
                dataAnalysis(data);
            }
            // Statuses 2 and 3 mean failure, so the failure image is shown.
            2, 3 -> isHide(View.GONE, View.VISIBLE, View.GONE)
        }
        // Turned back on after every outcome so later refreshes are accepted.
        isLoad = true
    }

    /**
     * @Title: dataAnalysis
     * @Description: json操作
     */
    private fun dataAnalysis(jsonStr: String) {
        try {
            //创建JSONObject对象
            val jsonObject = JSONObject(jsonStr)
            // The code field is compared as a string; any value other than "0" shows the failure
            // image.
            if (jsonObject.getString("code") == "0") {
                //取得数据集合
                val jsonArray = jsonObject.getJSONArray("data")
                //循环遍历
                val len = jsonArray.length()
                for (i in 0 until len) {
                    //开始解析
                    val jsonObject_two = jsonArray.get(i) as JSONObject
                    val newsMain = NewsInfo()
                    newsMain.id = (jsonObject_two.getString("id")) //id
                    newsMain.post_title = (jsonObject_two.getString("title")) //名
                    newsMain.img = (jsonObject_two.getString("img"))
                    // Uses the first listImgs entry as the cover. An empty array throws, and the
                    // catch below shows the failure image, while entries added earlier in this
                    // loop stay in the list.
                    newsMain.item_small_pic = (jsonObject_two.getJSONArray("listImgs").get(0).toString())//封面图
                    newsMain.audioUrl = (jsonObject_two.getString("filePath")) //文件地址
                    newsMain.audioSize = (jsonObject_two.getString("fileSize")) //文件大小
                    newsMain.isShare = (jsonObject_two.getString("isShare")) //是否可以分享
                    newsMain.isDownloadFile = (jsonObject_two.getString("isDownloadFile")) //是否可以下载
                    newsMain.post_link = (jsonObject_two.getString("link"))
                    item.add(newsMain)
                }
                // len counts only this page's entries, not the whole list.
                changeAdapter(len)
            } else {
                isHide(View.GONE, View.VISIBLE, View.GONE)
            }
        } catch (e: Exception) {
            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     *
     * @Title: changeAdapter
     * @Description: 设置适配器
     */
    private fun changeAdapter(count: Int) {
        if (types == 2) {
            // A load-more returning fewer than 20 entries, such as 13, marks that there are no
            // more pages.
            if (count < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE, View.GONE)
        // Reloads the whole grid, because items were cleared or appended in place.
        thinkReportAdapter?.notifyDataSetChanged()
    }

    /**
     *
     * @Title: isHide
     * @Description: 是否显示视图
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int, loadVisibility: Int) {
        // The arguments are, in order, the list, the failure image and the loading stub.
        main_news_list?.setVisibility(listVisibility)
        failedBgBtn?.setVisibility(failedVisibility)
        loadViewstub?.setVisibility(loadVisibility)
    }
}
