/*
 * Binds one search result row from the holder's ApiInfoSearchV2OldResponse model. The root gets a
 * black shadow at alpha 0.4 and elevation 10. The activity loads the image with only the top
 * corners rounded, then the title is set and the time view is hidden.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import com.bralevo.activity.databinding.ItemSearchSpecialSubjectBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SearchActivityItemBinder(
    private val activity: SearchActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemSearchSpecialSubjectBinding>()
        // The cast throws ClassCastException if the holder holds any other model type.
        val model = holder.model as ApiInfoSearchV2OldResponse
        binding.root.shadowColor = Color.parseColor("#000000")
        binding.root.shadowAlpha = 0.4f
        binding.root.shadowElevation = 10
        activity.showImage(
            binding.image,
            model.img,
            RoundedCornersTransformation.CornerType.TOP
        )
        binding.text.text = model.title
        binding.time.visibility = View.GONE
    }

}
