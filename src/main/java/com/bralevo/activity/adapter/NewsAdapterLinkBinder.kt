/*
 * Fills a link row from its NewsInfo model with the title, an optional source, the date and a
 * hit-count label.
 */
package com.bralevo.activity.adapter

import android.view.View

import com.drake.brv.BindingAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ItemShenZhongLinkBinding

object NewsAdapterLinkBinder : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding =holder.getBinding<ItemShenZhongLinkBinding>()
        val appInfo = holder.model as NewsInfo
        binding.textContent.text =appInfo.post_title
        // GONE rather than INVISIBLE, so a row with no source leaves no gap where the source text
        // would be.
        if (appInfo.post_source.isNotEmpty()){
            binding.txt.visibility=View.VISIBLE
            binding.txt.text =appInfo?.post_source.toString()
        }else{
            binding.txt.visibility=View.GONE
        }
        binding.txt1.text =appInfo.post_date
        if (appInfo.post_hits.isNotEmpty()){

            // post_hits must parse as an integer here. A count of zero or less gives a blank
            // label, while "25" gives 浏览量25.
            val browse = if (appInfo.post_hits?.toInt()?:0>0) "浏览量${appInfo.post_hits}" else ""
            binding.txt2.text =browse
        }else{
            binding.txt2.text =""
        }

    }
}
