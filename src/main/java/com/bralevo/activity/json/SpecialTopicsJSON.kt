/*
 * Drives a list screen for one special topic shown in an XRecyclerView. initObject reads the topic
 * id and share link from the launching intent. listenerView builds the list and its adapter over
 * the shared item list. initRequest and clickUtil start delayed page requests, and the response
 * comes back through specialTopicsJson, which fills the header and passes the list data to
 * dataAnalysis and changeAdapter. The isLoad flag and the types value tie each request to how its
 * response is applied.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.json.JSONException
import org.json.JSONObject

class SpecialTopicsJSON(private val main_news_list: XRecyclerView?, private val failed_bg_btn: ImageView?, private val load_viewstub: ViewStub?) {
    /**
     * Used as the topic id when the intent has no stId, and sent as the first request parameter.
     */
    private var specialTopicsId = "0"
    private var link = ""
    private var newsAdapter: NewsAdapter? = null
    /**
     * Lets initRequest schedule only one request at a time; it is cleared when a request is
     * scheduled and set back to true only in changeAdapter.
     */
    private var isLoad = true
    internal var page = 1
    /**
     * Request kind, read when the response is parsed: 1 before any pull, 3 for refresh and 2 for
     * load more. Kinds 1 and 3 clear the items; kind 2 appends to them.
     */
    private var types = 1
    /**
     * The same list is handed to NewsAdapter, so it is changed in place and the adapter is
     * notified rather than replaced.
     */
    private val item: ArrayList<NewsInfo> = ArrayList()
    private var title = ""
    private var picUrl = ""
    private var shareImgUrl = ""
    private var content = ""
    fun initObject(context: Context, specialtopics_title: TextView?, specialtopics_desc: TextView?) {
        var stId = (context as Activity).intent.getStringExtra("stId")
        if (stId != null) specialTopicsId = stId
        val shareUrl = context.intent.getStringExtra("link")
        if (shareUrl != null) link = shareUrl
        // The stored float under key 1 becomes the text size of both header views.
        val all = AssignShared.fetchFloatShared(context.applicationContext, 1) as Float
        specialtopics_title?.setTextSize(all)
        specialtopics_desc?.setTextSize(all)
    }

    fun listenerView(context: Context, httpsUtil: HttpsUtil) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = layoutManager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.getDefaultFootView()?.setLoadingHint("上拉加载更多")
        main_news_list?.getDefaultFootView()?.setNoMoreHint("加载完毕")
        // The list stays hidden until a successful response makes isHide show it.
        main_news_list?.visibility = View.GONE
        newsAdapter = NewsAdapter(context,item,"0","").apply { setSpecialTopicsId(specialTopicsId) }
        main_news_list?.adapter = newsAdapter
        main_news_list?.refresh()
    }

    //上拉加载 下拉刷新方法
    fun initRequest(context: Context, httpsUtil: HttpsUtil, status: Int) {
        if (isLoad) {
            isLoad = false
            // This 1000 ms wait adds to the 1000 ms wait in specialTopics, so a pull reaches the
            // network about two seconds later.
            Handler().postDelayed({
                when (status) {
                    1 -> {
                        //下拉获取最新数据
                        types = 3
                        page = 1
                        specialTopics(context, httpsUtil,specialTopicsId)
                    }
                    2 -> {
                        //上拉加载更多
                        types = 2
                        // The page advances before the request, for example from 1 to 2 on the
                        // first load more.
                        page++
                        specialTopics(context, httpsUtil,specialTopicsId)
                    }
                }
            },1000)
        }
    }

    fun clickUtil(context: Context, httpsUtil: HttpsUtil, clickName: String, clickType: Int){
        when (clickType) {
            // A retry reuses the current page and types, and shows the loading stub until isHide
            // runs on the response.
            16 ->{
                //重新加载
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                specialTopics(context,httpsUtil,specialTopicsId)
            }
            10 -> (context as Activity).finish()
            54 -> headerShare(context)
        }
    }

    private fun headerShare(context: Context) {
        AlberiaApplication.setStatus(4)
        if (!PermissionUtil.isChectPermission(context,4)){
            val shareUtil = ShareUtil(context)
            // The share image URL is passed twice, and the last argument is Constant.sharePicUrl
            // with the topic id appended.
            shareUtil.openShare(title,content,shareImgUrl,shareImgUrl,link,Constant.sharePicUrl + specialTopicsId,null)
        }
    }

    //专题列表数据获取，1秒延迟
    private fun specialTopics(context: Context, httpsUtil: HttpsUtil, specialTopicsId: String) {
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                // The page is read when the message fires, not when it is posted.
                httpsUtil.setAjaxParams(arrayOf(specialTopicsId,page.toString()),25)
                httpsUtil.asynGet(context, Constant.httpHeader + Constant.domainName + Constant.specialTopicsUrl,23)
            }
        }
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    //专题列表数据JSON解析
    fun specialTopicsJson(context: Context, specialtopics_bg: ImageView?, specialtopics_title: TextView?, specialtopics_desc: TextView?, data: String, status: Int) {
        // Status 2, a code other than "0" and malformed JSON all end in the failure view. Any
        // other status changes nothing.
        if (status == 1) {
            try {
                val jsonObject = JSONObject(data)
                val code = jsonObject.getString("code")
                if (code == "0" ) {
                    if (types == 1 || types == 3) {
                        item.clear()
                    }
                    val jsonArray = jsonObject.getJSONObject("data")
                    val width = AssignShared.fetchIntShared(context, 4) as Int
                    // The header image keeps a 2:1 ratio, so a stored width of 1080 gives a height
                    // of 540.
                    val height = width / 2
                    title = jsonArray.getString("title")
                    picUrl = jsonArray.getString("img")
                    content = jsonArray.getString("summary")
                    // shareimg is optional; when it is null, the previous shareImgUrl is kept.
                    if (!jsonArray.isNull("shareimg")){
                        shareImgUrl = jsonArray.getString("shareimg")
                    }
                    specialtopics_title?.text = title
                    specialtopics_desc?.text = content
                    GlideImageUtil(context, specialtopics_bg, picUrl, R.drawable.loadicon_16_9,width,height,0,1)
                    dataAnalysis(context, jsonArray)
                } else {
                    isHide(View.GONE, View.VISIBLE)
                }
            } catch (e: JSONException) {
                isHide(View.GONE, View.VISIBLE)
            }

        } else if (status == 2) {
            isHide(View.GONE, View.VISIBLE)
        }
    }

    //数据分析
    private fun dataAnalysis(context: Context, jsonObject: JSONObject) {
        try {
            val datalist = jsonObject.getJSONArray("list")
            //数量
            val datalistLength = datalist.length()
            JSONtoInfo.jsonToInfo(item, datalist, datalistLength)
            changeAdapter(context, datalistLength)
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE)
        }

    }

    //适配器更新
    private fun changeAdapter(context: Context, datalistLength: Int) {

        if (types == 2) {
            // A page with fewer than 20 entries, such as 12, is treated as the last one, so the
            // footer stops offering more.
            if (datalistLength < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE)
        newsAdapter?.notifyDataSetChanged()
        isLoad = true
    }

    private fun isHide(listVisibility: Int, failedVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        // The loading stub is hidden on both success and failure.
        load_viewstub?.visibility = View.GONE
    }
}
