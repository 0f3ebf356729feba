/*
 * Interval tick callback whose body does nothing on each tick.
 */
package com.bralevo.activity.ui.service

import com.drake.net.time.Interval

object ServiceIntervalSubscriber:  (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, count: Long) {
    }

}
