/*
 * Two-method contract: handle one nullable object of any type, and tear down.
 */
package com.bralevo.activity.interfaces

interface QueueHandler {
	fun doAffair(obj: Any?)

	fun affairDestroy()

}
