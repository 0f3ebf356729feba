/*
 * Deep-copies an object by serialising it to JSON with Gson and parsing the JSON back as the given
 * type.
 */
package com.bralevo.activity.util

import com.google.gson.Gson
import java.lang.reflect.Type

object Copy {
    /**
     * 通过Gson序列化再反序列化实现深度拷贝
     * @param obj
     * @param clazz
     * @return
     */
    fun <T> copy(obj: T, clazz: Type): T {
        val gson = Gson()
        val json = gson.toJson(obj)
        return gson.fromJson(json, clazz)
    }
}
