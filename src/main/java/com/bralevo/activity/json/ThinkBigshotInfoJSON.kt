/*
 * Shows one person's profile header above a paged news list for the id passed in the launching
 * intent, and lets the user share that profile or retry after a failure. init reads the id, builds
 * the header in headLayout, sets up the list in listenerView and starts the first refresh.
 * initRequest and clickUtil send requests through request. requestUtil parses each reply into the
 * shared item list and header fields, then changeAdapter and isHide update the views. The shared
 * page and types fields decide whether a reply replaces or extends the list and which completion
 * call ends the loading state.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.popupwindow.ThinkBigshotPopupWindow
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.CircularImage

import org.json.JSONException
import org.json.JSONObject

/**
 * Every view here is nullable and is only used through safe calls, so a null view is skipped
 * without error.
 */
class ThinkBigshotInfoJSON(private val mContext: Activity?,
                            private val mHttpsUtil: HttpsUtil?,
                            private val mLisnetersBtn: LisnetersBtn?,
                            private val main_news_list: XRecyclerView?,
                            private val failed_bg_btn: ImageView?,
                            private val load_viewstub: ViewStub?,
                            private val head_layout: RelativeLayout?,
                            private val header_share_btn: ImageView?)
{
    /**
     * Built over the same item list that requestUtil fills, so notifyDataSetChanged is enough to
     * show new entries.
     */
    private var newsAdapter: NewsAdapter? = null
    /**
     * Cleared by a refresh reply and appended to by a load-more reply.
     */
    private var item = ArrayList<NewsInfo>()
    /**
     * Created on the first share click and reused after that.
     */
    private var shareUtil: ShareUtil? = null

    /**
     * Sent with each request. A refresh sets it back to 1 and each load more adds one, so two
     * load-mores after a refresh ask for page 3.
     */
    private var page = 1
    /**
     * Refresh sets 3 and load more sets 2. Only 2 is tested: it keeps the old items and ends with
     * loadMoreComplete, while any other value clears them and ends with refreshComplete.
     */
    private var types = 1
    /**
     * If the extra is missing, toString on the null result gives the text "null", and that is what
     * gets sent.
     */
    private var thinkbigShotId = "0"
    /**
     * These five values come from the last successful reply and feed the share popup. They stay
     * empty strings until then.
     */
    private var logo = ""
    private var name = ""
    private var job = ""
    private var intro = ""
    private var link = ""

    /**
     * Header views, created once in headLayout and written to by requestUtil.
     */
    private var bigshot_info_header: RelativeLayout? = null
    private var bigshot_info_img: CircularImage? = null
    private var bigshot_info_text_1: TextView? = null
    private var bigshot_info_text_2: TextView? = null
    private var bigshot_info_view_2: View? = null
    private var bigshot_info_text_3: TextView? = null
    private var bigshot_info_intro: TextView? = null
    private var bigshot_info_view_3: View? = null
    private var bigshot_info_text_4: TextView? = null

    fun init()
    {
        header_share_btn?.visibility = View.GONE
        thinkbigShotId = mContext?.intent?.getStringExtra("id").toString()
        // Runs before listenerView, so the header and its text views exist before any reply can
        // arrive.
        headLayout()//头部标题
        listenerView()//监听view
    }

    //监听view
    fun listenerView()
    {
        //获取RecycleView
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = OrientationHelper.VERTICAL
        main_news_list?.layoutManager = mLayoutManager
        //设置上拉加载下拉刷新的样式
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        //设置箭头图片
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        //初始化第一次隐藏
        main_news_list?.visibility = View.GONE
        //获取Adapter
        newsAdapter = NewsAdapter(mContext, item, "0", "")
        main_news_list?.adapter = newsAdapter
        //开始刷新，触发监听
        main_news_list?.refresh()
    }

    //控制上下加载
    fun initRequest(status: Int)
    {
        // A Handler built with no Looper uses the calling thread's looper. Any status other than 1
        // or 2 does nothing once the one-second delay ends.
        Handler().postDelayed({
            when (status)
            {
                1 ->//下拉刷新
                {
                    types = 3
                    page = 1
                    request(1)
                }

                2 ->//加载更多
                {
                    types = 2
                    // The page is advanced before the request, so the reply is read as the next
                    // page.
                    page++
                    request(1)
                }
            }
        }, 1000)//延迟刷新
    }

    //按钮请求数据时选择
    fun clickUtil(clickName: String, clickType: Int)
    {
        // Only codes 10, 15 and 16 act, and any other code is ignored.
        when (clickType)
        {
            10 ->
            {
                mContext?.finish()//退出Activity
            }
            15 -> {//头部分享
                if (shareUtil == null)
                {
                    shareUtil = ShareUtil(mContext)//初始化分享类
                }
                // Before the first successful reply this passes empty strings for the profile
                // fields.
                ThinkBigshotPopupWindow().showFavWindow(mContext, null, shareUtil, logo, name, job, intro, link)
            }
            16 ->
            {
                // Retry: the failure image gives way to the loading stub, and the current page is
                // fetched again without changing page or types.
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                request(1)
            }
            else ->
            {
            }
        }
    }

    //刷新
    private fun request(status: Int)
    {
        // Only status 1 sends anything.
        when (status)
        {
            1 ->//news
            {
                // The id goes first and the page number second, for example ["42", "1"] on a
                // refresh.
                val params = arrayOf(thinkbigShotId, page.toString())
                mHttpsUtil?.setAjaxParams(params, 50)
                mHttpsUtil?.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.thinkBigshotInfo, 1)
            }
            else ->
            {
            }
        }
    }

    //刷新
    fun requestUtil(context: Context, data: String, status: Int, type: Int)
    {
        // Status 1 carries the reply body. Status 2 or 3 is a failed request and shows the failure
        // image.
        when (status)
        {
            1 ->//news
            {
                try
                {
                    val jsonBean = JSONObject(data)
                    // optString returns an empty string when "code" is missing, so a reply without
                    // it counts as a failure.
                    if (jsonBean.optString("code") == "0")
                    {
                        val jsonArray = jsonBean.getJSONObject("data")
                        // getString throws if a key is missing. The catch below then shows the
                        // failure view, but fields already set here keep their new values.
                        logo = jsonArray.getString("logo")
                        name = jsonArray.getString("name")
                        job = jsonArray.getString("job")
                        intro = jsonArray.getString("intro")
                        link = jsonArray.getString("link")
                        bigshot_info_text_1?.text =  name
                        bigshot_info_text_2?.text =  job
                        bigshot_info_intro?.text =  intro
                        //判断是否分享
                        if(jsonArray.getString("isShare") != "0"){
                            header_share_btn?.visibility = View.VISIBLE
                        }
                        //设置圆环图片
                        GlideImageUtil(mContext, bigshot_info_img, logo, R.drawable.loadicon_1_1, 0, 0, 0, 1)
                        //上下滑时的刷新
                        val jsonArrayContent = jsonArray.getJSONArray("list")
                        val starts = jsonArrayContent.length()//接收json长度并遍历
                        // On load more (types 2) the new entries are added after the old ones. In
                        // every other case they replace them.
                        if (types != 2)
                        {
                            item.clear()
                        }
                        JSONtoInfo.jsonToInfo(item, jsonArrayContent, starts)//json转新闻
                        // The entry count of this page lets changeAdapter decide whether more
                        // pages exist.
                        changeAdapter(context, starts)
                    }
                    else
                    {//接口返回失败
                        isHide(View.GONE, View.VISIBLE)
                    }
                }
                catch (e: JSONException)
                {
                    isHide(View.GONE, View.VISIBLE)
                }
            }
            2, 3 ->
            {
                //请求失败
                isHide(View.GONE, View.VISIBLE)
            }
            else ->
            {
            }
        }
    }

    //改变Adapter状态
    private fun changeAdapter(context: Context,l: Int)
    {
        //上下滑时的刷新
        if (types == 2)
        {
            // A short page marks the end. With 20 entries more loading stays enabled, but with 13
            // setNoMore(true) stops it. A first page is never checked this way.
            if (l < 20)
            {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        }
        else
        {
            main_news_list?.refreshComplete()
        }
        // On success this shows the list, header and head layout, and hides the failure image and
        // loading stub.
        isHide(View.VISIBLE, View.GONE)
        //并动态修改Adapter内容
        newsAdapter?.notifyDataSetChanged()
    }

    //是否显示recyclerView
    private fun isHide(recycler: Int, failed: Int)
    {
        // The first value goes to the list, header and head layout, and the second to the failure
        // image. The loading stub is hidden in both cases.
        main_news_list?.visibility = recycler
        failed_bg_btn?.visibility = failed
        bigshot_info_header?.visibility = recycler
        load_viewstub?.visibility = View.GONE
        head_layout?.visibility = recycler
    }

    //改变header高度
    private fun headLayout()
    {
        val sp = AssignShared.fetchFloatShared(mContext?.applicationContext, 3) as Float
        val dp = AssignShared.fetchIntShared(mContext?.applicationContext, 6) as Int
        // Inflated with no parent, so the layout params set on its root in XML are not applied.
        // The size and position below are set in code instead.
        bigshot_info_header = LayoutInflater.from(mContext).inflate(R.layout.include_think_bigshot_info,  null) as RelativeLayout
        bigshot_info_img = bigshot_info_header?.findViewById<CircularImage>(R.id.bigshot_info_img)
        bigshot_info_text_1 = bigshot_info_header?.findViewById<TextView>(R.id.bigshot_info_text_1)
        bigshot_info_text_2 = bigshot_info_header?.findViewById<TextView>(R.id.bigshot_info_text_2)
        bigshot_info_view_2 = bigshot_info_header?.findViewById<View>(R.id.bigshot_info_view_2)

        bigshot_info_text_3 = bigshot_info_header?.findViewById<TextView>(R.id.bigshot_info_text_3)
        bigshot_info_intro = bigshot_info_header?.findViewById<TextView>(R.id.bigshot_info_intro)

        bigshot_info_view_3 = bigshot_info_header?.findViewById<View>(R.id.bigshot_info_view_3)
        bigshot_info_text_4 = bigshot_info_header?.findViewById<TextView>(R.id.bigshot_info_text_4)
        //设置图片大小
        val params = RelativeLayout.LayoutParams(5 * dp, 5 * dp)
        params.setMargins(2 * dp, -(5 * dp / 2), 0, 0)
        params.addRule(RelativeLayout.BELOW, R.id.bigshot_info_view_1)
        bigshot_info_img?.layoutParams = params
        //设置两个竖线大小
        val viewParams = RelativeLayout.LayoutParams(PixelConversionUtil.dip2px(mContext?.applicationContext, 3F), 3 * dp / 2)
        bigshot_info_view_2?.layoutParams = viewParams
        bigshot_info_view_3?.layoutParams = viewParams

        //修改字体大小
        bigshot_info_text_1?.textSize = 4F * sp
        bigshot_info_text_2?.textSize = 3.5F * sp
        bigshot_info_intro?.textSize = 4F * sp
        bigshot_info_text_3?.textSize = 4.7F * sp
        bigshot_info_text_4?.textSize = 4.7F * sp
        // The header is added to the list, so it scrolls with the news entries.
        main_news_list?.addHeaderView(bigshot_info_header)
    }
}
