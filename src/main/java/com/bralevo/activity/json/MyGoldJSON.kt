/*
 * Drives a screen that shows the user's gold total, today's earnings and a list of gold sources,
 * and lets the user sign in for gold. goldLayout inflates a header into the XRecyclerView, then
 * sets up the list and starts a refresh. Requests go through httpsUtil with type 40 for the list
 * and 12 for sign-in, and requestUtil routes responses by those same numbers. Parsed rows collect
 * in item, which GoldAdapter shares, while goldCount, todayGoldCount and index carry state from a
 * list load into a later sign-in. isLoad gates initRequest so that only one delayed request is
 * pending until changeAdapter finishes a successful load.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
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
import com.bralevo.activity.adapter.GoldAdapter
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.LisnetersBtn

import org.json.JSONException
import org.json.JSONObject

/**
 * The views are nullable and every use goes through a safe call, so a null view is simply skipped.
 */
class MyGoldJSON(private val mContext: Context, private val httpsUtil: HttpsUtil, private val main_news_list: XRecyclerView?,
                 private val failed_bg_btn: ImageView?, private val load_viewstub: ViewStub?) {

    private var goldAdapter: GoldAdapter? = null
    private var gold_count_text: TextView? = null
    private var mygold_count: TextView? = null

    /**
     * Both counters are replaced by each successful list load and increased by each successful
     * sign-in, so the header shows the new sum without another list request.
     */
    private var goldCount = 0
    private var todayGoldCount = 0

    /**
     * isLoad is cleared when initRequest schedules a request and set again only in changeAdapter,
     * so after a failed load further initRequest calls do nothing.
     */
    private var isLoad = true
    /**
     * types decides whether goldListJson clears item before appending (1, 2 or 3), and whether
     * changeAdapter ends a load-more (2) or a refresh.
     */
    private var types = 1
    /**
     * Holds the list position of the row named 签到 from the last parse; it stays -1 until such a
     * row is seen, and goldJson updates totals and the row only once it is set.
     */
    private var index = -1

    /**
     * This same list instance is handed to GoldAdapter, so it must be changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val item = ArrayList<GoldInfo>()

    /**
     * 显示我的金币界面
     */
    fun goldLayout(lisnetersBtn: LisnetersBtn) {
        // Inflated with a null parent, so the header has no layout params until they are assigned
        // below.
        val view = (mContext as Activity).layoutInflater.inflate(R.layout.activity_mygold_header, null)

        val gold_sign_btn = view.findViewById<RelativeLayout>(R.id.gold_sign_btn)
        val mygold_text1 = view.findViewById<TextView>(R.id.mygold_text1)
        mygold_count = view.findViewById(R.id.mygold_count)
        val mygold_text2 = view.findViewById<TextView>(R.id.mygold_text2)
        gold_count_text = view.findViewById(R.id.gold_count_text)

        main_news_list?.addHeaderView(view)

        gold_sign_btn.setOnClickListener(lisnetersBtn)
        mygold_text2.setOnClickListener(lisnetersBtn)

        gold_sign_btn?.setBackgroundResource(R.drawable.circle_relative_layout)

        // Sizes derive from the stored values; for example intPadding 20 gives a 120x120 sign
        // button with a top margin of 10, and floatText 15 gives 12 for the small texts and 30 for
        // the count.
        val intPadding = AssignShared.fetchIntShared((mContext as Activity).applicationContext, 6) as Int
        val intImgPadding = intPadding / 2

        val floatText = AssignShared.fetchFloatShared((mContext as Activity).applicationContext, 1) as Float
        val floatTextSize = 4 * floatText / 5

        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val goldLayout = LinearLayout.LayoutParams(intPadding * 6, intPadding * 6)
        goldLayout.setMargins(0, intImgPadding, 0, 0)
        goldLayout.gravity = Gravity.CENTER_HORIZONTAL
        gold_sign_btn.layoutParams = goldLayout

        mygold_text1.setPadding(0, intPadding * 4 / 5, 0, 0)
        mygold_text1.textSize = floatTextSize

        mygold_count?.textSize = floatText * 2

        mygold_text2.setPadding(0, intImgPadding, 0, 0)
        mygold_text2.textSize = floatTextSize

        gold_count_text?.setPadding(0, intImgPadding, 0, intImgPadding)
        gold_count_text?.textSize = floatTextSize

        // Runs after addHeaderView so the header is in place before the adapter is attached and
        // the refresh starts.
        listenerView()
    }

    /**
     * 设置RecycleView显示数据
     */
    private fun listenerView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = linearLayoutManager

        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list stays hidden until a successful load calls isHide with VISIBLE; a failure shows
        // failed_bg_btn instead.
        main_news_list?.visibility = View.GONE

        goldAdapter = GoldAdapter(mContext, item)
        main_news_list?.adapter = goldAdapter
        // Puts the list into its refreshing state, which changeAdapter ends with refreshComplete
        // when data arrives.
        main_news_list?.refresh()
    }

    fun clickUtil(v: View, clickName: String, clickType: Int) {
        // Type 10 closes the screen with result code 1, 16 retries the list after a failure, and
        // 51 sends the sign-in request.
        when (clickType) {
            10 -> {
                // 结果需在finish之前设置才能返回给上一个界面
                (mContext as Activity).setResult(1, null)
                (mContext as Activity).finish()
            }

            16 -> {
                /** 重新加载数据 */
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE

                // The retry leaves types unchanged, so the reply is handled in whichever mode was
                // last set.
                goldHttps(2)
            }

            51 -> goldHttps(1)
        }
    }

    /**
     * 网络请求
     */
    fun initRequest(status: Int) {
        // The flag is checked and cleared before posting, so repeated calls during the one-second
        // delay or while a reply is pending are dropped.
        if (isLoad) {
            isLoad = false

            // Handler() binds to the calling thread's Looper, so initRequest must be called from a
            // thread that has one, normally the main thread.
            Handler().postDelayed({    //延迟一秒启动
                when (status) {
                    // Status 1 sets types 3, which clears the rows first; status 2 sets types 2,
                    // which also clears them and marks the list as having no more. Both fetch the
                    // same list URL.
                    1 -> {
                        types = 3
                        goldHttps(2)
                    }

                    2 -> {
                        types = 2
                        main_news_list?.setNoMore(true)
                        goldHttps(2)
                    }
                }
            }, 1000)
        }
    }

    private fun goldHttps(status: Int) {
        when (status) {
            1 -> {
                httpsUtil.setAjaxParams(arrayOf("sign", "" + ""), 12)
                httpsUtil.asynPost(mContext, Constant.httpHeader + Constant.domainName
                        + Constant.pointSignUrl, 12)
            }
            2 -> httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName
                    + Constant.pointListUrl, 40)
        }

    }

    /**
     * For both types, status 1 carries a body to parse and status 2 takes the failure path.
     */
    fun requestUtil(data: String, status: Int, type: Int) {
        when (type) {
            12 -> goldJson(data, status)
            40 -> goldListJson(data, status)
        }
    }

    /**
     * 签到
     */
    private fun goldJson(data: String, status: Int) {
        when (status) {
            1 -> {
                try {
                    val json = JSONObject(data)
                    if (json.getString("code") == "0") {
                        val point = json.getJSONObject("data").getString("point")
                        // A point of "0" is taken to mean the user has already signed in today,
                        // and nothing else changes.
                        if (point == "0") {
                            Toast.makeText(mContext.applicationContext, "您今天已签到", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Example: with goldCount 100, todayGoldCount 5 and point "10", the header
                        // shows 110 and 15, and the sign-in row shows 10.
                        if (index != -1 && goldAdapter != null) {
                            goldCount += Integer.valueOf(point)
                            todayGoldCount += Integer.valueOf(point)

                            mygold_count?.text = goldCount.toString()
                            gold_count_text?.text = "今日领取金币数 $todayGoldCount"

                            item[index].count = point
                            goldAdapter?.notifyDataSetChanged()
                        }
                    } else if (json.getString("code") == "201") {
                        Login.exited()
                        Toast.makeText(mContext.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                        (mContext as Activity).finish()
                    } else {
                        Toast.makeText(mContext.applicationContext, "签到失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }

            // Failed sign-in requests only show a toast; the list and failure views are left as
            // they are.
            2 -> Toast.makeText(mContext.applicationContext, "网络异常，请检查网络是否通畅！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 金币获取列表
     */
    private fun goldListJson(data: String, status: Int) {
        when (status) {
            1 -> {
                // The list URL takes no paging, so every load replaces the rows rather than appending.
                if (types == 1 || types == 2 || types == 3) {
                    item.clear()
                }
                dataAnalysis(data)
            }

            2 -> isHide(View.GONE, View.VISIBLE)
        }
    }

    /**
     * 数据解析处理
     */
    private fun dataAnalysis(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)

            if (json.getString("code") == "0") {
                // total and today replace the local counters rather than adding to them, so the
                // header follows the server values.
                goldCount = json.getJSONObject("data").getInt("total")
                todayGoldCount = json.getJSONObject("data").getInt("today")

                mygold_count?.text = goldCount.toString()
                gold_count_text?.text = "今日领取金币数 $todayGoldCount"

                val data = json.getJSONObject("data").getJSONArray("list")
                val length = data.length()
                for (i in 0 until length) {
                    val list = data.get(i) as JSONObject

                    val goldInfo = GoldInfo()

                    goldInfo.name = list.getString("item")
                    goldInfo.count = list.getString("point")

                    // If several rows are named 签到, the last one wins; i counts within this batch,
                    // so it matches the row's position in item only when item was cleared first.
                    if (goldInfo.name == "签到") {
                        index = i
                    }

                    item.add(goldInfo)
                }
                changeAdapter(length)
            } else if (json.getString("code") == "201") {
                Login.exited()
                Toast.makeText(mContext.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                (mContext as Activity).finish()
            } else {
                isHide(View.GONE, View.VISIBLE)
            }
        } catch (e: Exception) {
            isHide(View.GONE, View.VISIBLE)
        }
    }

    /**
     * Adapter适配器变换
     */
    private fun changeAdapter(size: Int) {
        if (types == 2) {
            // A load-more batch of fewer than 20 rows is treated as the last one; for example, 12
            // rows turns on the no-more footer.
            if (size < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE, View.GONE)

        goldAdapter?.notifyDataSetChanged()

        // Reached only after a successful parse, which reopens initRequest.
        isLoad = true
    }

    /**
     * 设置RecycleView与失败提示按钮的显示状态，并隐藏加载视图
     */
    private fun isHide(listVisibility: Int, failedVisibility: Int) {
        // listVisibility applies to the list and failedVisibility to the failure button; the
        // loading view is always hidden.
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE
    }

}
