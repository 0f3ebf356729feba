/*
 * Builds and runs a paged news list from JSON responses, with two action buttons above it.
 * listenerView sets up the XRecyclerView and its adapter over the shared item list. initRequest
 * picks the page and mode and calls loadInfo, which posts to an AppItemBrokeHandler. The result
 * comes back through brokeListJson, where dataAnalysis parses it, jsonInfo fills the list, and
 * changeAdapter ends the refresh or load-more and shows the list. The isLoad flag lets only one
 * request run at a time.
 */
package com.bralevo.activity.json

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.AppItemBrokeActivity
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.NewsItemBrokeAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareI_16_5

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All views are nullable, and every use is null-safe, so a missing view is skipped rather than
 * crashing.
 */
class NewsItemBrokeJSON(internal val context: Context?, internal val httpsUtil: HttpsUtil, private val lisnetersBtn: LisnetersBtn, private val fragmentType: String?, private val main_news_list: XRecyclerView?, private val failed_bg_btn: ImageView?, private val load_viewstub: ViewStub?) {

    private val item = ArrayList<NewsInfo>()
    /**
     * Set false when a request starts in initRequest and set true again in brokeListJson, so extra
     * refresh or load-more calls are dropped while one is pending.
     */
    private var isLoad = true
    private var page = 1
    /**
     * Mode of the current load: 1 before any request, 3 for a refresh and 2 for load-more;
     * dataAnalysis and changeAdapter branch on it.
     */
    private var types = 1
    private var intro_header_img: SquareI_16_5? = null
    private var newsItemBrokeAdapter: NewsItemBrokeAdapter? = null

    fun initAddView(root: View?) {
        val header_view = root?.findViewById(R.id.main_buttom_layout) as View?
        header_view?.visibility = View.VISIBLE
        var button1 = root?.findViewById(R.id.main_buttom_btn1) as Button?
        var button2 = root?.findViewById(R.id.main_buttom_btn2) as Button?
        val screenWidth = AssignShared.fetchIntShared(context?.applicationContext, 6)!!
        val fontSize = AssignShared.fetchFloatShared(context?.applicationContext, 1)!!
        // The size is derived from the stored int: with 20, each button is 110 wide and 40 tall,
        // and the second button gets a 120 left margin so it sits beside the first.
        var buttonParams = RelativeLayout.LayoutParams(screenWidth * 11 / 2, screenWidth * 2)
        button1?.layoutParams = buttonParams

        button1?.text = "有奖报料"
        button1?.textSize = fontSize!!
        button1?.setOnClickListener(lisnetersBtn)

        buttonParams = RelativeLayout.LayoutParams(screenWidth * 11 / 2, screenWidth * 2)
        buttonParams.setMargins(screenWidth * 6, 0, 0, 0)
        button2?.layoutParams = buttonParams
        button2?.text = "有奖举报"
        button2?.textSize = fontSize!!
        button2?.setOnClickListener(lisnetersBtn)
    }

