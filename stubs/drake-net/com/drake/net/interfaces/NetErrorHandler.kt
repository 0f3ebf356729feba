// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException

/** Receives failures of net scopes that set no catch block. */
interface NetErrorHandler {

    /** Logs the failure and shows a short message. */
    fun onError(e: Throwable) {
        val message = when (e) {
            is ResponseException -> e.message
            is ConvertException -> "数据解析失败"
            is RequestParamsException -> "请求参数错误"
            is ServerResponseException -> "服务器异常"
            is NetException -> "网络请求失败"
            else -> e.message
        } ?: "请求失败"
        Log.e("Net", message, e)
        val show = Runnable {
            if (NetConfig.isAppReady()) Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    companion object {
        @JvmField
        val DEFAULT = object : NetErrorHandler {}
    }
}
