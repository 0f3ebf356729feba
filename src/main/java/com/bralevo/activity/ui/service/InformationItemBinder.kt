/*
 * Binds one card of the information list: it sizes the image to the picture's aspect ratio when
 * both dimensions are known, loads the picture with rounded top corners, and fills in the title,
 * source and formatted publish time. One instance serves every holder.
 */
package com.bralevo.activity.ui.service

import android.view.View
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.databinding.ItemFragmentMainServiceListItemBinding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal object InformationItemBinder: Function1<BindingAdapter.BindingViewHolder, Unit> {
    private var layoutHeight: Int? = null

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemFragmentMainServiceListItemBinding>()
        val model = holder.getModel<InformationServicePageInfo>()
        val defaultHeight = layoutHeight ?: binding.image.layoutParams.height.also { layoutHeight = it }

        if (model.imgWidth !== null && model.imgHeight !== null) {
            binding.image.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            );
            val cusWidth = binding.image.measuredWidth;
            // 按图片宽高比设置高度
            binding.image.post{
                val layoutParams = binding.image.layoutParams
                layoutParams.height = (binding.image.width * (model.imgHeight!! / model.imgWidth!!)).toInt()
                binding.image.layoutParams = layoutParams
            }
        } else {
            val layoutParams = binding.image.layoutParams
            layoutParams.height = defaultHeight
            binding.image.layoutParams = layoutParams
        }

        // Without known dimensions, the image keeps the height its layout gives it.
        ImageUtil(binding.image).loadImage(model.img)
            .corner(6, RoundedCornersTransformation.CornerType.TOP).into(binding.image)
        binding.title.text = model.title
        binding.source.text = model.source
        binding.time.text = AppTimeUtil().stringLongToData(model.publishTime)
    }
}
