/*
 * Passes each change in the visibility hint to onVisible or onInvisible, so subclasses load their
 * data in lazyLoad.
 */
package com.bralevo.activity.util

import androidx.fragment.app.Fragment

abstract class LazyFragment : Fragment() {
    protected var isVisible: Boolean? = false


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This reads the hint that super has just stored.
        if (userVisibleHint) {
            isVisible = true
            onVisible()
        } else {
            isVisible = false
            onInvisible()
        }
    }

    protected fun onVisible() {
        // This runs on every true hint, not only the first.
        lazyLoad()
    }

    protected abstract fun lazyLoad()

    protected fun onInvisible() {}


}
