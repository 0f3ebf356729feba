/*
 * Closes the popup on tap, then reports the chosen share target to the popup's click listener, if
 * one is set.
 */
package com.bralevo.activity.popupwindow

import com.drake.brv.BindingAdapter

internal class ShareItemOnClick(private val popup: NewsBottomSharePopup) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = holder.model as SharePopup.ShareEnum

        popup.dismiss()
        popup.clickListener?.itemClick(bean)
    }
}
