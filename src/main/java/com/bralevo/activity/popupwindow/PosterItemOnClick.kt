/*
 * Handles a tap on a poster row by closing the bottom share popup, then opening a poster popup
 * with the same title, image, link and date, showing only the tapped card and offering four share
 * targets.
 */
package com.bralevo.activity.popupwindow

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup

internal class PosterItemOnClick(private val popup: NewsBottomSharePopup) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        (holder.model as ShareCardItem).type

        // Dismissed first, so the two popups are not on screen together.
        popup.dismiss()

        // Passes a one-based card number: the first row, modelPosition 0, passes 1.
        XPopup.Builder(holder.context).asCustom(
            NewsSharePosterPopup(holder.context)
                .setInfoData(popup.title, popup.imgUrl, popup.linkUrl, popup.cardDate)
                .showSingleCard(holder.modelPosition + 1)
                .shareDataList(
                    arrayListOf(
                        SharePopup.ShareEnum.SAVE_TO_PHONE,
                        SharePopup.ShareEnum.WX,
                        SharePopup.ShareEnum.WX_FRIEND,
                        SharePopup.ShareEnum.SINA
                    )
                )
        ).show()
    }
}
