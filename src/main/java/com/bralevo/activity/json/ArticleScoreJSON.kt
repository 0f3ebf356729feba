/*
 * Drives an article rating screen: it binds the rating views from an Activity, sizes them from
 * stored values, shows the star rating as a score out of ten, posts that score for the article and
 * reports the server's answer with toasts. initObject must run before clickUtil, because both the
 * Activity cast and the rating bar read depend on fields it sets. clickUtil shows the progress
 * view before posting, and requestInfo hides it after every result.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.ratingbar.AndRatingBar
import org.json.JSONObject

/**
 * 文章评分界面的View逻辑
 */
class ArticleScoreJSON: AndRatingBar.OnRatingChangeListener {
    private var mContext: Context? = null
    /**
     * Stays "0" when the launching intent has no id extra.
     */
    private var infoId = "0"  //记录传递过来的资讯ID

    private var article_score_text: TextView? = null
    private var article_score_bar: AndRatingBar? = null

    private var ln_process: LinearLayout? = null
    private var article_score_btn: Button? = null

    override fun onRatingChanged(ratingBar: AndRatingBar?, rating: Float) {
        // Stars are doubled into the score, so 3.5 stars shows "7.0分".
        article_score_text?.text = (rating * 2).toString() + "分"
    }

    /**
     * Activity界面，与布局有关的进行参数控制
     */
    fun initObject(context: Activity, lisnetersBtn: LisnetersBtn) {
        this.mContext = context

        val intent = context.intent
        val id = intent.getStringExtra("id")
        if (id != null) {
            this.infoId = id
        }

        article_score_text = context.findViewById(R.id.article_score_text)
        article_score_bar = context.findViewById(R.id.article_score_bar)

        ln_process = context.findViewById(R.id.ln_process)
        article_score_btn = context.findViewById(R.id.article_score_btn)

        // Both values come from shared storage and scale every margin, height and text size set
        // below.
        val height = AssignShared.fetchIntShared(mContext, 6) as Int
        val bText = AssignShared.fetchFloatShared(mContext, 1) as Float
        var params: LinearLayout.LayoutParams

        //设定text布局
        params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, height * 3, 0, 0)
        params.gravity = Gravity.CENTER_HORIZONTAL
        article_score_text?.layoutParams = params
        article_score_text?.text = "0.0分"
        article_score_text?.setTextSize(bText * 2)

        //设定bar布局
        params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height * 5 / 2)
        // Integer math: with height 10 the bar is 25 tall, with a margin of 15 above and 20 below.
        params.setMargins(0, height * 3 / 2, 0, height * 2)
        params.gravity = Gravity.CENTER_HORIZONTAL
        article_score_bar?.layoutParams = params
        article_score_bar?.setNumStars(5)
        // Registering this object makes onRatingChanged keep the score text in step with the bar.
        article_score_bar?.setOnRatingChangeListener(this)

        //设定按钮
        article_score_btn?.setOnClickListener(lisnetersBtn)
        article_score_btn?.setBackgroundResource(R.drawable.bg_dialog_btn_red)
    }

    /**
     * 事件总控制
     */
    fun clickUtil(httpsUtil: HttpsUtil, view: View, clickName: String, clickType: Int) {
        when (clickType) {
            // Casts mContext, so initObject must already have received the Activity.
            10 -> (mContext as Activity).finish()
            103 -> {
                // Uses the same doubling as the score text, and the !! throws if initObject has
                // not run.
                val rating = article_score_bar!!.rating * 2
                if (rating > 0) {
                    isHide(View.VISIBLE)
                    // The score is cut to a whole number string, so 4.5 stars gives 9.0 and is
                    // sent as "9".
                    val params = arrayOf(infoId, rating.toInt().toString())
                    httpsUtil.setAjaxParams(params, 47)
                    httpsUtil.asynPost(
                        mContext,
                        Constant.httpHeader + Constant.domainName + Constant.articleScoreUrl,
                        1
                    )
                } else {
                    // A zero rating is rejected here and nothing is sent.
                    toast("无效评分")
                }
            }
        }
    }


    /**
     * 处理与信息请求有关的结果
     */
    fun requestInfo(context: Context, data: String, status: Int, type: Int) {
        when (status) {
            1//status == 1 - 200成功
            -> try {
                val json = JSONObject(data)
                // Here success is code "0", and its message comes from data.msg; any other code
                // shows the top-level error text.
                if (json.getString("code") == "0") {//request判定成功
                    val dataJSON = json.getJSONObject("data")
                    val msg = dataJSON.getString("msg")
                    toast(msg)
                } else {//request返回错误
                    val error = json.getString("error")
                    toast(error)
                }
            } catch (e: Exception) {
                // Malformed JSON or a missing key ends here with the generic retry message.
                toast("操作失败，请重试！")
            }
            2, 3 -> //status == 2 - 服务器请求失败
                toast("操作失败，请重试！")
        }
        // Runs for every status, including ones that show no toast, so the progress view shown by
        // clickUtil is always cleared.
        isHide(View.GONE)
    }

    /**
     * 进度视图的显示与隐藏
     */
    private fun isHide(isShow: Int) {
        ln_process?.visibility = isShow
    }

    private fun toast(str: String) {
        Toast.makeText(mContext?.applicationContext, str, Toast.LENGTH_SHORT).show()
    }
}
