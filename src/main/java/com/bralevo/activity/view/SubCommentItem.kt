/*
 * Renders one reply row and inflates its layout into itself from every constructor, so the binding
 * exists before any other call. Two setData overloads map different comment models onto the same
 * name, time, text, like count, like icon, text color and circular avatar views. A tap on the like
 * area passes the bound model to likeListener. That listener is read only when the tap happens, so
 * it may be set before or after setData.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.ixroren.http.bean.response.comment.SubComment
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewSubCommentItemBinding
import com.bralevo.activity.util.ImageUtil

class SubCommentItem : ConstraintLayout {

    lateinit var binding: ViewSubCommentItemBinding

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
        // Passing this as the parent attaches the inflated views directly to this layout, and
        // every later method reaches them through binding.
        binding = ViewSubCommentItemBinding.inflate(LayoutInflater.from(context), this)
    }


    fun setItemLineVisibility(visibility: Int) {
        binding.commentItemLine.visibility = visibility
    }


    var likeListener: ClickLikeListener? = null

    fun setClickLikeListener(onClickListener: ClickLikeListener) {
        this.likeListener = onClickListener
    }


    fun setData(model: SubComment) {
        binding.commentItemName.text = model.nickName
        binding.commentItemTime.text = model.createTime
        binding.commentItemContent.text = model.content

        binding.commentItemLike.text = model.likesCount
        // isLikes is compared as text, and only exactly "0" shows the unliked color and icon;
        // every other value shows the liked state.
        if (model.isLikes == "0") {
            binding.commentItemLike.setTextColor(Color.parseColor("#808080"))
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like)
        } else {
            binding.commentItemLike.setTextColor(Color.parseColor("#FF6666"))
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like_select)
        }
        ImageUtil(binding.commentUserIcon)
            .loadImage(model.head)
            .circle()
            .into(binding.commentUserIcon)
        // Each setData call replaces the earlier click listener, so a reused row reports only the
        // model it was bound to last.
        binding.layoutRela3.setOnClickListener {
            likeListener?.like(model)
        }
    }

    fun setData(model: MyCommentHome.MyCommentHomeList) {
        binding.commentItemName.text = model.nick_name
        binding.commentItemTime.text = model.create_time
        // The prefix is added only when reply_nick_name is non-null and non-empty; for example,
        // reply name "A" and content "hi" render as 回复@A: hi, with @A in the font color.
        binding.commentItemContent.text = if (model?.reply_nick_name?.isNullOrEmpty() == false) {
            Html.fromHtml("回复" + "<font color='#197fee'>@" + model?.reply_nick_name + "</font>: " + model.content)
        } else model.content


        binding.commentItemLike.text = model.like_num.toString()
        // Only an explicit false shows the unliked look; true, and null if the field is nullable,
        // show liked.
        if (model.is_like == false) {
            binding.commentItemLike.setTextColor(Color.parseColor("#808080"))
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like)
        } else {
            binding.commentItemLike.setTextColor(Color.parseColor("#FF6666"))
            binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like_select)
        }
        ImageUtil(binding.commentUserIcon)
            .loadImage(model.head)
            .circle()
            .into(binding.commentUserIcon)
        binding.layoutRela3.setOnClickListener {
            likeListener?.like(model)
        }
    }
}
