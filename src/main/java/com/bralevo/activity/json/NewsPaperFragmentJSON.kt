/*
 * Sets up a newspaper screen's image buttons and opens web pages when they are tapped. initObject
 * must run first: it stores the context, finds five views under the given root, attaches one
 * shared click listener to the three paper buttons, registers itself as the handler of its own
 * HttpsUtil, and loads a drawable into each view. clickUtil later maps a click type to a URL and
 * title, builds a NewsInfo and hands it to SkipActivityInfoUtil to open WebViewActivity. Network
 * callbacks reach onData, which does nothing with them.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.view.View

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.util.GlideLocImageUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareI_paper_1
import com.bralevo.activity.view.SquareI_paper_2
import com.bralevo.activity.view.SquareI_paper_3

import java.text.SimpleDateFormat
import java.util.Date

class NewsPaperFragmentJSON(  lisnetersBtn: LisnetersBtn) : HttpsUtilHandler {

    private val httpsUtil: HttpsUtil = HttpsUtil()
    private var mContext: Context? = null
    /**
     * Query parameters are later appended after "#/index-details", so they end up inside the URL
     * fragment rather than in a server-side query string.
     */
    private var paperUrl = Constant.httpHeader + Constant.domainName + Constant.readNews + "#/index-details"
    private var image_1: SquareI_paper_1? = null
    private var nav_bottom_img: SquareI_paper_2? = null
    private var paper_zsrb_btn: SquareI_paper_3? = null
    private var paper_zssb_btn: SquareI_paper_3? = null
    private var paper_zszz_btn: SquareI_paper_3? = null
    /**
     * The same listener instance is attached to all three paper buttons, so it must tell them
     * apart itself.
     */
    private val lisnetersBtn: LisnetersBtn = lisnetersBtn

    /**
     * If root is null, every view stays null, the listener calls are skipped, and
     * GlideLocImageUtil receives null targets. skipOtherActivity reads mContext, so this must be
     * called before clickUtil.
     */
    fun initObject( context: Activity, root: View?){
        mContext = context
        image_1 = root?.findViewById(R.id.image_1)
        paper_zsrb_btn = root?.findViewById(R.id.paper_zsrb_btn)
        paper_zssb_btn = root?.findViewById(R.id.paper_zssb_btn)
        paper_zszz_btn = root?.findViewById(R.id.paper_zszz_btn)
        nav_bottom_img = root?.findViewById(R.id.nav_bottom_img)
        paper_zsrb_btn?.setOnClickListener(lisnetersBtn)
        paper_zssb_btn?.setOnClickListener(lisnetersBtn)
        paper_zszz_btn?.setOnClickListener(lisnetersBtn)

        httpsUtil.setHttpsUtilHandler(this)

        GlideLocImageUtil(
            mContext,
            image_1,
            R.drawable.nav_top,
            R.drawable.loadicon_4_1,
            0,
            0,
            0,
            1
        )
        GlideLocImageUtil(
            mContext,
            paper_zsrb_btn,
            R.drawable.nav_zsrb,
            R.drawable.loadicon_4_1,
            0,
            0,
            0,
            1
        )
        GlideLocImageUtil(
            mContext,
            paper_zssb_btn,
            R.drawable.nav_zssb,
            R.drawable.loadicon_4_1,
            0,
            0,
            0,
            1
        )
        GlideLocImageUtil(
            mContext,
            paper_zszz_btn,
            R.drawable.nav_zszz,
            R.drawable.loadicon_4_1,
            0,
            0,
            0,
            1
        )
        GlideLocImageUtil(
            mContext,
            nav_bottom_img,
            R.drawable.nav_bottom,
            R.drawable.loadicon_4_1,
            0,
            0,
            0,
            1
        )

    }

    /**
     * Responses from httpsUtil are accepted and discarded.
     */
    override fun onData(data: String, status: Int, type: Int) {

    }

    fun clickUtil(
        view: View, clickName: String, clickType: Int
    ) {
        val dateStr = getDate()
        // For clickType 85, the URL is paperUrl + "?type=1&paperdate=" + today's yyyyMMdd string +
        // "&swipeIndex=0", and 86 differs only in type=2. Any other click type does nothing.
        when (clickType) {
            85 ->skipOtherActivity(paperUrl + "?type=1&paperdate="+dateStr+"&swipeIndex=0","中山日报","10")
            86 -> skipOtherActivity(paperUrl + "?type=2&paperdate="+dateStr+"&swipeIndex=0","中山商报","10")
            // This type ignores dateStr and opens a fixed pictorial address.
            126 -> skipOtherActivity(Constant.httpHeader + Constant.domainName + Constant.pictorialUrl,"中山画刊","10")
        }
    }
    private fun getDate():String{
        // A new formatter is created on each call, using the device's default time zone and
        // locale.
        return  SimpleDateFormat("yyyyMMdd").format(Date())
    }

    private fun skipOtherActivity(
        url: String,
        title: String,
        type: String
    ) {
        val newsInfo = NewsInfo()
        // The type string goes into post_excerpt, and every caller here passes "10".
        newsInfo.post_excerpt = type
        newsInfo.post_link = url
        newsInfo.post_title = title
        newsInfo.item_small_pic = "https://activity.example/vue/assets/icon.png"
        SkipActivityInfoUtil(
            mContext,
            WebViewActivity::class.java,
            "WebViewActivity",
            null,
            null,
            "1",
            newsInfo
        )
    }
}
