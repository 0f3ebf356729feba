/*
 * Picks a header layout by checking the first element of the list model at each position: banner
 * items get the banner layout, anything else the menu layout.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.bralevo.activity.R

/** 动态布局。 */
internal class HeaderLayoutTypeProvider(private val adapter: BindingAdapter) : (List<Any>, Int) -> Int {
    override fun invoke(list: List<Any>, pos: Int): Int {
        // The model comes from the adapter at pos, and first() throws if that list is empty.
        return if (adapter.getModel<List<Any>>(pos).first() is BannerCommonItem) {
            R.layout.include_newsitem_header_banner
        } else {
            R.layout.include_newsitem_header_menu
        }
    }
}
