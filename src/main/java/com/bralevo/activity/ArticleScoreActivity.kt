/*
 * Runs a rating screen whose logic lives in ArticleScoreJSON. The activity sets itself as the
 * click handler of LisnetersBtn and the reply handler of HttpsUtil. It then forwards clicks,
 * together with httpsUtil, and replies, with their status and type, to that helper.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.ArticleScoreJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class ArticleScoreActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    private val articleScoreJSON = ArticleScoreJSON()

    override fun onData(data: String, status: Int, type: Int) {
        articleScoreJSON.requestInfo(this, data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        articleScoreJSON.clickUtil(httpsUtil, view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_score)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        // Both handlers are set before HeadLayoutUtil and initObject receive lisnetersBtn, so any
        // click routed through it reaches onLisneterHandler.
        httpsUtil.setHttpsUtilHandler(this)
        lisnetersBtn.setLisneterHandler(this)
        HeadLayoutUtil(this, lisnetersBtn, "评分", 9)
        articleScoreJSON.initObject(this, lisnetersBtn)
    }

}
