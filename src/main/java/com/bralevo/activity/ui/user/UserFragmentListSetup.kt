/*
 * Configures a RecyclerView's adapter with one item type, ServiceResponse.Item, and binds each
 * row's title and image. The click handler is built once per setup from the fragment it was given.
 * Models of any other class have no layout registered here.
 */
package com.bralevo.activity.ui.user

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityUserFragmentItemBinding
import com.bralevo.activity.util.ImageUtil

/**
 * The mine page's service list: an image and a title per item; a tap goes to ServiceItemClick.
 */
class UserFragmentListSetup(private val userFragment: UserFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        setup.addType<ServiceResponse.Item>(R.layout.activity_user_fragment_item)
        setup.onBind {
            val model = getModel<ServiceResponse.Item>()
            val binding = getBinding<ActivityUserFragmentItemBinding>()
            binding.text.text = model.title
            // A new ImageUtil is made on every bind, from the item view's context.
            ImageUtil(context).loadImage(model.image).into(binding.image)
        }
        setup.onClick(R.id.bodyItem, block = ServiceItemClick(userFragment))
    }
}
