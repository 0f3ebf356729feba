/*
 * Interval tick callback that scrolls the activity's title list to each title equal to
 * autoScrollTitleTag, and does nothing while that tag is null or empty.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.net.time.Interval

class ServiceAutoScroll(private val activity: MoreServiceActivity) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, count: Long) {
        if (activity.autoScrollTitleTag.isNullOrEmpty()) {
            return
        }
        // Duplicate titles each trigger a scroll, so the last match wins.
        activity.binding.titleList.models?.forEachIndexed { index, title ->

            if (title == activity.autoScrollTitleTag) {
                activity.scrollPosition(index, activity.binding.titleList.adapter as BindingAdapter)
            }
        }
    }

}
