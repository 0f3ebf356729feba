/*
 * Registers String models as image URLs in a BindingAdapter. Each URL is bound into one image
 * layout, and tapping an image opens a preview of every URL in the list.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewTopicSquareImageGroupType2ImageBinding
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import androidx.recyclerview.widget.RecyclerView

internal class ImageGroupSetup(private val fragment: ServiceMain3Fragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<String>(R.layout.view_topic_square_image_group_type_2_image)

        setup.onBind {
            getBinding<ViewTopicSquareImageGroupType2ImageBinding>().run {
                val imageUrl: String = getModel()
                ImageUtil(fragment).loadImage(imageUrl)
                    .into(image)
            }
        }

        setup.onClick(R.id.image) {
            val imageUrl: String = getModel()
            val context = this.context
            // The cast relies on every adapter model being a String, as registered above; the
            // preview gets the full list plus the tapped URL.
            val models = setup.models as List<String>
            ImagePreviewStart.start(context, models, imageUrl)
        }
    }
}
