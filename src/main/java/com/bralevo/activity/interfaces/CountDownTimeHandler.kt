/*
 * Argument-free callback that implementers receive as a finish signal.
 */
package com.bralevo.activity.interfaces

interface CountDownTimeHandler {
    fun onFinishHandler()
}
