/*
 * Drives the gift-shop screen: it builds a sized header and a two-column gift grid inside an
 * XRecyclerView, requests pages of gifts through HttpsUtil, and turns the JSON replies into
 * GoldInfo rows and a coin balance. Requests go out through goldHttps. Replies come back through
 * requestUtil, tagged with the same request type that was passed to asynGet. Every gift-list reply
 * is followed by a member-info request. The types and page fields record what kind of list request
 * is pending and whether old rows are dropped. The isLoad flag lets only one pull-triggered
 * request run at a time.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.GiftOrderActivity
import com.bralevo.activity.MyGoldActivity
import com.bralevo.activity.R
import com.bralevo.activity.adapter.GiftsAdapter
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.adapterutils.SpacesItemDecoration
import com.bralevo.activity.view.SquareI_3_5

import org.json.JSONException
import org.json.JSONObject

/**
 * The context must be an Activity for initView, the exit click and the list login-failure path,
 * since those cast it. The list, failure image and loading stub may be null, and each call on a
 * null one does nothing.
 */
class GiftsJSON(
    private val context: Context?,
    private val httpsUtil: HttpsUtil,
    private val lisnetersBtn: LisnetersBtn,
    private val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?
) {
    /**
     * Kind of the pending list request: 1 is a first load or retry, 2 is load-more and 3 is
     * pull-to-refresh. Types 1 and 3 clear the rows before new ones are added.
     */
    private var types = 1
    /**
     * Page number sent as the only list request parameter. It is reset to 1 on retry and refresh,
     * and raised by one before each load-more.
     */
    private var page = 1
    /**
     * True when no pull-triggered request is pending. It is cleared in initRequest and set again
     * only when a gift-list reply reaches requestUtil.
     */
    private var isLoad = true
    private var gift_bg: SquareI_3_5? = null
    private var gift_text_3: TextView? = null
    private var giftsAdapter: GiftsAdapter? = null
    /**
     * Backing list handed to GiftsAdapter, so it is cleared and appended in place and the adapter
     * is notified afterwards.
     */
    private val item = ArrayList<GoldInfo>()

    fun initView(){
        val marginTB = AssignShared.fetchIntShared(context?.applicationContext, 6) as Int
        val marginT = marginTB / 2
        val screenW = AssignShared.fetchFloatShared(context?.applicationContext, 1) as Float
        // For example, a stored width value of 20 gives a text size of 16, and gift_text_3 later
        // gets 16 * 7 / 10 = 11.2.
        val text_size = (screenW * 4) / 5
        val view_w = PixelConversionUtil.dip2px(context?.applicationContext, 4f)
        val headerView = (context as Activity).layoutInflater.inflate(R.layout.activity_gifts_header, null)
        headerView.findViewById<RelativeLayout>(R.id.gift_left_btn).setOnClickListener(lisnetersBtn)
        headerView.findViewById<RelativeLayout>(R.id.gift_right_btn).setOnClickListener(lisnetersBtn)
        gift_bg  = headerView.findViewById<SquareI_3_5>(R.id.gift_bg)
        // A 1-pixel-wide divider whose height is three margins plus two half margins. With
        // marginTB 40 and marginT 20 it is 160 pixels tall.
        var layoutParams = RelativeLayout.LayoutParams(1, marginTB * 3 + marginT * 2)
        headerView.findViewById<View>(R.id.gift_view_1).apply {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.gift_bg)
            this.layoutParams = layoutParams
        }
        // Each icon is a square of two and a half margins (100 pixels for marginTB 40), with a
        // half margin on every side. A fresh LayoutParams is built for each view, so the two icons
        // never share one object.
        layoutParams = RelativeLayout.LayoutParams(marginTB * 5 / 2, marginTB * 5 / 2)
        layoutParams.setMargins(marginT, marginT, marginT, marginT)
        headerView.findViewById<ImageView>(R.id.gift_img_1).apply {
            this.layoutParams = layoutParams
            setBackgroundResource(R.drawable.gifts_1)
        }
        headerView.findViewById<TextView>(R.id.gift_text_1).setTextSize(text_size)
        layoutParams = RelativeLayout.LayoutParams(marginTB * 5 / 2, marginTB * 5 / 2)
        layoutParams.setMargins(marginT, marginT, marginT, marginT)
        headerView.findViewById<ImageView>(R.id.gift_img_2).apply {
            this.layoutParams = layoutParams
            setBackgroundResource(R.drawable.gifts_2)
        }
        headerView.findViewById<TextView>(R.id.gift_text_2).setTextSize(text_size)
        gift_text_3 = headerView.findViewById(R.id.gift_text_3)
        // Integer division: a marginT of 20 gives a top padding of 2 pixels.
        gift_text_3?.setPadding(0, marginT / 9, 0, 0)
        gift_text_3?.setTextSize(text_size * 7 /10)
        // Width is 4 dp converted to pixels; height is one and a half margins, which is 60 for
        // marginTB 40.
        layoutParams = RelativeLayout.LayoutParams(view_w, marginTB * 3 /2)
        headerView.findViewById<View>(R.id.gift_view_3).apply {
            this.layoutParams = layoutParams
        }

        headerView.findViewById<TextView>(R.id.gift_text_4).setTextSize(screenW)

        // The header becomes the list's first row, so it scrolls with the gifts and disappears
        // whenever the list is hidden.
        main_news_list?.addHeaderView(headerView)

        // Loads the header background from the address built from Constant, showing loadicon_16_9
        // until it arrives.
        GlideImageUtil(context, gift_bg, Constant.httpHeader + Constant.domainName + Constant.giftBgImaUrl, R.drawable.loadicon_16_9, 0, 0, 0, 1)
        listenerView()
    }

    /*列表行列间隔、刷新与加载样式设置*/
    private fun listenerView(){
        /*设置间距*/
        val margin = PixelConversionUtil.dip2px(context?.applicationContext, 15f)
        /*设置管理类为两列*/
        val staggeredGridLayoutManager = GridLayoutManager(context, 2)
        /*列表类型*/
        staggeredGridLayoutManager.orientation = RecyclerView.VERTICAL
        // A vertical grid with two columns; the item decoration receives 15 dp as its last two
        // arguments.
        main_news_list?.layoutManager = staggeredGridLayoutManager
        main_news_list?.addItemDecoration(SpacesItemDecoration(0, 0,margin, margin))
        /*下拉刷新样式*/
        main_news_list?.setRefreshProgressStyle(22)
        /* 上拉加载更多样式*/
        main_news_list?.setLoadingMoreProgressStyle(7)
        /*下拉刷新箭头icon*/
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        /*上拉加载更多文本*/
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        /*全部加载文本*/
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list stays hidden until a gift-list reply is handled. Then changeAdapter or isHide
        // decides whether the list or the failure image shows.
        main_news_list?.visibility = View.GONE

        giftsAdapter = GiftsAdapter(context, item)
        main_news_list?.adapter = giftsAdapter

    }

    /*self点击事件*/
    fun clickUtil(v: View, clickName: String, clickType: Int) {
        // Click codes other than these four are ignored.
        when (clickType) {
            16 ->{
                /**
                 * 请求失败，重新请求（刷新）数据
                 */
                failed_bg_btn?.visibility = View.GONE
                // A retry shows the loading stub and reloads the list from the first page. The
                // member info follows once the list response arrives.
                load_viewstub?.visibility = View.VISIBLE
                types = 1
                page = 1
                goldHttps(2)
            }
            // Result code 1, with no data, is returned to the caller before the Activity closes.
            10 ->{
                /**
                 * context退出这个Activity
                 */
                (context as Activity).setResult(1, null)
                (context as Activity).finish()
            }
            52 ->{/*礼品订单*/
                SkipActivityInfoUtil(context, GiftOrderActivity::class.java, "GiftOrderActivity")
            }
            53 ->{/*我的金币*/
                SkipActivityInfoUtil(context, MyGoldActivity::class.java, "MyGoldActivity")
            }
        }
    }

    /**
     * 初始化（刷新）操作
     */
    fun initRequest(status: Int) {
        // Pulls made while a request is pending are ignored until requestUtil resets the flag.
        if (isLoad) {
            isLoad = false
            // The request is sent one second after the pull, on the Looper of the thread that
            // called initRequest.
            Handler().postDelayed({
                when (status) {
                    1 -> {/*下拉刷新*/
                        // Refresh restarts at page 1 with type 3, so goldList clears the old rows
                        // before adding the first page.
                        types = 3
                        page = 1
                        goldHttps(2)
                    }
                    2 -> {/*上拉加载更多*/
                        types = 2
                        // The page is raised before the request, so after page 1 the next
                        // load-more asks for page 2.
                        page++
                        goldHttps(2)
                    }
                }
            }, 1000L)
        }
    }
    /**
     * 服务器请求
     */
    fun goldHttps(status: Int){
        when (status) {
            1 -> {/**
             * 会员信息
             */
                httpsUtil.asynGet(context, Constant.httpHeader + Constant.domainName + Constant.userInfoUrl, 1)
            }
            2 -> {/**
             * 金币列表
             */
                /*请求参数*/
                val ajaxParams: Array<String?> = arrayOf(page.toString())
                // The page array is registered under request type 39, the same type used by the
                // gift-list GET and its reply.
                httpsUtil.setAjaxParams(ajaxParams, 39)
                httpsUtil.asynGet (context, Constant.httpHeader + Constant.domainName + Constant.giftListUrl, 39)
            }
        }
    }

    /*请求返回类型*/
    fun requestUtil(data: String, status: Int, type: Int){
        when (type) {
            1 -> {/**
             * 会员信息
             */
                userInfo(data, status)
            }
            39 ->{/**
             * 金币列表信息(加载需要顺序)
             */
                goldList(data, status)
                // Re-opens initRequest once the list reply is handled, whether it succeeded or
                // failed.
                isLoad = true
                // Member info is fetched after every list reply, so the header's coin balance is
                // refreshed after each load, refresh or retry.
                goldHttps(1)
            }
        }
    }

    /**
     * 用户信息JSON处理
     */
    private fun userInfo(result: String, type: Int){
        when (type) {
            1 -> {
                try {
                    val json = JSONObject(result)
                    val code = json.getString("code")
                    // On code "0" the balance from data.point is shown with the 金币 suffix; a point
                    // value of 120 shows "120金币".
                    if (code == "0") {
                        val data = json.getJSONObject("data")
                        val points = data.getString("point")
                        gift_text_3?.setText("${points}金币")
                    }else if (code == "201") {
                        Login.exited()
                        gift_text_3?.setText(R.string.gifts_text_3)
                    }else{
                        // Any other code, or malformed JSON, hides the list and shows the failure
                        // image, the same as a failed request with status 2.
                        isHide(View.GONE, View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    isHide(View.GONE, View.VISIBLE)
                }
            }
            2 -> {
                isHide(View.GONE, View.VISIBLE)
            }
        }
    }

    /**
     * 列表信息JSON处理
     */
    private fun goldList(result: String, type: Int){
        when (type) {
            1 -> {/*获取第一页信息*/
                // First load and refresh replace the rows; load-more (types 2) appends to them.
                if (types == 1 || types == 3) {
                    item.clear()
                }
                getJsonInfo(result)
            }
            2 ->{
                isHide(View.GONE, View.VISIBLE)
            }
        }

    }

    /*JSON数据处理封装*/
    private fun getJsonInfo(result: String){
        try {
            val json = JSONObject(result)
            val code = json.getString("code")
            if (code == "0"){
                val data = json.getJSONArray("data")
                val length = data.length()
                // Every element must carry all six string fields. A missing field throws, lands in
                // the catch below and shows the failure image, while the rows already parsed stay
                // in item.
                for (i in 0 until length){
                    val json_data = data.get(i) as JSONObject
                    val mData = GoldInfo()
                    mData.id = json_data.getString("id")
                    mData.name = json_data.getString("name")
                    mData.img = json_data.getString("img")
                    mData.quantity = json_data.getString("quantity")
                    mData.point = json_data.getString("point")
                    mData.url = json_data.getString("url")
                    item.add(mData)
                }

                // The count of new rows, not the total, decides whether more pages exist.
                changeAdapter(length)
            }else if (code == "201") {
                // An expired login on the list closes the whole screen after logging out, unlike
                // the member-info path.
                Login.exited()
                Toast.makeText(context?.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                (context as Activity).finish()
            }else{
                isHide(View.GONE, View.VISIBLE)
            }
        } catch (e: Exception) {
            isHide(View.GONE, View.VISIBLE)
        }

    }
    /*改变适配器*/
    private fun changeAdapter(length: Int){
        if (types == 2){
            // A load-more page with fewer than 20 rows, for example 12, marks the list as fully
            // loaded, so no further load-more is offered.
            if (length < 20){
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        }else{
            // First load, retry and refresh all end the pull-to-refresh indicator.
            main_news_list?.refreshComplete()
        }

        isHide(View.VISIBLE, View.GONE)
        giftsAdapter?.notifyDataSetChanged()
    }
    /*加载整页面替换*/
    private fun isHide(listVisibility: Int, failedVisibility: Int){
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE
    }

}
