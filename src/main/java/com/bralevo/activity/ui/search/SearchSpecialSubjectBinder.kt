/*
 * Fills one special-subject search row each time the adapter passes in a holder. It reads the
 * bound response and sets the row's shadow, a top-rounded image, the title and a relative publish
 * time.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import com.bralevo.activity.databinding.ItemSearchSpecialSubjectBinding
import com.bralevo.activity.util.AppTimeUtil

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class SearchSpecialSubjectBinder(private val searchActivity: SearchActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemSearchSpecialSubjectBinding>()
        val item = holder.getModel<ApiInfoSearchV2OldResponse>()
        binding.apply {
            // The shadow is reapplied on every bind, so a recycled row always ends up with the
            // same fixed style.
            root.setShadowColor(Color.parseColor("#000000"))
            root.setShadowAlpha(0.4f)
            root.setShadowElevation(10)

            searchActivity.showImage(image, item.img, RoundedCornersTransformation.CornerType.TOP)

            text.text = item.title
            // When publishTime is null, null is assigned, so a reused row does not keep an earlier
            // item's time.
            time.text = item.publishTime?.let { timeString ->
                AppTimeUtil().timeDifference("", timeString)
            }
        }
    }
}
