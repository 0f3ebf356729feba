/*
 * Fills a header (banner, logo, name, slogan, intro and an optional follow button) and two tabs:
 * one shows a paged news list in an XRecyclerView, the other a scroll view. init must run first:
 * it binds the views, reads activityType and bigCastId from the intent and two stored size values,
 * and lays the header out. listenerView then attaches the adapter and starts a refresh. Page data
 * goes out through HttpsUtil with code 27 and follow toggling with code 30. requestUtil takes each
 * reply's data, status and code, parses it, refills item and switches between list, header,
 * failure button and loading stub.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.SpringBackScrollView

import org.json.JSONException
import org.json.JSONObject

/**
 * The three constructor views are optional and every use is null-checked; with layout_rela they
 * make up the display states that isHide sets.
 */
class BigCastInfoJSON(
    private val mContext: Context, private val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?, private val load_viewstub: ViewStub?
) {
    /**
     * Side length in pixels of the square logo, 4.5 times textSize_px, set in initLayout and
     * reused by infoAnalysis when loading the logo.
     */
    private var w: Int = 0
    /**
     * Banner width for the background image, fixed at 24 times textSize_px rather than read from
     * the display.
     */
    private var phoneWidth: Int = 0
    private var textSize_px: Int = 0
    private var title_textsize: Float = 0.toFloat()
    private var bigcast_info_bg: ImageView? = null
    private var bigcast_info_img: ImageView? = null
    private var bigcast_info_btn: ImageView? = null
    private var bigcast_info_name: TextView? = null
    private var bigcast_info_count: TextView? = null
    private var bigcast_info_title: TextView? = null
    private var bigcast_info_text1: TextView? = null
    private var bigcast_info_text2: TextView? = null
    private var bigcast_rela: SpringBackScrollView? = null
    private var bigcast_user_info: TextView? = null
    private var bigcast_info_view: View? = null
    private var layout_rela: LinearLayout? = null
    private var bigcast_back_btn: ImageView? = null
    private var bigCastId: String? = null
    /**
     * Rows for the news list: handed to NewsAdapter in listenerView, cleared on the first load or
     * a refresh, and appended to on load-more.
     */
    private val item = ArrayList<NewsInfo>()
    private var newsAdapter: NewsAdapter? = null
    /**
     * Gate for initRequest: cleared when a page request is scheduled and set again only in
     * changeAdapter after a page parses, so pulls in between are ignored.
     */
    private var isLoad = true
    /**
     * Last page number requested: reset to 1 on refresh, pre-incremented on load-more, and resent
     * unchanged by the retry click.
     */
    private var page = 1
    /**
     * Kind of the pending page request: 1 before any pull, 3 for a refresh, 2 for load-more.
     * bigCastInfoJson and changeAdapter read it to decide whether to clear the list and which
     * completion call to make.
     */
    private var types = 1
    /**
     * The value 80 hides the follow button and subscriber count and switches page requests to
     * haoInfoUrl.
     */
    var activityType = 1
    private var linearLayoutManager: LinearLayoutManager? = LinearLayoutManager(mContext)

    /**
     * Binds every header view from the activity, so initLayout, textStyle and the JSON handlers
     * have targets. The back button, both tabs and the follow button all report to the one
     * lisnetersBtn.
     */
    fun init(context: Activity, lisnetersBtn: LisnetersBtn) {

        layout_rela = context.findViewById(R.id.layout_rela)
        bigcast_info_bg = context.findViewById(R.id.bigcast_info_bg)
        bigcast_back_btn = context.findViewById(R.id.bigcast_back_btn)
        bigcast_info_img = context.findViewById(R.id.bigcast_info_img)
        bigcast_info_btn = context.findViewById(R.id.bigcast_info_btn)
        bigcast_info_name = context.findViewById(R.id.bigcast_info_name)
        bigcast_info_count = context.findViewById(R.id.bigcast_info_count)
        bigcast_info_title = context.findViewById(R.id.bigcast_info_title)
        bigcast_info_text1 = context.findViewById(R.id.bigcast_info_text1)
        bigcast_info_text2 = context.findViewById(R.id.bigcast_info_text2)
        bigcast_rela = context.findViewById(R.id.bigcast_rela)
        bigcast_user_info = context.findViewById(R.id.bigcast_user_info)
        bigcast_info_view = context.findViewById(R.id.bigcast_info_view)
        if (bigcast_back_btn != null) {
            bigcast_back_btn!!.setOnClickListener(lisnetersBtn)
        }
        if (bigcast_info_text1 != null) {
            bigcast_info_text1!!.setOnClickListener(lisnetersBtn)
        }
        if (bigcast_info_text2 != null) {
            bigcast_info_text2!!.setOnClickListener(lisnetersBtn)
        }
        // The extra arrives as a string and is parsed with Integer.valueOf; initLayout,
        // infoAnalysis and bigCastInfo all branch on the result.
        activityType = Integer.valueOf(context.intent.getStringExtra("activityType"))
        if (activityType != 80) {
            if (bigcast_info_btn != null) {
                bigcast_info_btn!!.visibility = View.VISIBLE
            }
            if (bigcast_info_btn != null) {
                bigcast_info_btn!!.setOnClickListener(lisnetersBtn)
            }
        } else {
            if (bigcast_info_btn != null) {
                bigcast_info_btn!!.visibility = View.GONE
            }
            if (bigcast_info_count != null) {
                bigcast_info_count!!.visibility = View.GONE
            }
        }
        bigCastId = context.intent.getStringExtra("bigCastId")
        // The !! means both values must already be stored. initLayout sizes everything from them,
        // so these reads must come before the initLayout call.
        textSize_px = AssignShared.fetchIntShared(context.applicationContext, 6)!!
        title_textsize = AssignShared.fetchFloatShared(context.applicationContext, 1)!!
        initLayout()
        // Opens on the first tab, in the highlight color with the underline.
        textStyle(context, View.VISIBLE, View.GONE, Color.parseColor("#FF6666"), Color.parseColor("#888888"), textSize_px, 1)

    }

    /**
     * Sets a vertical layout, progress styles, arrow and footer hints, then an adapter over item.
     * The list starts hidden and only becomes visible through isHide once a page has parsed;
     * refresh() starts the first pull.
     */
    fun listenerView(context: Context, httpsUtil: HttpsUtil) {
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        if (main_news_list != null) {
            main_news_list!!.layoutManager = linearLayoutManager
        }

        if (main_news_list != null)
            main_news_list!!.setRefreshProgressStyle(22)
        if (main_news_list != null) {
            main_news_list!!.setLoadingMoreProgressStyle(7)
        }
        if (main_news_list != null) {
            main_news_list!!.setArrowImageView(R.drawable.iconfont_downgrey)
        }
        if (main_news_list != null && main_news_list!!.defaultFootView != null) {
            main_news_list!!.defaultFootView.setLoadingHint("上拉加载更多")
        }
        if (main_news_list != null && main_news_list!!.defaultFootView != null) {
            main_news_list!!.defaultFootView.setNoMoreHint("加载完毕")
        }
        if (main_news_list != null) {
            main_news_list!!.visibility = View.GONE
        }
        newsAdapter = NewsAdapter(context, item, "14", "", "")
        if (main_news_list != null) {
            main_news_list!!.adapter = newsAdapter
        }
        if (main_news_list != null) {
            main_news_list!!.refresh()
        }
    }

    /**
     * Schedules a page request one second later. Status 1 refreshes from page 1 and status 2 loads
     * the next page. Calls made while isLoad is false are dropped, so overlapping pulls cannot
     * each bump page.
     */
    fun initRequest(context: Context, httpsUtil: HttpsUtil, status: Int) {
        if (isLoad) {
            isLoad = false
            Handler().postDelayed({
                when (status) {
                    1 ->{
                        types = 3
                        page = 1
                        bigCastInfo(context, httpsUtil, 1.toString(), bigCastId)}
                    2 -> {
                        types = 2
                        // Pre-increment: after a refresh page is 1, so the first load-more asks
                        // for 2 and the next for 3.
                        bigCastInfo(context, httpsUtil, (++page).toString(), bigCastId)
                    }
                }
            }, 1000)
        }
    }

    /**
     * Routes click codes: 40 follow, 10 close, 41 and 42 switch tabs, 16 retry after a failure.
     * Any other code does nothing.
     */
    fun clickUtil(context: Context, httpsUtil: HttpsUtil, clickName: String, clickType: Int) {
        when (clickType) {
            40 -> btnListener(context, httpsUtil, bigCastId)
            10 -> (context as Activity).finish()
            41 -> textStyle(context, View.VISIBLE, View.GONE, Color.parseColor("#FF6666"), Color.parseColor("#888888"), textSize_px, 1)
            42 -> {
                textStyle(context, View.GONE, View.VISIBLE, Color.parseColor("#888888"), Color.parseColor("#FF6666"), textSize_px, 2)
            }
            // Retry hides the header and failure button and shows the loading stub, which setting
            // a ViewStub visible inflates on first use. It then asks again for the current page
            // with types unchanged, so the reply is handled like the original request.
            16 -> {
                layout_rela?.visibility = View.GONE
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                bigCastInfo(context, httpsUtil, page.toString(), bigCastId)
            }
        }
    }

    /**
     * Sizes the header in multiples of textSize_px, with integer division truncating. With
     * textSize_px = 40: back button 60×60 with 20 px top and left margins, bigcast_info_view
     * 320×72, logo 180×180, follow button 186×80 (560/3 truncates).
     */
    private fun initLayout() {

        var layoutparams = RelativeLayout.LayoutParams(textSize_px * 3 / 2, textSize_px * 3 / 2)
        layoutparams.setMargins(textSize_px / 2, textSize_px / 2, 0, 0)
        if (bigcast_back_btn != null)
            bigcast_back_btn!!.layoutParams = layoutparams

        layoutparams = RelativeLayout.LayoutParams(textSize_px * 8, textSize_px * 9 / 5)
        // The back button's and bigcast_info_view's ids are read with !!, so both views must exist
        // in the layout. bigcast_info_view sits below the back button and the logo below it.
        layoutparams.addRule(RelativeLayout.BELOW, bigcast_back_btn!!.id)
        if (bigcast_info_view != null)
            bigcast_info_view!!.layoutParams = layoutparams

        this.w = 9 * textSize_px / 2
        this.phoneWidth = 24 * textSize_px
        layoutparams = RelativeLayout.LayoutParams(this.w, this.w)
        layoutparams.addRule(RelativeLayout.BELOW, bigcast_info_view!!.id)
        if (bigcast_info_img != null)
            bigcast_info_img!!.layoutParams = layoutparams


        // The follow button is only sized when shown; for type 80, init has already set it GONE.
        if (activityType != 80) {
            layoutparams = RelativeLayout.LayoutParams(textSize_px * 14 / 3, textSize_px * 2)
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutparams.addRule(RelativeLayout.CENTER_VERTICAL)
            if (bigcast_info_btn != null) {
                bigcast_info_btn!!.layoutParams = layoutparams
                bigcast_info_btn!!.setBackgroundResource(R.drawable.attention_1)
            }
        }


        if (bigcast_info_name != null) {
            bigcast_info_name!!.textSize = title_textsize
        }
        if (bigcast_info_count != null)
            // TextView.textSize is in scaled pixels here; the count and slogan are 5 units smaller
            // than the name and tabs.
            bigcast_info_count!!.textSize = title_textsize - 5
        if (bigcast_info_count != null)
            bigcast_info_count!!.setPadding(0, textSize_px / 3, 0, 0)
        if (bigcast_info_title != null)
            bigcast_info_title!!.textSize = title_textsize - 5
        if (bigcast_info_title != null)
            bigcast_info_title!!.setPadding(0, textSize_px / 3, 0, 0)
        if (bigcast_info_text1 != null) {
            bigcast_info_text1!!.textSize = title_textsize
        }
        if (bigcast_info_text1 != null)
            bigcast_info_text1!!.gravity = Gravity.CENTER
        if (bigcast_info_text1 != null)
            bigcast_info_text1!!.setPadding(textSize_px * 2, textSize_px / 2, textSize_px * 2, 0)

        if (bigcast_info_text2 != null) {
            bigcast_info_text2!!.textSize = title_textsize
        }
        if (bigcast_info_text2 != null)
            bigcast_info_text2!!.gravity = Gravity.CENTER
        if (bigcast_info_text2 != null)
            bigcast_info_text2!!.setPadding(textSize_px * 2, textSize_px / 2, textSize_px * 2, 0)

        if (bigcast_user_info == null) return
        bigcast_user_info!!.textSize = title_textsize
    }

    /**
     * Switches tabs by setting the list and scroll view visibilities, coloring both tab labels and
     * moving a single underline drawable. Type 1 underlines the first tab; any other value
     * underlines the second.
     */
    private fun textStyle(context: Context, listVisibility: Int, scrollVisibility: Int, firstTabColor: Int, secondTabColor: Int, textSize_px: Int, type: Int) {

        val underline = context.resources.getDrawable(R.drawable.bottom_line)
        // setCompoundDrawables uses a drawable's existing bounds, so they are set first: with
        // textSize_px = 40 the underline is 120×13 px.
        underline.setBounds(0, 0, textSize_px * 3, textSize_px / 3)

        if (main_news_list != null) {
            // Tab 1 shows the news list and hides the scroll view; tab 2 does the reverse.
            // listVisibility and scrollVisibility are always passed as opposite values.
            main_news_list!!.visibility = listVisibility
        }
        if (bigcast_rela != null) {
            bigcast_rela!!.visibility = scrollVisibility
        }
        if (bigcast_info_text1 != null) {
            bigcast_info_text1!!.setTextColor(firstTabColor)
        }
        if (bigcast_info_text2 != null) {
            bigcast_info_text2!!.setTextColor(secondTabColor)
        }
        // underline the selected tab
        if (type == 1) {
            if (bigcast_info_text1 != null)
                bigcast_info_text1!!.setCompoundDrawables(null, null, null, underline)
            if (bigcast_info_text2 != null)
                bigcast_info_text2!!.setCompoundDrawables(null, null, null, null)
        } else {
            if (bigcast_info_text1 != null)
                bigcast_info_text1!!.setCompoundDrawables(null, null, null, null)
            if (bigcast_info_text2 != null)
                bigcast_info_text2!!.setCompoundDrawables(null, null, null, underline)
        }
    }

    /**
     * Sends the follow toggle only when Login.isLogin reports a signed-in user; otherwise no
     * request is made.
     */
    private fun btnListener(context: Context, httpsUtil: HttpsUtil, bigCastId: String?) {

        if (Login.isLogin(context)) {
            bigCastAttent(context, httpsUtil, bigCastId)
        }
    }

    /**
     * Posts through a new Handler bound to the calling thread's looper, firing after 1000 ms, so a
     * pull from initRequest reaches the network about two seconds after it began. Both branches
     * use code 27; type 80 only changes the URL. A null bigCastId is sent as the text "null" by
     * toString().
     */
    private fun bigCastInfo(context: Context, httpsUtil: HttpsUtil, pageNumber: String, bigCastId: String?) {

        object : Handler() {
            override fun handleMessage(msg: Message) {
                httpsUtil!!.setAjaxParams(arrayOf(pageNumber, bigCastId.toString()), 27)
                if (activityType != 80) {
                    httpsUtil!!.asynGet(
                        context,
                        Constant.httpHeader + Constant.domainName + Constant.bigCastInfoUrl, 27
                    )
                } else {
                    httpsUtil!!.asynGet(
                        context,
                        Constant.httpHeader + Constant.domainName + Constant.haoInfoUrl, 27
                    )

                }

            }
        }.sendEmptyMessageDelayed(0, 1000)

    }

    /**
     * Toggles follow state with code 30 and only the id as parameter; the reply's data.status
     * tells which way it went.
     */
    private fun bigCastAttent(context: Context, httpsUtil: HttpsUtil, bigCastId: String?) {
        httpsUtil!!.setAjaxParams(arrayOf(bigCastId.toString()), 30)
        httpsUtil!!.asynGet(
            context,
            Constant.httpHeader + Constant.domainName + Constant.bigCastAttentUrl, 30
        )

    }

    /**
     * Type 30 goes to the follow handler and every other type is treated as page data. Status 1
     * carries a body to parse, status 2 takes the failure path.
     */
    fun requestUtil(context: Context, data: String, status: Int, type: Int) {
        if (type == 30) {
            bigCastAttentJson(context, data, status)
        } else {
            bigCastInfoJson(context, data, status)
        }
    }

    private fun bigCastAttentJson(context: Context, data: String, status: Int) {
        when (status) {
            1 -> try {
                val jsonObject = JSONObject(data)
                // optString returns an empty string when code is missing, so this test fails and
                // the getString below throws, landing in the catch with the failure toast.
                if (jsonObject.optString("code") == "0") {
                    val dataObject = jsonObject.getJSONObject("data")
                    // Status 0 puts the button back to attention_1 and any other value shows
                    // attention_2, the same mapping infoAnalysis uses for isFollower.
                    if (dataObject.getInt("status") == 0) {
                        if (bigcast_info_btn != null) {
                            bigcast_info_btn!!.setBackgroundResource(R.drawable.attention_1)
                        }
                        Toast.makeText(context.applicationContext, "取消关注成功", Toast.LENGTH_LONG).show()
                    } else {
                        if (bigcast_info_btn != null) {
                            bigcast_info_btn!!.setBackgroundResource(R.drawable.attention_2)
                        }
                        Toast.makeText(context.applicationContext, "关注成功", Toast.LENGTH_LONG).show()
                    }
                } else if (jsonObject.getString("code") == "201") {
                    // Code 201 signs the user out and closes the screen.
                    Login.exited()
                    Toast.makeText(context.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                    (context as Activity).finish()//关闭当前页面
                } else {
                    Toast.makeText(context.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                Toast.makeText(context.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            }

            2 -> Toast.makeText(context.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Status 1 clears item first for the first load or a refresh (types 1 or 3), so the new page
     * replaces the old one; load-more (types 2) appends. Status 2 shows the failure button and
     * hides list and header.
     */
    private fun bigCastInfoJson(context: Context, data: String, status: Int) {
        when (status) {
            1 -> {
                if (types == 1 || types == 3) {
                    item.clear()
                }
                dataAnalysis(context, data)
            }
            2 -> isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * Code 0 fills the header, appends rows and updates the list; code 201 logs out and closes.
     * Any other code, or a missing key that makes a get call throw, shows the failure state. The
     * header is refilled on every page, load-more included.
     */
    private fun dataAnalysis(context: Context, jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.getString("code") == "0") {
                val dataObject = jsonObject.getJSONObject("data")
                infoAnalysis(context, dataObject)
                val jsonArray = dataObject.getJSONArray("list")
                val length = jsonArray.length()
                JSONtoInfo.jsonToInfo(item, jsonArray, length)
                // length counts only this page's rows, not the list total, so changeAdapter can
                // detect a short last page.
                changeAdapter(context, length)

            } else if (jsonObject.getString("code") == "201") {
                Login.exited()
                Toast.makeText(context.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                (context as Activity).finish()//关闭当前页面
            } else {
                isHide(View.GONE, View.VISIBLE, View.GONE)
            }
        } catch (e: JSONException) {

            isHide(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    private fun infoAnalysis(context: Context, jsonObject: JSONObject) {
        // Banner height keeps a 49:103 ratio to phoneWidth: with phoneWidth 960, h = 47040 / 103 =
        // 456 after truncation.
        val h = 49 * phoneWidth / 103
        GlideImageUtil(context, this.bigcast_info_bg, jsonObject.getString("background"), R.drawable.loadicon_16_9, phoneWidth, h, 0, 1)
        GlideImageUtil(context, this.bigcast_info_img, jsonObject.getString("logo"), R.drawable.loadicon_1_1, w, w, 0, 1)
        if (bigcast_info_name != null) {
            bigcast_info_name!!.text = jsonObject.getString("name")
        }
        if (bigcast_user_info != null) {
            bigcast_user_info!!.text = jsonObject.getString("intro")
        }
        if (bigcast_info_title != null) {
            bigcast_info_title!!.text = jsonObject.getString("slogan")
        }
        // The subscriber count and follow state are only filled outside type 80, where those views
        // stay visible.
        if (activityType != 80) {
            if (bigcast_info_count != null) {
                bigcast_info_count!!.text = jsonObject.getString("subscribeCount") + "人订阅"
            }
            if (jsonObject.getString("isFollower") == "0") {
                if (bigcast_info_btn != null) {
                    bigcast_info_btn!!.setBackgroundResource(R.drawable.attention_1)
                }
            } else {
                if (bigcast_info_btn != null) {
                    bigcast_info_btn!!.setBackgroundResource(R.drawable.attention_2)
                }
            }
        }

    }

    /**
     * Ends the pull that led here. For load-more, a page of fewer than 20 rows marks the list as
     * having no more: 12 rows stops further loading, while exactly 20 allows another pull. Refresh
     * and first load only end the refresh animation.
     */
    private fun changeAdapter(context: Context, count: Int) {

        if (types == 2) {
            if (count < 20) {
                if (main_news_list != null) {
                    main_news_list!!.setNoMore(true)
                }
            }
            if (main_news_list != null) {
                main_news_list!!.loadMoreComplete()
            }
        } else {
            if (main_news_list != null)
                main_news_list!!.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE, View.VISIBLE)


        if (newsAdapter != null) {
            newsAdapter!!.notifyDataSetChanged()
        }

        // Reopens initRequest for the next pull; reached only when a page parsed with code 0.
        isLoad = true
    }

    /**
     * Sets the list, failure button and header visibilities in one call. The loading stub is
     * hidden last whatever the arguments.
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int, headerVisibility: Int) {

        if (main_news_list != null) {
            main_news_list!!.visibility = listVisibility
        }
        if (failed_bg_btn != null) {
            failed_bg_btn!!.visibility = failedVisibility
        }
        if (layout_rela != null) {
            layout_rela!!.visibility = headerVisibility
        }
        if (load_viewstub == null) return
        load_viewstub!!.visibility = View.GONE
    }
}
