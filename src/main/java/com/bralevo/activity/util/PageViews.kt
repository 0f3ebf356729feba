/*
 * Keeps named references to open activities so they can be finished all together or one by one;
 * exit also ends the process.
 */
package com.bralevo.activity.util

import android.app.Activity

class PageViews private constructor() {
    private val pageviews =
        HashMap<String, Activity>()

    fun addActivity(name: String, activity: Activity) {
        // Registering a name that is already present replaces its entry, and the earlier activity
        // can no longer be reached through this map.
        pageviews[name] = activity
    }

    fun exit() {
        val iter: Iterator<String> = pageviews.keys.iterator()
        while (iter.hasNext()) {
            val key = iter.next()
            pageviews[key]!!.finish()
        }
        System.exit(0)
    }

    /**
     * 关闭所有Activity
     */
    fun exitView() {
        // Finishes each activity but leaves every entry in the map.
        val iter: Iterator<String> = pageviews.keys.iterator()
        while (iter.hasNext()) {
            val key = iter.next()
            pageviews[key]!!.finish()
        }
    }

    /**
     * 关闭指定Activity
     */
    fun exit(name: String) {
        val acy = pageviews[name]
        acy?.finish()
    }

    companion object {
        private var instance: PageViews? = null

        /**
         * 单例
         */
        fun getInstance(): PageViews {
            // Created on the first call and reused after that.
            if (instance == null) {
                instance = PageViews()
            }
            return instance as PageViews
        }
    }
}
