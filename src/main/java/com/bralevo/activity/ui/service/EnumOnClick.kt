/*
 * Click handler for convenient-service rows. It switches on the item's type string to open a web
 * page, a mini program through ShareUtil, or the more-services screen. Any other type does
 * nothing, and the clicked view id is not used.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

class EnumOnClick(private val fragment: MainServiceFragment3) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val item = holder.getModel<InformationServicePageConvenientService>()

        when (item.type) {
            "h5" -> WebStart.start(fragment.context, item.url, item.title)
            "wechat_mini" -> {
                val originalId = item.originalId
                // The mini program opens only when an original id exists; a null url is passed as
                // an empty string.
                if (originalId != null) {
                    ShareUtil(holder.context).openShareMin(
                        originalId,
                        item.url ?: ""
                    )
                }
            }
            "more_services" -> MoreServiceActivity.start(fragment.context)
        }
    }

}
