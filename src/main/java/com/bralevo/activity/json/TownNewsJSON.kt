/*
 * Shows a town-filtered news list and routes its clicks, network requests and JSON responses. The
 * first refresh runs a chain: the town list loads, then the share data for the column, then a page
 * of news. Each response reaches requestResult, which parses it and starts the next request.
 * Picking a town in ZsTownPopupWindow resets paging and reloads for that town. The flags isLoad,
 * page and types are shared between request and response: isLoad blocks overlapping loads, and
 * types tells the response whether to replace or append the rows.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.bean.TownInfo
import com.bralevo.activity.interfaces.SelectZsTownHandler
import com.bralevo.activity.popupwindow.ZsTownPopupWindow
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * @classname: TownNewsJSON
 * @describe: 数据解析以及事件监听的集合类：镇街
 */
class TownNewsJSON(private val mContext: Activity,
                   private val httpsUtil: HttpsUtil,
                   private val lisnetersBtn: LisnetersBtn,
                   private val main_news_list: XRecyclerView?,
                   private val failed_bg_btn: ImageView?,
                   private val load_viewstub: ViewStub?) : SelectZsTownHandler {

    private var newsAdapter: NewsAdapter? = null
    private var shareUtil: ShareUtil? = null

    /**
     * Built on the first open of the town picker and reused after that, so the town list it gets
     * is the one loaded at that moment.
     */
    private var zsTownPopupWindow: ZsTownPopupWindow? = null

    /**
     * Blocks a second initRequest until changeAdapter has shown a page and set this back to true.
     */
    private var isLoad = true
    private var page = 1
    /**
     * Starts at 0, so the town whose id is 0, which townDataAnalysis preselects, matches the first
     * request.
     */
    private var townId = 0
    /**
     * Kind of the pending news load: 1 for a town switch, 2 for load-more and 3 for a refresh.
     * Types 1 and 3 replace the list and type 2 appends to it.
     */
    private var types = 1

    private val list = ArrayList<NewsInfo>()
    private val townList = ArrayList<TownInfo>()

    private val headLayoutUtil = HeadLayoutUtil(mContext, lisnetersBtn, "",12)

    /**
     * Read from the intent extras when the class is built. Both can be null when the extras are
     * absent.
     */
    private val columnType = mContext.intent.getStringExtra("column_type")
    private val columnId = mContext.intent.getStringExtra("column_id")

    /**
     * Type of the last response, kept so the retry click can repeat that same step.
     */
    private var requestType = 1
    /**
     * Share fields stay empty until shareDataAnalysis fills them.
     */
    private var title: String = ""
    private var summary: String = ""
    private var img: String = ""
    private var url: String = ""

    /**
     * @describe : 初始化实例
     */
    fun initObject() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = linearLayoutManager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.getDefaultFootView()?.setLoadingHint("上拉加载更多")
        main_news_list?.getDefaultFootView()?.setNoMoreHint("加载完毕")
        headLayoutUtil.headerBackBtn?.visibility = View.GONE
        headLayoutUtil.setHeadText("镇街·全部 ")
        headLayoutUtil.setHeadTextLayout(R.drawable.town_1)
        // Kept hidden until the first page of news has been shown.
        main_news_list?.visibility = View.GONE

        newsAdapter = NewsAdapter(mContext, list,columnType,columnId)
        main_news_list?.adapter = newsAdapter
        main_news_list?.refresh()
    }

    /**
     * @describe ：点击事件集合
     */
    fun onClick(clickName: String, clickType: Int) {
        when (clickType) {
            //返回或左侧板块
            10 -> {
                isPopupShow()
                mContext.finish()
            }
            //镇街板块
            118 -> {
                if (townList.size == 0) {
                    Toast.makeText(mContext.applicationContext, "镇区数据加载中", Toast.LENGTH_SHORT).show()
                    return
                }
                // A second click while the picker is open only closes it, so this button toggles
                // the picker.
                if (!isPopupShow()) {
                    if (zsTownPopupWindow == null) {
                        zsTownPopupWindow = ZsTownPopupWindow(mContext, headLayoutUtil.getHeadLayout(), townList).also {
                            it.setSelectZsTownHandler(this)
                        }
                    } else {
                        zsTownPopupWindow?.showFavWindow()
                    }
                    // The head uses the town_2 drawable while the picker is open.
                    // onTownDismissHandler switches it back to town_1.
                    headLayoutUtil.setHeadTextLayout(R.drawable.town_2)
                }
            }
            //分享
            15 -> {
                isPopupShow()
                headerShare()
            }
            //没有数据重新加载
            16 -> {
                // Shows the progress view, then repeats the request for the last type reached.
                isHide(View.GONE, View.GONE, View.VISIBLE)
                when(requestType){
                    1 -> request(null,1)
                    2 -> request(arrayOf(page.toString(),townId.toString()),2)
                    3 -> request(arrayOf(columnId.toString(),townId.toString()),3)
                }
            }
        }
    }

    /**
     * @describe ：条目点击事件（镇街）
     */
    override fun onTownHandler(position: Int) {
        // Clears the old selection first, so only the picked town stays marked.
        clearTownSelect()
        page = 1
        types = 1
        townId = townList[position].id
        townList[position].select = true
        headLayoutUtil.setHeadText("镇街·" + townList[position].name + " ")
        isHide(View.GONE, View.GONE, View.VISIBLE)
        // With a column id, share data comes first and its response fetches the list for this
        // town using the page reset above; without one the list is fetched at once.
        if (columnId != null) {
            request(arrayOf(columnId, townId.toString()),3)
        } else {
            request(arrayOf(page.toString(), townId.toString()),2)
        }
    }

    /**
     * @describe ：条目消失事件（镇街）
     */
    override fun onTownDismissHandler() {
        headLayoutUtil.setHeadTextLayout(R.drawable.town_1)
    }

    /**
     * @describe ：接口请求分配
     * @param status 1：刷新  2：上拉加载
     */
    fun initRequest(status: Int) {
        if (isLoad) {
            isLoad = false
            // Runs the load after one second on a Handler. With no Looper given, that is the
            // Looper of the calling thread.
            Handler().postDelayed({
                when (status) {
                    1 -> {
                        types = 3
                        page = 1
                        // A refresh always asks for page 1, whatever was loaded before. Until the
                        // towns are in, it starts the chain (towns, share data, page 1) instead.
                        if (townList.isEmpty()) request(null, 1)
                        else request(arrayOf(1.toString(), townId.toString()), 2)
                    }
                    2 -> {
                        types = 2
                        // Page is raised before it is sent, so after page 1 the request asks for
                        // "2".
                        request(arrayOf((++page).toString(), townId.toString()), 2)
                    }
                }
            }, 1000L)
        }
    }

    /**
     * @describe ：请求接口
     * @param status 分配请求类型
     * @param token 请求参数
     */
    private fun request(token: Array<String>?,status: Int) {
        // The last asynGet argument repeats the status, the same 1, 2 and 3 that requestResult
        // handles as type.
        when(status){
            //镇街列表
            1 -> {
                httpsUtil.setAjaxParams(token, 1)
                httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.zsTownUrl, 1)
            }
            //新闻列表
            2 -> {
                httpsUtil.setAjaxParams(token, 27)
                httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.zsTownNewsUrl, 2)
            }
            //分享接口
            3 -> {
                httpsUtil.setAjaxParams(token, 51)
                httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.zsCategoryShareUrl, 3)
            }
        }
    }

    /**
     * @describe ：网络请求后事件
     */
    fun requestResult(data:String,status:Int,type: Int){
        // Stored before parsing, so a retry after a failure at this step repeats the same step.
        requestType = type
        when(status){
            1 -> when(type){
                1 -> {
                    townDataAnalysis(data)
                    // Once the towns are in, the chain goes on with the share data for columnId
                    // and the current town.
                    request(arrayOf(columnId.toString(), townId.toString()),3)
                }
                2 -> {
                    // A refresh or town switch drops the old rows. Load-more keeps them and adds
                    // the new page after them.
                    if (types == 1 || types == 3) list.clear()
                    dataAnalysis(data)
                }
                3 -> {
                    shareDataAnalysis(data)
                    request(arrayOf(page.toString(), townId.toString()),2)
                }
            }
            // Status 2 means the request failed, so only the failure view is shown.
            2 -> isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * @describe ：镇街json解析
     */
    private fun townDataAnalysis(jsonStr: String) {
        try {
            val responseJson = JSONObject(jsonStr)
            // Any code other than "0" counts as failure. The list is not touched, and no further
            // request in the chain is made.
            if (responseJson.getString("code") != "0") {
                isHide(View.GONE, View.VISIBLE, View.GONE)
                return
            }
            val dataJsonArray = responseJson.getJSONArray("data")
            val len = dataJsonArray.length()
            for (i in 0 until len) {
                val jsonObject = dataJsonArray[i] as JSONObject
                val townInfo = TownInfo()
                townInfo.id = jsonObject.getInt("id")
                townInfo.name = jsonObject.getString("name")
                // The town with id 0 starts out selected, matching the initial townId.
                if (townInfo.id == 0)
                    townInfo.select = true
                // Towns are appended, not replaced.
                townList.add(townInfo)
            }
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * @describe ：新闻列表json解析
     */
    private fun dataAnalysis(jsonStr: String) {
        try {
            val responseJson = JSONObject(jsonStr)
            if (responseJson.getString("code") != "0") {
                isHide(View.GONE, View.VISIBLE, View.GONE)
                return
            }
            val dataJsonArray = responseJson.getJSONObject("data")
                    .getJSONArray("list")
            val len = dataJsonArray.length()
            // JSONtoInfo fills the shared list, and changeAdapter then shows it.
            JSONtoInfo.jsonToInfo(list, dataJsonArray, len)
            changeAdapter(len)
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * @describe ：数量改变后刷新列表
     */
    private fun changeAdapter(len: Int) {
        // For load-more, a page shorter than 20 rows ends paging. For example, 15 rows sets
        // no-more, while 20 rows leaves more pages possible.
        if (types == 2) {
            if (len < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE, View.GONE)
        newsAdapter?.notifyDataSetChanged()
        // Only a page shown here lets the next initRequest through.
        isLoad = true
    }

    /**
     * @describe ：分享json解析
     */
    private fun shareDataAnalysis(jsonStr: String) {
        try {
            val responseJson = JSONObject(jsonStr)
            if (responseJson.getString("code") != "0") {
                isHide(View.GONE, View.VISIBLE, View.GONE)
                return
            }
            val dataJsonObject = responseJson.getJSONObject("data")
            title = dataJsonObject.getString("title")
            summary = dataJsonObject.getString("summary")
            img = dataJsonObject.getString("img")
            url = dataJsonObject.getString("url")
            // The head's back button, hidden in initObject, appears only after the share data has
            // been parsed.
            headLayoutUtil.headerBackBtn?.visibility = View.VISIBLE
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * @describe ：标题分享
     */
    private fun headerShare() {
        // Sets status 4 on the application first. Sharing stops here whenever
        // PermissionUtil.isChectPermission returns true.
        AlberiaApplication.setStatus(4)
        if (PermissionUtil.isChectPermission(mContext, 4)) return
        // One ShareUtil is built, with share type 2, and reused for every later share.
        if (shareUtil == null) {
            shareUtil = ShareUtil(mContext).also {
                it.setShareType(2)
            }
        }
        shareUtil?.openShare(title, summary, img, img, url, "",null)
    }

    /**
     * @describe ：详情页板块隐藏和显示
     */
    private fun isHide(contentStatus: Int, failStatus: Int, progressStatus: Int) {
        // The arguments set the visibility of the news list, the failure image and the loading
        // stub, in that order.
        main_news_list?.visibility = contentStatus
        failed_bg_btn?.visibility = failStatus
        load_viewstub?.visibility = progressStatus
    }

    //清除镇街选择
    private fun clearTownSelect() {
        val count = townList.size
        for (i in 0 until count)
            townList[i].select = false
    }

    /**
     * @describe ：头部弹窗是否正在显示
     * @return true：有弹窗，false：没有
     */
    private fun isPopupShow(): Boolean {
        // Closes the picker if it is open and reports whether it was, so callers can close it
        // before leaving or sharing.
        return if (zsTownPopupWindow?.isShowing == true) {
            zsTownPopupWindow?.closePopupwindow()
            true
        } else {
            false
        }
    }

}
