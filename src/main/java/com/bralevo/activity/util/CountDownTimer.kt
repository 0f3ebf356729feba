/*
 * Wraps Android's CountDownTimer so that only the end of the countdown is reported, to a
 * CountDownTimeHandler set after construction. Ticks are ignored.
 */
package com.bralevo.activity.util

import com.bralevo.activity.interfaces.CountDownTimeHandler

//计数器
class CountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    android.os.CountDownTimer(millisInFuture, countDownInterval) {
    private var countDownTimeHandler: CountDownTimeHandler? = null
    fun setCountDownTimeHandler(countDownTimeHandler: CountDownTimeHandler) {
        this.countDownTimeHandler = countDownTimeHandler
    }

    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // If no handler was set, finishing does nothing.
        countDownTimeHandler?.onFinishHandler()
    }
}
