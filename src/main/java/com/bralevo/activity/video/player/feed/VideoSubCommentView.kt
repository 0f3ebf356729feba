/*
 * A ConstraintLayout that shows one reply in a video comment thread. Every constructor inflates
 * its binding, and setData then fills it from an ApiShortVideoCommentListResponse. setData shows
 * the nickname, an optional "回复" line, the like count, the content, the time, a rounded avatar and
 * the like icon. Clicks are passed to the caller's lambdas. The like count and icon are later
 * changed in place through setLikeNum and setLikeStatus. An entry flagged with anim blinks once,
 * and its flag is then cleared.
 */
package com.bralevo.activity.video.player.feed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AlphaAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse
import com.bralevo.activity.video.R
import com.bralevo.activity.video.databinding.ViewVideoSubCommentBinding

import org.xutils.common.util.DensityUtil

class VideoSubCommentView : ConstraintLayout {

    /**
     * Set by initView in every constructor, so it is ready before setData is called.
     */
    lateinit var binding: ViewVideoSubCommentBinding
    private var listener: OnCustomListener? = null

    fun setCustomListener(listener: OnCustomListener): VideoSubCommentView {
        this.listener = listener
        return this
    }

    /**
     * back() has an empty default body, so implementers need not override it.
     */
    interface OnCustomListener {
        fun back() {}
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        initView()
    }


    /** 初始化布局 */
    fun initView() {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewVideoSubCommentBinding.inflate(LayoutInflater.from(context), this)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun setData(
        model: ApiShortVideoCommentListResponse?,
        last: Boolean,
        itemClick: () -> Unit,
        likeClick: () -> Unit
    ) {
        binding.apply {
            model?.let {
                val colorA3A1A1 = Color.parseColor("#A3A1A1")
                val color1D89FF = Color.parseColor("#1D89FF")
                SpanUtils.with(username)
                    .append("${it.nickName}")
                    .setForegroundColor(colorA3A1A1)
                    .setClickSpan(colorA3A1A1, false) {
                    }.create()
                // A null or empty reply_nick_name hides both reply views; a later bind with a name
                // shows them again.
                if (it.reply_nick_name.isNullOrEmpty()) {
                    replyUsername.visibility = GONE
                    replyUsernameEnd.visibility = GONE
                } else {
                    replyUsername.visibility = VISIBLE
                    replyUsernameEnd.visibility = VISIBLE
                    SpanUtils.with(replyUsername)
                        .append(" 回复 ")
                        .setForegroundColor(color1D89FF)
                        .append("${it.reply_nick_name}")
                        .setForegroundColor(colorA3A1A1)
                        .setClickSpan(colorA3A1A1, false) {
                        }.create()
                }
            }

            // Falls back to "0" when the model or likeNum is null, which keeps the text parseable
            // as a number for setLikeNum.
            commentItemLike.text = model?.likeNum?.toString() ?: "0"
            commentItemContent.text = model?.content
            commentItemTime.text = model?.createdAt
            // A 20dp corner radius is converted to pixels for the current screen density.
            Glide.with(context)
                .load(model?.head)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dip2px(20f))))
                .into(commentUserIcon)
            setLikeStatus(model?.is_like())
            commentItemLikeImg.setOnClickListener {
                likeClick()
            }
            // The reply area is shown only when is_me() returns false; a null model or null result
            // hides it.
            if (model?.is_me() == false) {
                replyBody.visibility = VISIBLE
            }else{
                replyBody.visibility = GONE
            }
        }
        binding.layoutRela2.setOnClickListener(OnClickListener {
            // Tapping the row calls itemClick only for other users' comments, the same rule as the
            // reply area.
            if (model?.is_me() == false) {
                itemClick.invoke()

            }
        })


        if (model?.anim == true) {
            // Clearing the flag on the model means a later rebind of the same entry does not blink
            // again.
            model!!.anim = false
            startBlinkAnimation()
        }


    }


    fun startBlinkAnimation() {
        val anim = AlphaAnimation(1.0f, 0.4f) // 从完全不透明到半透明
        anim.duration = 400 // 闪烁一次的时间
        anim.repeatCount = 4 // 闪烁4次
        // With repeatCount 4 and REVERSE the fade runs 5 passes of 400 ms, 2000 ms in all (out,
        // back, out, back, out), and the view returns to full opacity when it ends.
        anim.repeatMode = AlphaAnimation.REVERSE
        this.startAnimation(anim)
    }


    /**
     * Changes the displayed count by one, e.g. "12" becomes 13 on true and 11 on false or null;
     * the text must parse as an Int or toInt throws.
     */
    fun setLikeNum(isLike: Boolean?) {
        if (isLike == true) {
            binding.commentItemLike.text = (binding.commentItemLike.text.toString().toInt() + 1).toString()
        } else {
            binding.commentItemLike.text = (binding.commentItemLike.text.toString().toInt() - 1).toString()
        }
    }

    /**
     * Only true selects the highlighted icon; false and null both show the unselected one.
     */
    fun setLikeStatus(isLike: Boolean?) {
        if (isLike == true) {
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_news_video_comment_give_up_select)
        } else {
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_news_video_comment_give_up_unselect)
        }
    }


}
