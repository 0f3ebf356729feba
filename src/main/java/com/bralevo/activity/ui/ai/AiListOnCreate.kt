/*
 * Styles list rows as they are created, choosing the work by the row's layout id. Answer rows get
 * an HTML-formatted header name, a vertical gradient behind the deep-think area and a white card
 * background. User-info rows load an animated head image and get a horizontal gradient behind the
 * weather text. News rows need no setup here. The object is itself the (holder, viewType)
 * callback, so the adapter can use it directly, and viewType is ignored.
 */
package com.bralevo.activity.ui.ai

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import cn.alberia.payment.util.ext.getGetFloat
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListAnswerBinding
import com.bralevo.activity.databinding.ItemAiListUserInfoBinding
import com.bralevo.activity.util.ImageUtil

/**
 * Being an object, it keeps no state, so one instance serves every row.
 */
object AiListOnCreate : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (holder.itemViewType) {
            R.layout.item_ai_list_answer -> {
                val binding = holder.getBinding<ItemAiListAnswerBinding>()
                val titleBind = holder.getBinding<ItemAiListAnswerBinding>().title
                val userName = binding.userName
                // Html.fromHtml renders the <sup> tag, so the plus sign shows as a superscript.
                val text = "中山<sup>+</sup>AI助手"
                userName.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                val r12 = getGetFloat(R.dimen.dp_12)
                val headBg = GradientDrawable().apply {
                    colors = intArrayOf(
                        Color.parseColor("#F1F6FF"),
                        Color.parseColor("#00F1F6F6")
                    )
                    // Uses the same r12 as the answer card's corners, so the gradient's rounding
                    // matches the card.
                    cornerRadius = r12
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                }
                binding.deepBody.background = headBg
                val bgAnswer = GradientDrawable().apply {
                    color = ColorStateList.valueOf(Color.WHITE)
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left; only the top-left corner stays square.
                    cornerRadii = floatArrayOf(0f, 0f, r12, r12, r12, r12, r12, r12)
                }
                holder.getBinding<ItemAiListAnswerBinding>().itemView.background = bgAnswer
            }

            R.layout.item_ai_list_user_info -> {
                val binding = holder.getBinding<ItemAiListUserInfoBinding>()
                // The image is loaded from a bundled mipmap resource, not a URL.
                ImageUtil(binding.headImage).loadImage(R.mipmap.gif_ai_user_info)
                    .into(binding.headImage)

                val weatherTextBodyBg = GradientDrawable().apply {
                    colors = intArrayOf(
                        Color.parseColor("#E9FAFF"),
                        Color.parseColor("#00FFFFFF")
                    )

                    // LEFT_RIGHT fades from the first color at the left edge to the fully
                    // transparent second color at the right.
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
                binding.weatherTextBody.background = weatherTextBodyBg
            }

            R.layout.item_ai_list_news -> {

            }


        }


    }
}
