// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

enum class IntervalStatus { STATE_ACTIVE, STATE_IDLE, STATE_PAUSE }

/**
 * A ticker on the main thread. It counts from [start] towards [end] (down when start > end), one step each
 * [period]; at [end] it calls the finish callbacks and stops. With end = -1 it counts up without end.
 */
open class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    /** Counts up from 0 every [period] without end. */
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var count = start

    var state: IntervalStatus = IntervalStatus.STATE_IDLE
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            val current = count
            subscribers.toList().forEach { it(current) }
            if (state != IntervalStatus.STATE_ACTIVE) return
            if (end != -1L && current == end) {
                state = IntervalStatus.STATE_IDLE
                finishers.toList().forEach { it(current) }
                return
            }
            count = if (end != -1L && start > end) current - 1 else current + 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Called with the count on every tick. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    /** Called with the last count when the end is reached or the ticker is stopped. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    /** Starts from [start]; does nothing while already running. */
    fun start(): Interval {
        if (state == IntervalStatus.STATE_ACTIVE) return this
        handler.removeCallbacks(tick)
        count = start
        state = IntervalStatus.STATE_ACTIVE
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    /** Ends now and calls the finish callbacks. */
    fun stop() {
        if (state == IntervalStatus.STATE_IDLE) return
        cancel()
        finishers.toList().forEach { it(count) }
    }

    /** Ends now without calling the finish callbacks. */
    fun cancel() {
        state = IntervalStatus.STATE_IDLE
        handler.removeCallbacks(tick)
    }

    fun pause() {
        if (state != IntervalStatus.STATE_ACTIVE) return
        state = IntervalStatus.STATE_PAUSE
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (state != IntervalStatus.STATE_PAUSE) return
        state = IntervalStatus.STATE_ACTIVE
        handler.postDelayed(tick, unit.toMillis(period))
    }

    /** Cancels the ticker when [lifecycleOwner] reaches [lifeEvent]. */
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
        return this
    }
}
