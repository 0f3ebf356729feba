/*
 * Binds the same special-subject layout as the timed binder, using the same shadow, top-rounded
 * image and title steps. The difference is that the time view is removed from the row.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color
import android.view.View

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import com.bralevo.activity.databinding.ItemSearchSpecialSubjectBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class SearchSpecialSubjectHiddenTimeBinder(private val searchActivity: SearchActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemSearchSpecialSubjectBinding>()
        val item = holder.getModel<ApiInfoSearchV2OldResponse>()
        binding.apply {
            root.setShadowColor(Color.parseColor("#000000"))
            root.setShadowAlpha(0.4f)
            root.setShadowElevation(10)

            searchActivity.showImage(image, item.img, RoundedCornersTransformation.CornerType.TOP)

            text.text = item.title
            // GONE also frees the row's space for the time, not just its text. Because nothing
            // sets it back to visible, any other binder that reuses this layout's views must
            // restore it.
            time.visibility = View.GONE
        }
    }
}
