/*
 * Runs a two-tab news screen inside a FragmentActivity. It reads activityType, status and columnId
 * from the activity's intent and shows or hides the tab row to match. Switching tabs hides every
 * existing NewsItemFragment and then adds or shows the chosen one in R.id.news_tab_content, all in
 * one transaction. Construction selects tab 0 and then starts a GET for share data; the caller
 * must pass the reply back through requestResult. The parsed title, summary, img and url are later
 * used when click type 15 opens sharing.
 */
package com.bralevo.activity.util.activityUtil

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.fragment.NewsItemFragment
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * mContext must be a FragmentActivity, since initObject and clickUtil cast it. Every view is
 * nullable and is only touched through safe calls, so a missing view is skipped.
 */
class NewsMenuTabUtil(
    private val mContext: Context,
    private val headLayoutUtil: HeadLayoutUtil?,
    private val httpsUtil: HttpsUtil,
    private val news_menu_layout: LinearLayout?,
    private val view_id: View?,
    private val news_tab_text1: TextView?,
    private val news_tab_text2: TextView?
) {
    /**
     * This is set in initObject before the first setTabSelection. While it is null, no transaction
     * exists and tab switches do nothing.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Both fragments are created lazily on their first selection and kept afterwards, so later
     * switches only hide and show them.
     */
    private var fragment1: NewsItemFragment? = null//"最新"fragment
    private var fragment2: Fragment? = null//"排行榜"fragment
    private var shareUtil: ShareUtil? = null

    //传过来的参数
    private var activityType: String? = null
    private var status: String? = null
    private var columnId: String? = null

    //分享数据
    private var title = ""
    /**
     * The share fields stay empty strings until a reply with code "0" is parsed.
     */
    private var summary = ""
    private var img = ""
    private var url = ""

    init {
        //初始化数据，网络请求
        initObject()
        // This runs after initObject so that columnId already holds the intent extra. A missing
        // extra is sent as the text "null" because of toString.
        request(arrayOf(columnId.toString(), "0"), 1)
    }

    /**
     * 初始化数据
     */
    fun initObject() {
        activityType = (mContext as FragmentActivity).intent.getStringExtra("activityType")
        status = mContext.intent.getStringExtra("status")
        columnId = mContext.intent.getStringExtra("columnId")
        // The !! makes construction throw if either shared value comes back null.
        val headIntHeight = AssignShared.fetchIntShared(mContext.applicationContext, 6)!!
        val headFloatSize = AssignShared.fetchFloatShared(mContext.applicationContext, 1)!!
        if (status == "101") {
            //显示"最新"，"排行榜"
            news_menu_layout?.visibility = View.VISIBLE
            view_id?.visibility = View.VISIBLE
            // Both tabs get the shared size plus 2, so a stored 14f gives 16f.
            news_tab_text1?.textSize = headFloatSize + 2
            news_tab_text2?.textSize = headFloatSize + 2
            news_tab_text1?.text = "最新 "
            news_tab_text2?.text = "排行榜 "
            // Each tab is 5 by 2 units of headIntHeight. For example, 40 gives 200 by 80 pixels.
            val params1 = LinearLayout.LayoutParams(headIntHeight * 5, headIntHeight * 2)
            news_tab_text1?.layoutParams = params1
            val params2 = LinearLayout.LayoutParams(headIntHeight * 5, headIntHeight * 2)
            news_tab_text2?.layoutParams = params2
            news_tab_text1?.setBackgroundResource(R.drawable.news_tab_bg)
            news_tab_text2?.setBackgroundResource(R.drawable.news_tab_bg)
        } else {
            news_menu_layout?.visibility = View.GONE
            view_id?.visibility = View.GONE
        }
        fragmentManager = (mContext as FragmentActivity).supportFragmentManager
        // 第一次启动时选中第0个tab
        clearSelection("#404040", news_tab_text1, news_tab_text2)
        setTabSelection(0, activityType, columnId, status)
        selecttion(news_tab_text1, "#e60012")
    }

    /**
     * 点击事件
     */
    fun clickUtil(clickName: String, clickType: Int) {
        // 10 closes the activity, 15 shares, and 25 and 26 switch to tab 0 and tab 1. Other codes
        // are ignored.
        when (clickType) {
            10 -> (mContext as FragmentActivity).finish()
            15 -> {
                AlberiaApplication.setStatus(4)
                // Sharing only opens when isChectPermission returns false for 4.
                if(!PermissionUtil.isChectPermission(mContext, 4)) {
                    // The ShareUtil is created once with share type 2 and reused for later clicks.
                    if (shareUtil == null) {
                        shareUtil = ShareUtil(mContext)
                        shareUtil?.setShareType(2)
                    }
                    // img is passed in both image positions.
                    shareUtil?.openShare(title, summary, img, img, url, "", null)
                }
            }
            25 -> {
                clearSelection("#404040", news_tab_text1, news_tab_text2)
                setTabSelection(0, activityType, columnId, status)
                selecttionIndex(0, news_tab_text1)
            }
            26 -> {
                clearSelection("#404040", news_tab_text1, news_tab_text2)
                setTabSelection(1, activityType, columnId, status)
                selecttionIndex(1, news_tab_text2)
            }
        }
    }

    /**
     * 请求网络
     */
    private fun request(params: Array<String>, requestStatus: Int) {
        //1：get请求
        if (requestStatus == 1) {
            // The parameters are set with 51 before asynGet so that the GET carries them.
            httpsUtil.setAjaxParams(params, 51)
            httpsUtil.asynGet(
                mContext,
                Constant.httpHeader + Constant.domainName + Constant.zsCategoryShareUrl,
                1
            )
        }
    }

    /**
     * 网络数据返回
     */
    fun requestResult(
        data: String,
        status: Int,
        type: Int
    ) {
        // Only status 1 is handled. Other statuses, and type, are ignored.
        when (status) {
            1 -> shareDataAnalysis(data)
        }
    }

    /**
     * 分享解析
     */
    private fun shareDataAnalysis(jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            // code must equal the string "0". For any other code, or for JSON that fails to parse
            // (the exception is caught), the share fields keep their previous values.
            if (jsonObject.getString("code") == "0") {
                val data = jsonObject.getJSONObject("data")
                title = data.getString("title")
                summary = data.getString("summary")
                img = data.getString("img")
                url = data.getString("url")
                // The header's back button is only made visible after share data has been stored.
                headLayoutUtil?.headerBackBtn?.visibility = View.VISIBLE
            }
        } catch (e: JSONException) {
            Log.e("NewsMenuTabUtil", "share data parse failed", e)
        }
    }

    /**
     * 清除选择的色彩
     */
    private fun clearSelection(color: String, news_tab_text1: TextView?, news_tab_text2: TextView?) {
        // Color.parseColor throws IllegalArgumentException for an unparsable string. The callers
        // here pass "#404040".
        news_tab_text1?.setTextColor(Color.parseColor(color))
        news_tab_text2?.setTextColor(Color.parseColor(color))
    }

    /**
     * 让fragment加载搜索
     */
    fun search(content: String?) {
        // Search only reaches the first tab's fragment, and does nothing while fragment1 is null.
        fragment1?.search(content)
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    private fun setTabSelection(
        index: Int,
        activityType: String?,
        columnId: String?,
        status: String?
    ) {
        // 开启一个Fragment事务
        val transaction = fragmentManager?.beginTransaction()
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction)
        // An index other than 0 or 1 leaves every fragment hidden.
        when (index) {
            0 -> if (fragment1 == null) {
                // 如果fragment1为空，则创建一个并添加到界面上
                fragment1 = NewsItemFragment()
                addFragment(
                    transaction,
                    fragment1,
                    R.id.news_tab_content,
                    "0",
                    activityType,
                    columnId,
                    status
                )
            } else {
                // 如果fragment1不为空，则直接将它显示出来
                transaction?.show(fragment1!!)
            }
            1 -> if (fragment2 == null) {
                // 如果fragemnt2为空，则创建一个并添加到界面上
                fragment2 = NewsItemFragment()
                addFragment(
                    transaction,
                    fragment2!!,
                    R.id.news_tab_content,
                    "2",
                    activityType,
                    columnId,
                    status
                )
            } else {
                // 如果fragment2不为空，则直接将它显示出来
                transaction?.show(fragment2!!)
            }
        }
        // commit only schedules the transaction, so the hide, add and show steps apply together
        // afterwards.
        transaction?.commit()
    }

    /**
     * 给Fragment传参并加载布局
     */
    private fun addFragment(
        fragmentTransaction: FragmentTransaction?,
        fragment: Fragment?,
        layoutId: Int,
        index: String,
        activityType: String?,
        columnId: String?,
        status: String?
    ) {
        val bundle = Bundle()
        // When activityType is "1", only fragmentType is set. Otherwise the column arguments are
        // passed, with subCategoryType taking index, "0" for tab 0 or "2" for tab 1.
        if (activityType == "1") {
            bundle.putString("fragmentType", "2")
        } else {
            bundle.putString("colunmType", status)
            bundle.putString("colunmId", columnId)
            bundle.putString("colunmName", "")
            bundle.putString("subCategoryType", index)
        }
        fragment?.arguments = bundle
        // The fragment is added to the container without a tag. The !! throws if a null fragment
        // is passed.
        fragmentTransaction?.add(layoutId, fragment!!)
    }

    /**
     * 将所有的Fragment隐藏
     */
    private fun hideFragments(transaction: FragmentTransaction?) {
        // Hiding every created fragment first ensures that at most one is visible after the
        // transaction.
        if (fragment1 != null) {
            transaction?.hide(fragment1!!)
        }
        if (fragment2 != null) {
            transaction?.hide(fragment2!!)
        }
    }

    /**
     * 给选中的条目上色
     */
    private fun selecttionIndex(index: Int, news_tab_text: TextView?) {
        // Both indexes color the given view the same red. Any other index leaves it unchanged.
        when (index) {
            0 -> selecttion(news_tab_text, "#e60012")
            1 -> selecttion(news_tab_text, "#e60012")
        }
    }

    /**
     * 给选中的条目上色
     */
    private fun selecttion(textView: TextView?, color: String) {
        // The color string goes through Color.parseColor, which throws on an unparsable value.
        textView?.setTextColor(Color.parseColor(color))
    }
}
