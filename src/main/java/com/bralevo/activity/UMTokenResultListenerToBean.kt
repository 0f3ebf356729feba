/*
 * Turns the verification SDK's string callbacks into typed ones: each override parses the JSON
 * text with a new Gson into a UMResultBean and calls the matching abstract overload, which
 * subclasses implement.
 */
package com.bralevo.activity

import com.google.gson.Gson
import com.umeng.umverify.listener.UMTokenResultListener
import com.bralevo.activity.bean.UMResultBean

/**
 * 转化字符串为bean
 */
abstract class UMTokenResultListenerToBean : UMTokenResultListener {
    override fun onTokenSuccess(json: String?) {
        // Gson returns null for a null json string, so the bean overloads must accept a null bean.
        val bean = Gson().fromJson<UMResultBean>(json, UMResultBean::class.java)
        onTokenSuccess(bean)
    }

    override fun onTokenFailed(json: String?) {
        val bean = Gson().fromJson<UMResultBean>(json, UMResultBean::class.java)
        onTokenFailed(bean)
    }

    abstract fun onTokenSuccess(bean: UMResultBean?)
    abstract fun onTokenFailed(bean: UMResultBean?)

    enum class CustomerState(var dec: String, var code: String) {
        CHECK_WX("切换微信登录", "-7000001"),
        CHECK_PW("切换密码登录", "-7000002")
    }

}
