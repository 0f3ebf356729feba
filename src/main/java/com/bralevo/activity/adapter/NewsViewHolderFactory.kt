/*
 * Declares a class whose only member is an empty companion object.
 */
package com.bralevo.activity.adapter

class NewsViewHolderFactory {
    /**
     * Unnamed, so Kotlin gives it the default name Companion.
     */
    companion object
}
