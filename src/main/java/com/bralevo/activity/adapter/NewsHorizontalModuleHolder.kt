/*
 * Renders one news module row in a RecyclerView: a logo, a title, a "more" link and a nested
 * horizontal list of the module's items. create inflates the layout and scales the link's text,
 * then bind fills the row for a given viewType. bind reuses the inner HorizontalList2Adapter when
 * it still matches the item, and otherwise installs a new one.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.IncludeNewsItem13182326Binding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class NewsHorizontalModuleHolder private constructor(val binding: IncludeNewsItem13182326Binding, private val context: Context?, private val shareUtil: ShareUtil) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once per holder, because the same inner list is kept and refilled on every bind.
        binding.itemHorizontalListItem.setHasFixedSize(true)
    }


    fun bind(appInfo: NewsInfo, viewType: Int, onMoreClick:((NewsInfo, Int) -> Unit)) {
        // Types 13, 18/32 and 23 use bundled icons and 26 loads appInfo.img; any other type leaves
        // whatever image the view already shows.
        when (viewType) {
            13 -> ImageUtil(binding.img.context).loadImage(R.mipmap.icon_news_item_new_logo2).into(binding.img)
            18, 32 -> ImageUtil(binding.img.context).loadImage(R.mipmap.icon_news_item_new_logo3).into(binding.img)
            26 -> ImageUtil(binding.img.context).loadImage(appInfo.img).into(binding.img)
            23 -> ImageUtil(binding.img.context).loadImage(R.mipmap.icon_news_item_new_logo4).into(binding.img)
            else -> {}
        }
        // Only 13 and 26 show the title, each in a different text view; other slots are cleared so
        // a recycled row keeps no old title.
        when (viewType) {
            13 -> {
                binding.itemHorizontalListText1.text = appInfo.post_title
                binding.itemHorizontalListText3.text = ""
            }

            26 -> {
                binding.itemHorizontalListText1.text = ""
                binding.itemHorizontalListText3.text = appInfo.post_title
            }

            else -> {
                binding.itemHorizontalListText1.text = ""
                binding.itemHorizontalListText3.text = ""
            }
        }
        (binding.itemHorizontalListItem.adapter as? HorizontalList2Adapter).let {
            // Reuse needs both post_type and post_cart to match; a row last bound to another
            // post_cart gets a fresh adapter.
            if (it != null && it.type == appInfo.post_type && (it.postCart == appInfo.post_cart)) {
                it.submitList(appInfo.newsItem)
            } else
                binding.itemHorizontalListItem.adapter =
                    HorizontalList2Adapter(context, shareUtil, appInfo.newsItem, appInfo.post_type, appInfo.post_cart)
        }
        // Type 23 hides the link and drops its listener; other types report the item and viewType
        // on click.
        if (viewType == 23) {
            binding.itemHorizontalListText2.visibility = View.GONE
            binding.itemHorizontalListText2.setOnClickListener(null)
        } else {
            binding.itemHorizontalListText2.visibility = View.VISIBLE
            binding.itemHorizontalListText2.setOnClickListener { onMoreClick.invoke(appInfo, viewType) }
        }
    }

    companion object{
        fun create(parent: ViewGroup,context: Context?, shareUtil: ShareUtil,textSizeDp: Float): NewsHorizontalModuleHolder {
            val binding = IncludeNewsItem13182326Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            // TextView.textSize is in sp, so 4F gives 12sp.
            binding.itemHorizontalListText2.textSize = 3F * textSizeDp
            return NewsHorizontalModuleHolder(binding,context,shareUtil)
        }
    }
}
