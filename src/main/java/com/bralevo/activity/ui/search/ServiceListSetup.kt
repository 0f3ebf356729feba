/*
 * Configures a BindingAdapter for service items in search results: each row shows a title and a
 * loaded image. A tap on the row body dispatches on the item type, opening a web page or handing
 * an original id and path to ShareUtil through a NewsInfo. Any other type does nothing.
 */
package com.bralevo.activity.ui.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ItemSearchMeunListBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

object ServiceListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        setup.addType<ServiceResponse.Item> { R.layout.item_search_meun_list}
        setup.onBind {
            val model = getModel<ServiceResponse.Item>()
            val binding = getBinding<ItemSearchMeunListBinding>()
            binding.text.text = model.title
            // The image is loaded fresh on each bind into the row's image view.
            ImageUtil(context).loadImage(model.image).into(binding.img)
        }
        setup.onClick(R.id.body) {
            val model = getModel<ServiceResponse.Item>()
            val ins = NewsInfo()
            when (model.type) {
                "h5" -> {
                    // A missing url is passed on as an empty string instead of null.
                    WebStart.start(context, model.url?: "", model.title)
                }
                "wechat_mini" -> {
                    ins.originalId = model.originalId ?: ""
                    // For this type, url holds the path inside the opened target, not a web
                    // address.
                    ins.path = model.url ?: ""
                    ShareUtil(context).openShareMin(ins)
                }
                else -> {
                }
            }
        }
    }
}
