/*
 * Decides whether to dispatch an event once per visible period: nothing goes out before a callback
 * is registered, a dispatch marks the current period, and onInvisible clears that mark.
 */
package com.bralevo.activity.util.webUtil

/**
 * 跟踪 app 内 viewWillAppear 事件应如何对每个可见周期分发一次。
 */
class ViewWillAppearDispatchState {
    private var hasCallbackRegistered = false
    private var hasDispatchedInCurrentVisibleCycle = false

    /**
     * 注册回调。
     *
     * 如果当前页面已经处于可见状态，需要立即把这次可见周期标记为“已分发”，
     * 避免在注册回调的同一轮 onResume 中再次派发。
     */
    fun onCallbackRegistered(isCurrentlyVisible: Boolean): Boolean {
        hasCallbackRegistered = true
        if (!isCurrentlyVisible) {
            return false
        }
        // Returning true tells the caller to dispatch now; the flag then makes a following
        // onVisible in the same period return false.
        hasDispatchedInCurrentVisibleCycle = true
        return true
    }

    /**
     * 页面重新可见时调用。
     *
     * 只有已注册回调，且当前可见周期尚未分发时，才真正派发一次。
     */
    fun onVisible(): Boolean {
        if (!hasCallbackRegistered || hasDispatchedInCurrentVisibleCycle) {
            return false
        }
        hasDispatchedInCurrentVisibleCycle = true
        return true
    }

    /** 页面不可见时重置本轮可见周期，下次可见时允许重新分发。 */
    fun onInvisible() {
        hasDispatchedInCurrentVisibleCycle = false
    }
}
