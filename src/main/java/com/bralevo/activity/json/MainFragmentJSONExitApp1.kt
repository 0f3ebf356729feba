/*
 * Callback that ignores both interval arguments and calls AlberiaApplication.exits whenever
 * invoked.
 */
package com.bralevo.activity.json

import com.drake.net.time.Interval
import com.bralevo.activity.AlberiaApplication

object MainFragmentJSONExitApp1: Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, count: Long) {
        AlberiaApplication.exits()
    }
}
