/*
 * Fills one system-message row from its SystemMessageResponse model: it reuses or creates the row
 * binding, loads the icon, sets the text fields and shows the more view only when url is not
 * blank.
 */
package com.bralevo.activity.ui.user

import android.view.View
import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ItemMessageSystemBinding
import com.bralevo.activity.ui.real_name.SystemMessageResponse
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.TextRightExpandSet

internal object MySystemMessageOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemModel = holder.getModel<SystemMessageResponse>()

        // Bind the item view once and cache the binding on the holder
        val binding = if (holder.viewBinding == null) {
            // The generated static bind(View) is called by reflection with a null receiver, and
            // the result is cached on the holder so a recycled row reuses it.
            val bound = ItemMessageSystemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemMessageSystemBinding
            holder.viewBinding = bound
            bound
        } else {
            holder.viewBinding as ItemMessageSystemBinding
        }

        ImageUtil(binding.icon).loadImage(itemModel.icon).into(binding.icon)

        binding.title.text = itemModel.type_txt

        binding.time.text = itemModel.publish_time

        binding.content.text = itemModel.title

        binding.subContentText.text = itemModel.content
        // When content is null, TextRightExpandSet is skipped and only the plain assignment stays.
        val content = itemModel.content
        if (content != null) {
            TextRightExpandSet().setTextRightExpand(binding.subContentText, content)
        }

        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (itemModel.url.isNullOrBlank()) {
            binding.more.visibility = View.GONE
        } else {
            binding.more.visibility = View.VISIBLE
        }
    }
}
