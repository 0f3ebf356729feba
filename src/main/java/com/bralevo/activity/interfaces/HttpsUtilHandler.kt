/*
 * Callback delivering a string result with a status code and type code.
 */
package com.bralevo.activity.interfaces

interface HttpsUtilHandler {
    fun onData(data: String,
               status: Int, // 1：获取失败，加载失败提示
               type: Int // 针对于双照片获取赋值
    )
}
