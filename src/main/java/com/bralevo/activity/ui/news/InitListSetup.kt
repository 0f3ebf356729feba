/*
 * Configures the deep-read list's BindingAdapter when invoked: it registers the row layout, binds
 * each row and routes taps. Each bind sizes the picture, loads it with rounded top corners, and
 * fills in the title, source and publish time. One instance shares its cached default height
 * across all binds.
 */
package com.bralevo.activity.ui.news

import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentMainShenDuListItemBinding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The deep-read list: one row type, sized to half of [screenWidth] and kept to the picture's
 * aspect ratio; taps on the row or its listen icon go to InitListItemClick.
 */
internal class InitListSetup(private val screenWidth: Int, private val fragment: ShenDuFragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    private var layoutHeight: Int? = null

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<InformationServicePageInfo>(R.layout.item_fragment_main_shen_du_list_item)
        setup.onBind {
            val binding = getBinding<ItemFragmentMainShenDuListItemBinding>()
            val itemData = getModel<InformationServicePageInfo>()
            // The layout's own picture height is read on the first bind and kept. A recycled row
            // that was stretched for an earlier item can then be reset when the next item has no
            // size.
            val defaultHeight = layoutHeight ?: binding.image.layoutParams.height.also { layoutHeight = it }
            if (itemData.imgWidth != null && itemData.imgHeight != null) {
                // This is half of what is left after dp_16. With a 1080 px screen and dp_16 at 48
                // px, the width is (1080 − 48) / 2 = 516 px.
                val width = (screenWidth - R.dimen.dp_16.getFloat) / 2
                val layoutParams = binding.image.layoutParams
                layoutParams.height = (width * (itemData.imgHeight!! / itemData.imgWidth!!)).toInt()
                binding.image.layoutParams = layoutParams
            } else {
                binding.image.layoutParams = binding.image.layoutParams.apply { height = defaultHeight }
            }
            ImageUtil(fragment)
                .loadImage(itemData.img)
                .corner(6, RoundedCornersTransformation.CornerType.TOP)
                .into(binding.image)
            binding.title.text = itemData.title
            binding.source.text = itemData.source
            binding.time.text = AppTimeUtil().stringLongToData(itemData.publishTime)
        }
        setup.onClick(R.id.root, R.id.imgListen, block = InitListItemClick(fragment))
    }
}
