/*
 * Holds items in a FIFO queue and hands the current head to one QueueHandler. Items are removed
 * only when pollQueue is called.
 */
package com.bralevo.activity.util.queueUtil

import com.bralevo.activity.interfaces.QueueHandler
import java.util.LinkedList
import java.util.Queue

class QueueManager {
    private var queueHandler: QueueHandler? = null
    fun setOnAffairHandler(queueHandler: QueueHandler) {
        this.queueHandler = queueHandler
    }

    fun startQueue() {
        peekQueue()
    }

    private val queue: Queue<Any> = LinkedList()
    fun addQueue(obj: Any) {
        queue.offer(obj)
    }

    fun pollQueue(): Any? {
        return queue.poll()
    }

    fun peekQueue() {
        // An empty queue signals affairDestroy; otherwise the head stays queued while it is
        // handled.
        if (queue.peek() == null) queueHandler?.affairDestroy() else queueHandler?.doAffair(queue.peek())
    }
}