    fun clickUtil(clickType: Int, clickName: String) {
        when (clickType) {
            // reload after a failed request
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                loadInfo()
            }
            // Both buttons share lisnetersBtn; code 55 passes this fragment's own type on, while
            // 58 and 59 pass the fixed types "0" and "1".
            55 -> permissionBtn(fragmentType)
            58 ->permissionBtn("0")
            59 -> permissionBtn("1")
        }

    }

    private fun permissionBtn(type: String?) {
        AlberiaApplication.setStatus(6)
        // The status is set first; the activity opens only when the permission check returns
        // false.
        if (!PermissionUtil.isChectPermission(context, 6)) {
            SkipActivityInfoUtil(context, null, AppItemBrokeActivity::class.java, "AppItemBrokeActivity", type)
        }
    }

    fun listenerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = layoutManager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.getDefaultFootView()?.setLoadingHint("上拉加载更多")
        main_news_list?.getDefaultFootView()?.setNoMoreHint("加载完毕")
        // The list stays hidden until changeAdapter shows it after the first successful parse.
        main_news_list?.visibility =View.GONE
        //创建adapter
        newsItemBrokeAdapter = NewsItemBrokeAdapter(context, item)
        main_news_list?.adapter = newsItemBrokeAdapter
        // refresh() runs only after the adapter is attached, so the first load has a list to fill.
        main_news_list?.refresh()
    }

    fun initRequest(status: Int) {
        // A call made while isLoad is false does nothing, and page is not changed. A status other
        // than 1 or 2 keeps the current mode and page but still reloads.
        if (isLoad) {
            isLoad = false
            when (status) {
                // refresh from the first page
                1 -> {
                    types = 3
                    page = 1
                }
                // load the next page
                2 -> {
                    types = 2
                    // Load-more moves page forward before the request, e.g. from 3 to 4.
                    page++
                }
            }
            loadInfo()
        }
    }

    private fun loadInfo() {
        if (fragmentType == "1") {
            // The page counter is sent as text, and the Int argument is 1 for fragment type "1"
            // and 2 for any other type, including null.
            appItemBroke(page.toString(), 1)
        } else {
            appItemBroke(page.toString(), 2)
        }
    }

    private fun appItemBroke(pageNumber: String, listType: Int) {
        val brokeListHandler = AppItemBrokeHandler(listType, pageNumber, this@NewsItemBrokeJSON)
        // The handler gets this instance and an empty message 0, which arrives after 1000 ms.
        brokeListHandler.sendEmptyMessageDelayed(0, 1000)
    }

    fun brokeListJson(data: String, status: Int) {
        when (status) {
            // Status 2 shows the failure button and hides the list; status 1 parses the data;
            // other values only release isLoad.
            2 -> isHide(View.GONE, View.VISIBLE)
            1 -> dataAnalysis(data, types)
        }
        isLoad = true
    }

    private fun dataAnalysis(result: String, pages: Int) {
        try {
            // A refresh (3) or the first load (1) replaces the list; load-more (2) appends to it.
            if (types == 1 || types == 3) {
                item.clear()
            }
            val mainObject = JSONObject(result)
            var listArray: JSONArray? = null
            // Without a header view the items sit directly in "data"; with one, "data" is an
            // object that holds the header image URL and a "list" array.
            if (intro_header_img == null) {
                listArray = mainObject.getJSONArray("data")
            } else {
                intro_header_img?.visibility = View.VISIBLE
                val heightHeader = AssignShared.fetchIntShared(context, 4)!!
                // The header is 16:5, e.g. 320 wide gives 100 high.
                val pic_height = heightHeader * 5 / 16
                GlideImageUtil(context, intro_header_img, mainObject.getJSONObject("data").getString("introImg"), R.drawable.loadicon_4_1, heightHeader, pic_height, 0, 1)
                listArray = mainObject.getJSONObject("data").getJSONArray("list")
            }
            val len2 = listArray!!.length()
            jsonInfo(listArray!!, item, len2)
            changeAdapter(len2)
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE)
        }

    }

    private fun jsonInfo(jsonArray: JSONArray, item: ArrayList<NewsInfo>, len1: Int) {
        for (j in 0..len1 - 1) {
            val jsonObject = jsonArray.getJSONObject(j)
            val newsInfo = NewsInfo()
            newsInfo.id = jsonObject.getString("id")
            newsInfo.post_title = jsonObject.getString("title")
            newsInfo.post_date = jsonObject.getString("createTime")
            newsInfo.post_type = jsonObject.getString("status")
            newsInfo.post_cart = "22"
            newsInfo.post_link = jsonObject.getString("url")
            // Image URLs are joined with commas, e.g. ["a","b","c"] becomes "a,b,c"; pics is left
            // unset when "imgs" is missing or null.
            if (!jsonObject.isNull("imgs")) {
                val picArray = jsonObject.getJSONArray("imgs")
                val picLen = picArray.length()
                var picString = ""
                for (x in 0..picLen - 1) {
                    val pic = picArray.get(x) as String
                    if (x == picLen - 1)
                        picString += pic
                    else
                        picString += pic + ","
                }
                newsInfo.pics = picString
            }

            // An entry is skipped when its id is already in the list, so overlapping pages add no
            // duplicates; each check scans the whole list.
            var flag = false
            for (nw in item) {
                if (nw.id == newsInfo.id) {
                    flag = true
                    break
                }
            }
            if (!flag)
                item.add(newsInfo)
        }
    }

    private fun changeAdapter(len2: Int) {
        if (types != 2) {
            main_news_list?.refreshComplete()
        } else {
            // A load-more page with fewer than 20 entries, e.g. 15, is taken as the last page, and
            // further loading is switched off.
            if (len2 < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        }
        isHide(View.VISIBLE, View.GONE)
        newsItemBrokeAdapter?.notifyDataSetChanged()
    }

    /**
     * Every outcome also hides the loading stub.
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE
    }

}
