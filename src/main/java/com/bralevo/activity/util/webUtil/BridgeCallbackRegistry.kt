/*
 * Keeps pending JsBridge callbacks in a map keyed by an integer code, one callback per code.
 * Callers store a callback with register, then either peek at it with current and contains or
 * consume it with take or remove, so a consumed code yields null until it is registered again.
 */
package com.bralevo.activity.util.webUtil

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction

import java.util.HashMap

/**
 * 负责集中管理 WebViewActivity 内部的 JsBridge 回调映射。
 *
 * 语义：
 *   1. `current()` 只读取，不消费回调。
 *   2. `take()` 读取后立即移除。
 *   3. `remove()` 在显式传入目标回调时，仅在引用一致时才允许移除。
 */
class BridgeCallbackRegistry {
    private val callbacks = HashMap<Int, CallBackFunction>()

    /** 注册回调，相同码位会被新值覆盖。 */
    fun register(type: Int, function: CallBackFunction) {
        callbacks[type] = function
    }

    /** 只读取注册表项，不移除。 */
    fun current(type: Int): CallBackFunction? {
        return callbacks[type]
    }

    /** 直接读取并移除注册表项。 */
    fun take(type: Int): CallBackFunction? {
        return callbacks.remove(type)
    }

    /**
     * 仅当注册表中当前引用匹配 `expected` 时才移除；
     * 不传 `expected` 时只要存在该码位就移除。
     */
    fun remove(type: Int, expected: CallBackFunction? = null): Boolean {
        val existing = callbacks[type] ?: return false
        // Identity comparison: an equal but distinct callback object does not count as a match,
        // and the entry stays.
        if (expected != null && existing !== expected) {
            return false
        }
        callbacks.remove(type)
        return true
    }

    /** 判断注册表里是否存在指定码位。 */
    fun contains(type: Int): Boolean {
        return callbacks.containsKey(type)
    }

    /** 清空全部已注册回调。 */
    fun clear() {
        callbacks.clear()
    }
}
