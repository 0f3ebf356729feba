/*
 * Handles binding a phone number to a WeChat account: sendCode requests a bind captcha, and login
 * posts the phone, captcha and wxId to register. sendCode stores the ticket and randstr it
 * receives, and login sends them again, so sendCode must run first. On success, login saves the
 * session token, loads the user profile, logs a login event and closes the activity. Both calls
 * report failures through error and completion through finally.
 */
package com.bralevo.activity.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.ui.login.LoginNet
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.SPUserSave

class BindPhoneViewModel : ViewModel() {

    var sendCodeData: MutableLiveData<Any> = MutableLiveData()
    var login: MutableLiveData<LoginResponse> = MutableLiveData()
    var error: MutableLiveData<Throwable> = MutableLiveData()
    var `finally`: MutableLiveData<Any> = MutableLiveData()
    /**
     * Stays empty unless the caller assigns it before login, which sends it as unionid.
     */
    var wxId: String = ""
    var ticket: String = ""
    var randstr: String = ""


    fun login(activity: FragmentActivity, phone: String?, captcha: String?) {
        scopeNetLife {
            val loginToken = Post<LoginResponse>(Api.url_fast(ProductionApi.weChatRegister)) {
                param("unionid", wxId)
                param("phone", phone)
                param("captcha", captcha)
                param("randstr", randstr)
                param("ticket", ticket)
            }.await()

            // Stored before the profile request, so the token is kept even if that request fails.
            SPUserSave.userToken(loginToken.sessionToken)
            // Fetch the user profile, then report the login and close the screen
            LoginNet.getNetworkUserInfo(activity, {
                DataBuriedUtil.Um_Event_LoginSuc(activity, "手机号绑定登录")
                activity.finish()
            })

        }.catch {
            if (it is ResponseException) {
            }
            error.value = it
        }.finally {
            // Set on both success and failure, with whatever value finally passes in.
            this@BindPhoneViewModel.`finally`.value = it
        }
    }

    fun sendCode(phone: String, ticket: String, randstr: String) {
        // Kept in fields so the later login call sends the same verification values.
        this.ticket = ticket
        this.randstr = randstr
        scopeNetLife {
            sendCodeData.value = Post<Any>(Api.url_fast(ProductionApi.userCaptcha)) {
                param("ticket", ticket)
                param("randstr", randstr)
                // The fixed value "bind" marks this captcha request as being for phone binding.
                param("event", "bind")
                param("phone", phone)
            }.await()
        }.catch {
            if (it is ResponseException) {
                it.response.code
            }
            error.value = it
        }.finally {
            this@BindPhoneViewModel.`finally`.value = it
        }
    }
}
