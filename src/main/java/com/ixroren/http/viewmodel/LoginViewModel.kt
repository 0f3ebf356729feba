/*
 * Sends login requests in Net's scopeNetLife scopes and publishes each outcome to LiveData fields
 * that the UI observes. A successful reply goes to that request's own LiveData. A failure goes to
 * the shared error and errorDataBuried fields. Every request ends by setting finally. A WeChat
 * auth failure tagged "101" instead sets wechatAuthToBindPhone and stores wxUid from the error
 * body. oneClickLogin later checks wxUid, so wechatAuth must run first for the bind-phone branch
 * to apply.
 */
package com.ixroren.http.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.ixroren.http.MyJSONConvert
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import com.ixroren.http.bean.response.WechatLoginResponse
import org.json.JSONObject

class LoginViewModel : ViewModel() {

    var wxUid: String? = null //微信登录返回101时保存，之后手机号一键登录时需要用到

    var wechatAuth = MutableLiveData<WechatLoginResponse>()
    var wechatAuthToBindPhone = MutableLiveData<Boolean>() //微信登录需要绑定手机时为true
    var login = MutableLiveData<LoginResponse>()
    var oneClickLogin = MutableLiveData<LoginResponse>()
    var error = MutableLiveData<Throwable>()
    /**
     * Pairs a fixed label for the login method with the exception message, which may be null.
     */
    var errorDataBuried = MutableLiveData<Pair<String, String?>>()
    /**
     * Set by each scope's finally block after both success and failure, with the value that block
     * receives.
     */
    var finally = MutableLiveData<Any>()

    fun login(phone: String?, passwd: String?) {

        scopeNetLife {
            // Builds the address with Api.url, while both one-click requests pass their
            // ProductionApi value to Post directly.
            login.value = Post<LoginResponse>(Api.url(ProductionApi.login)) {
                param("phone", phone)
                param("passwd", passwd)
            }.await()

        }.catch {
            if (it is ResponseException) {
            }
            error.value = it
            errorDataBuried.value = Pair("账号密码登录", it.message)
        }.finally {
            this@LoginViewModel.finally.value = it
        }
    }


    fun oneClickLogin(mobile_token: String) {
        // A null or empty wxUid takes the plain one-click path. A non-empty value left by a WeChat
        // 101 reply sends that id with the token to the bind-phone endpoint.
        if (!TextUtils.isEmpty(wxUid)) {
            //调用微信登录，绑定手机替代登录接口
            scopeNetLife {
                oneClickLogin.value = Post<LoginResponse>(ProductionApi.oneClickLoginBindPhone) {
                    param("unionid", wxUid)
                    param("mobile_token", mobile_token)
                }.await()
            }.catch {
                if (it is ResponseException) {
                }
                error.value = it
                errorDataBuried.value = Pair("手机号一键登录", it.message)
            }.finally {
                this@LoginViewModel.finally.value = it
            }

        } else {
            scopeNetLife {
                oneClickLogin.value = Post<LoginResponse>(ProductionApi.oneClickLogin) {
                    param("mobile_token", mobile_token)
                }.await()
            }.catch {
                if (it is ResponseException) {
                }
                error.value = it
                errorDataBuried.value = Pair("手机号一键登录", it.message)
            }.finally {
                this@LoginViewModel.finally.value = it
            }
        }
    }


    fun wechatAuth(accessToken: String?, openId: String?) {

        scopeNetLife {
            wechatAuth.value = Post<WechatLoginResponse>(Api.url(ProductionApi.wechatAuth)) {
                param("access_token", accessToken)
                param("openid", openId)
            }.await()

        }.catch {
            // Only MyJSONConvert.MyResponseException carries tag and body. Any other exception is
            // reported as an ordinary failure.
            if (it is MyJSONConvert.MyResponseException) {
                if (it.tag == "101") {
                    // This is set before parsing, so the UI is told to bind a phone even if
                    // reading the body fails. In this branch error is not set.
                    wechatAuthToBindPhone.value = true
                    try {
                        // Expects the body's "data" field to hold a WechatLoginResponse. A null
                        // body, bad JSON or missing data throws into the empty catch and leaves
                        // wxUid unchanged.
                        val json = JSONObject(it.body!!)
                        val data = json.optString("data", "")
                        val wxLoginResponse = Gson().fromJson<WechatLoginResponse>(
                            data,
                            WechatLoginResponse::class.java
                        )
                        wxUid = wxLoginResponse.locationUnionId
                    } catch (_: Exception) {
                    } //吞掉异常

                } else {
                    error.value = it
                    errorDataBuried.value = Pair("微信登录", it.message)
                }
            } else {
                error.value = it
                errorDataBuried.value = Pair("微信登录", it.message)
            }
        }.finally {
            this@LoginViewModel.finally.value = it
        }
    }
}
