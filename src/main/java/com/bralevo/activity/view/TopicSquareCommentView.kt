/*
 * Fills one comment row with a relative posting time, the author's nickname and the comment text.
 * Any missing value is shown as "--". The lateinit binding is set by every constructor, so setData
 * works as soon as the view exists.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsCommentResponse
import com.bralevo.activity.databinding.ViewTopicSquareCommentBinding
import com.bralevo.activity.util.AppTimeUtil
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 话题广场评论列表自定义控件
 * */

class TopicSquareCommentView : ConstraintLayout {
    lateinit var binding: ViewTopicSquareCommentBinding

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
        binding = ViewTopicSquareCommentBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(model: TalkHomeContentsCommentResponse) {
        // createTime is in seconds
        binding.txtTime.text = model.createTime
            ?.let {
                // Date takes milliseconds, so a createTime of 60 seconds becomes 60000.
                val date = Date(it * 1000)
                // The time is first written out in this pattern, because timeDifference takes that
                // formatted string as its second argument.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(date)
                // return@let makes the relative text the result of let; a null createTime skips
                // this block and the elvis operator supplies "--".
                return@let AppTimeUtil().timeDifference("", format)
            } ?: "--"

        // The nickname and the comment text each fall back to "--" on their own.
        binding.textName.text = model.nickname ?: "--"
        binding.txtContent.text = model.comment ?: "--"


    }
}
