/*
 * Binds one comment row whose header is a SpanUtils spannable holding the commenter's name and,
 * for replies, " 回复 " plus the replied name. Each name is a click span that opens its home page
 * URL through WebStart. setData also shows an animated rewarded badge, fills the count, text,
 * time, avatar and like icon, and wires caller-supplied lambdas for like and row taps. After a
 * tap, setLikeStatus and setLikeNum update the row without rebinding. setLikeNum parses the count
 * currently shown, so it relies on setData having written a number.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewSubCommentBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class SubCommentView : ConstraintLayout {


    lateinit var binding: ViewSubCommentBinding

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

    fun initView() {
        binding = ViewSubCommentBinding.inflate(LayoutInflater.from(context), this)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * With a null model the header keeps its previous text, the badge is hidden, the count shows
     * "0", content and time are cleared, the reply body is hidden, and row taps are ignored.
     */
    fun setData(model: MyCommentHome.MyCommentHomeList?,last:Boolean,itemClick : () -> Unit,likeClick:()->Unit) {
        // 设置name
        model?.let {
            val commentcolor = Color.parseColor("#6d6d6d")
            val commentcolor1 = Color.parseColor("#1D89FF")
            SpanUtils.with(binding.username)
                .append("${model?.nick_name}")
                .setForegroundColor(commentcolor)
                .setClickSpan(commentcolor, false) {
                    WebStart.start(context, model.home_page_url)
                }
                .apply {
                    // For nickname "A" and reply name "B" the header reads "A 回复 B:". Without a
                    // reply name it is just "A", with no colon.
                    if (model?.reply_nick_name.isNullOrEmpty() == false) {
                        append(" 回复 ")
                            .setForegroundColor(commentcolor1)
                            .append("${model?.reply_nick_name}")
                            .setForegroundColor(commentcolor)
                            .setClickSpan(commentcolor, false) {
                                WebStart.start(context, model.reply_home_page_url)
                            }
                            .append(":")
                            .setForegroundColor(commentcolor)
                    }
                }.create()
        }

            if (model?.is_rewarded == true) {
                // The URI points at a bundled resource by package name and id so Fresco can load
                // the animated webp, and autoplay starts it as soon as it loads.
                val uri = Uri.parse("android.resource://${context?.packageName}/${R.mipmap.icon_rewarded_webp}")
                val controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(uri)
                    .build()
                binding  .imgRewarded.setController(controller)
                binding.imgRewarded.visibility = View.VISIBLE
            } else binding  .imgRewarded.visibility = View.GONE


        // A missing model or like_num shows "0", which keeps setLikeNum's integer parsing working.
        binding.commentItemLike.text = "${model?.like_num?:0}"
        binding.commentItemContent.text = model?.content
        binding.commentItemTime.text = model?.create_time
        ImageUtil(binding.commentUserIcon)
            .loadImage(model?.head)
            .circle()
            .into(binding.commentUserIcon)

        setLikeStatus(model?.is_like)

        binding.commentItemLikeImg.setOnClickListener {
            likeClick()
        }

        // Only an explicit false for is_me shows the reply body; true or null hides it, and the
        // same rule gates itemClick below.
        if (model?.is_me == false) {
            binding.replyBody.visibility = View.VISIBLE
        }else{
            binding.replyBody.visibility = View.GONE
        }

        binding.layoutRela2.setOnClickListener {
            if (model?.is_me == false) {
                itemClick()
            }
        }

        // The flag is cleared on the shared model before the animation starts, so the blink plays
        // once even if the row is bound again.
        model?.anim?.let {
            if (it){
                model.anim = false
                startBlinkAnimation()
            }
        }
    }

    fun startBlinkAnimation() {
        // Alpha runs 1 to 0.4 and back for five 400 ms passes, about 2 s. fillAfter is not set, so
        // the view then returns to its normal opacity.
        val animation = AlphaAnimation(1f, 0.4f).apply {
            duration = 400 // 动画时长
            repeatCount = 4 // 重复次数，-1表示无限循环
            repeatMode = Animation.REVERSE // 重复模式，REVERSE表示来回反复
        }
        startAnimation(animation)
    }

    fun setLikeNum(isLike: Boolean?) {
        if (isLike == true) {
            // true adds one and anything else subtracts one; for example, "3" becomes "4" or "2".
            // The icon is changed separately through setLikeStatus.
            binding.commentItemLike.text = (binding.commentItemLike.text.toString().toInt() + 1).toString()
        } else {
            binding.commentItemLike.text = (binding.commentItemLike.text.toString().toInt() - 1).toString()
        }
    }


    fun setLikeStatus(isLike: Boolean?) {
        if (isLike == true) {
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like_select)
        } else {
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like)
        }
    }

    private var listener: OnCustomListener? = null


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setCustomListener(listener: OnCustomListener): SubCommentView {
        this.listener = listener
        return this
    }

    interface OnCustomListener {
        fun back() {}
    }


}
