/*
 * Callback pair: one reports a chosen position, the other a dismissal.
 */
package com.bralevo.activity.interfaces

interface SelectZsTownHandler {
    fun onTownHandler(position: Int)
    fun onTownDismissHandler()
}
