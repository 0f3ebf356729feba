/*
 * Binds a 12345-server item from its NewsInfo: a category label, a bold title, the content, a bold
 * fixed "回复" heading, the department and the feedback.
 */
package com.bralevo.activity.adapter

import android.graphics.Typeface

import com.drake.brv.BindingAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.Item12345ServerBinding

object NewsAdapterServerBind : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<Item12345ServerBinding>()
        val newsInfo = holder.model as NewsInfo
        val post_cart = newsInfo.post_cart
        // post_cart holds an English category key that is mapped to a Chinese label. For example,
        // "help" shows #求助 and any other value shows #未知.
        val string = when (post_cart) {
            "help" -> "求助"
            "complaint" -> "投诉"
            "advise" -> "建议"
            "consult" -> "咨询"
            "report" -> "举报"
            "praise" -> "表扬"
            else -> "未知"
        }
        binding.label.text ="#${string}"
        binding.txt.text =newsInfo.post_title
        binding.txt.typeface=Typeface.DEFAULT_BOLD
        binding.txt2.text =newsInfo.content
        binding.txt3.text ="回复"
        binding.txt3.typeface=Typeface.DEFAULT_BOLD
        binding.txt4.text =newsInfo.department
        binding.txt5.text =newsInfo.feedback

    }
}
