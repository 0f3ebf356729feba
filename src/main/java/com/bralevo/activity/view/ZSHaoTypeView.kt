/*
 * Renders one subscription-account list item by rebuilding its children from one of four layouts,
 * chosen by the string `listType`. `setData` clears the old content, inflates the matching binding
 * into this view and fills in the title, relative time and hit count. It binds images for the
 * types that have them and installs a click handler. A click turns the model into a `NewsInfo` and
 * hands it to `SkipActivityInfoUtil` with `WebViewActivity`. The view keeps no state between
 * calls; every `setData` starts from an empty layout.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.alberia.payment.util.ext.get
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListItemResponse
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ViewZsHaoType1Binding
import com.bralevo.activity.databinding.ViewZsHaoType2Binding
import com.bralevo.activity.databinding.ViewZsHaoType3Binding
import com.bralevo.activity.databinding.ViewZsHaoType4Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

class ZSHaoTypeView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    //listType 8 无配图，2 最多三张图，1 和 0 各一张图
    fun setData(model: SubscriptionAccountInfoListItemResponse) {
        // Clearing first lets a reused view be rebound; a `listType` outside "8", "2", "1" and "0"
        // leaves it empty.
        this.removeAllViews()
        if (model.listType == "8") {
            // Passing `this` as parent attaches the inflated layout directly to this view.
            val view = ViewZsHaoType1Binding.inflate(
                LayoutInflater.from(context), this
            )
            view.textContent.text = model.title
            // Only the text-only layout shows a source; a null or empty source hides the field.
            if (!model.source.isNullOrEmpty()) {
                view.txt.visibility = View.VISIBLE
                view.txt.text = model.source.toString()
            } else {
                view.txt.visibility = View.GONE
            }
            view.txt1.text = getTimeFormat(model.publishTime)
            val txt2 = view.txt2
            getHitsString(txt2, model.hits)
            view.root.setOnClickListener {
                itemOnClick(model)
            }
        } else if (model.listType == "2") {
            val view = ViewZsHaoType2Binding.inflate(
                LayoutInflater.from(context), this
            )
            view.textContent.text = model.title
            view.txt1.text = getTimeFormat(model.publishTime)
            val txt2 = view.txt2
            getHitsString(txt2, model.hits)
            // Fills up to three image slots in order; with fewer images, the remaining slots keep
            // their layout defaults.
            if (model.listImages != null && model.listImages!!.isNotEmpty()) {
                if (model.listImages!!.size > 0) {
                    ImageUtil(this).loadImage(model.listImages!![0]).into(view.img1)
                }
                if (model.listImages!!.size > 1) {
                    ImageUtil(this).loadImage(model.listImages!![1]).into(view.img2)
                }
                if (model.listImages!!.size > 2) {
                    ImageUtil(this).loadImage(model.listImages!![2]).into(view.img3)
                }
            }
            view.root.setOnClickListener {
                itemOnClick(model)
            }
        } else if (model.listType == "1") {
            val view = ViewZsHaoType3Binding.inflate(
                LayoutInflater.from(context), this
            )
            view.textContent.text = model.title
            view.txt1.text = getTimeFormat(model.publishTime)
            val txt2 = view.txt2
            getHitsString(txt2, model.hits)
            if (model.listImages != null && model.listImages!!.isNotEmpty()) {
                if (model.listImages!!.size > 0) {
                    ImageUtil(this).loadImage(model.listImages!![0]).into(view.img)
                }
            }
            view.root.setOnClickListener {
                itemOnClick(model)
            }
        } else if (model.listType == "0") {
            val view = ViewZsHaoType4Binding.inflate(
                LayoutInflater.from(context), this
            )
            view.textContent.text = model.title
            view.txt1.text = getTimeFormat(model.publishTime)
            val txt2 = view.txt2
            getHitsString(txt2, model.hits)
            if (model.listImages != null && model.listImages!!.isNotEmpty()) {
                if (model.listImages!!.size > 0) {
                    ImageUtil(this).loadImage(model.listImages!![0]).into(view.img)
                }
            }
            view.root.setOnClickListener {
                itemOnClick(model)
            }
        }
        // Asks for a new layout pass because the whole child tree has just been replaced.
        requestLayout()
    }



    private fun getHitsString(hits1: AppCompatTextView, hits: String?) {
        // A null or "0" count hides the field and removes its icon; any other string is shown as
        // is, so non-numeric text also appears.
        if (hits == null || hits == "0") {
            hits1.visibility = View.GONE
            hits1.setCompoundDrawables(null, null, null, null)
        } else {//设置drawableLeft
            hits1.visibility = View.VISIBLE
            val drawable =
                AppCompatResources.getDrawable(context, R.drawable.main_img_1)
            // `setCompoundDrawables` draws with the drawable's own bounds, so the bounds must be
            // set first, using `R.dimen.dp_14.get` for both width and height.
            drawable?.setBounds(
                0, 0, R.dimen.dp_14.get, R.dimen.dp_14.get
            )
            hits1.compoundDrawablePadding = R.dimen.dp_4.get
            hits1.setCompoundDrawables(drawable, null, null, null)
            hits1.text = hits
        }
    }

    private fun itemOnClick(model: SubscriptionAccountInfoListItemResponse) {
        val info = NewsInfo()
        info.id =
            if (model.id.isNullOrEmpty()) model.infoId ?: "" else model.id ?: ""
        info.post_title = model.title ?: ""
        info.post_link = model.infoUrl ?: ""
        info.comment =
            model.isComment ?: ""
        // Every item opened from this view carries the same fixed `post_cart` value, "10".
        info.post_cart = "10"

        // The instance isn't stored; constructing it with the info and target activity is the
        // whole call.
        SkipActivityInfoUtil(context, info, WebViewActivity::class.java, "WebViewActivity")

    }

    companion object {
        /**
         * In the companion object so other code can call it without an instance; a null or empty
         * time gives "--", and anything else goes to `timeDifference` with an empty first
         * argument.
         */
        fun getTimeFormat(time: String?): CharSequence {
            return if (time.isNullOrEmpty()) {
                "--"
            } else {
                AppTimeUtil().timeDifference("", time)
            }
        }
    }
}
