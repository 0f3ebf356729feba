/*
 * Returns a BindingAdapter setup that shows String models as images and opens a preview on click.
 */
package com.bralevo.activity.ui.service

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewTopicSquareImageGroupType2ImageBinding
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil

internal fun ServiceMain2Fragment.imageSetup(): BindingAdapter.(RecyclerView) -> Unit = {
    addType<String>(R.layout.view_topic_square_image_group_type_2_image)

    onBind {
        val binding = getBinding<ViewTopicSquareImageGroupType2ImageBinding>()
        ImageUtil(this@imageSetup).loadImage(getModel<String>())
            .into(binding.image)
    }
    onClick(R.id.image) {
        // Casts all models to String and passes the tapped one as the starting image.
        ImagePreviewStart.start(context, models as List<String>, getModel<String>())
    }
}
