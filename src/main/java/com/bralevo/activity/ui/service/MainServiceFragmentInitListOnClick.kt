package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 新闻点击
 */
internal class MainServiceFragmentInitListOnClick constructor(private val fragment: MainServiceFragment2) :
        Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    /**
     * Opens the tapped item's url through WebStart.startNews with its comment flag, id and type;
     * the clicked view id is unused.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val itemData = holder.getModel<InformationServicePageInfo>()

        WebStart.startNews(
            fragment.context,
            itemData.url,
            isComment = itemData.isComment,
            id = itemData.id,
            type = itemData.type
        )
    }
}
