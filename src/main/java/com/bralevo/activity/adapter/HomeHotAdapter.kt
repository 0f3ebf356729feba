/*
 * Shows each banner page as a white rounded card listing comment entries, each with a circular
 * avatar, the comment text and the title of its post. onCreateHolder inflates the page layout.
 * onBindView styles the list, adds dividers between rows and binds the page's entries as models.
 */
package com.bralevo.activity.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerAdapter
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.IncludeNewsitemHeaderHotCommentItemBinding
import com.bralevo.activity.databinding.ListHotBannerBinding
import com.bralevo.activity.util.ImageUtil
import org.xutils.common.util.DensityUtil

class HomeHotAdapter(var list: List<List<NewsInfo>>) :
    BannerAdapter<List<NewsInfo>, BindingViewHolder<ListHotBannerBinding>>(
        list
    ) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListHotBannerBinding> {
        val binding = ListHotBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindView(
        holder: BindingViewHolder<ListHotBannerBinding>?,
        data: List<NewsInfo>,
        position: Int,
        size: Int
    ) {
        val binding = (holder as BindingViewHolder<ListHotBannerBinding>).viewBinding
        // A new white background with 8 dp rounded corners is built on every bind.
        val solidColorDrawable = GradientDrawable()
        solidColorDrawable.setColor(Color.WHITE)
        solidColorDrawable.cornerRadius = DensityUtil.dip2px(8f).toFloat()
        binding.menuList.background = solidColorDrawable
        binding.menuList.linear().divider {
            setDivider(1, true)
        }.setup {
            addType<NewsInfo>(R.layout.include_newsitem_header_hot_comment_item)
            onBind {
                val itemBinding = getBinding<IncludeNewsitemHeaderHotCommentItemBinding>()
                val itemData = getModel<NewsInfo>()
                // The avatar is loaded from head and cropped to a circle.
                ImageUtil(itemBinding.image).circle().loadImage(itemData.head).into(itemBinding.image)
                itemBinding.txtContent.text = itemData.content
                // Shows the title of the post that the comment belongs to.
                itemBinding.textOriginal.text = itemData.post_title
            }
        }.models = data
    }
}
