/*
 * Shows one topic card: the topic title wrapped in hash marks, the card text and a round avatar.
 * Each part of the card opens its own web page when tapped. Every constructor runs initView, so
 * the lateinit binding is set before setData can be called. All fields and click targets come from
 * the single model handed to setData.
 */
package com.bralevo.activity.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixroren.http.bean.response.home.NewsInfoTopicCardResponse
import com.bralevo.activity.databinding.ViewTopicCardBinding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class TopicCardView : ConstraintLayout {
    lateinit var binding: ViewTopicCardBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        binding = ViewTopicCardBinding.inflate(LayoutInflater.from(context), this)

    }

    @SuppressLint("SetTextI18n")
    fun setData(model: NewsInfoTopicCardResponse?) {
        // For a title of Topic the tip reads #Topic#.
        binding.btnTip.text = "#${model?.title}#"
        binding.txtCardName.text = model?.content
        // The loadImage, circle and into chain crops the avatar to a circle before it goes into
        // imgCardHead.
        val imageUtil = ImageUtil(this)
        imageUtil.loadImage(model?.avatar)
            .circle()
            .into(binding.imgCardHead)

        // The tip button and the card body open different pages: topicPage and detailPage.
        binding.btnTip.setOnClickListener {
            WebStart.start(context, model?.topicPage)
        }

        // Each setData call sets new click listeners in place of the old ones, so taps always use
        // the links of the latest model.
        binding.cardBody.setOnClickListener {
            WebStart.start(context, model?.detailPage)
        }

    }

    private fun getTimeFormat(time: String?): CharSequence {
        return if (time.isNullOrEmpty()) {
            "--"
        } else {
            AppTimeUtil().timeDifference("", time)
        }

    }
}
