/*
 * Reports whether the wrapped list has entries; the list is read on each call, and the adapter
 * argument is not used.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.BindingAdapter

/** 数据列表非空时返回 true。 */
internal class NonEmptyDataPredicate(private val dataList: ArrayList<Any>) : (BindingAdapter) -> Boolean {

    override fun invoke(adapter: BindingAdapter): Boolean {
        return dataList.isNotEmpty()
    }
}
