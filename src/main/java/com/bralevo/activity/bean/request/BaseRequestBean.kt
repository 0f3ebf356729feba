/*
 * Each request bean owns one map, and createMap refills and returns that same instance.
 */
package com.bralevo.activity.bean.request

abstract class BaseRequestBean {
    val hashMap: HashMap<String, Any?> = HashMap()
    abstract fun createMap(): Map<String, Any?>
}
