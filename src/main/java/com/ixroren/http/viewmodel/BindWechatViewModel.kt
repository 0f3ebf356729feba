/*
 * A ViewModel that sends WeChat bind and unbind requests inside scopeNetLife and publishes each
 * outcome through LiveData fields. Both requests write to the same error and finally fields, so an
 * observer of those fields cannot tell which request produced a value.
 */
package com.ixroren.http.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse

class BindWechatViewModel : ViewModel() {

    var bindWechat: MutableLiveData<LoginResponse> = MutableLiveData()
    var unbindWechat: MutableLiveData<Any> = MutableLiveData()
    var error: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Set by each request's finally block, so it fires once the scope ends on success and on
     * failure.
     */
    var finally: MutableLiveData<Any> = MutableLiveData()

    /**
     * Posts the WeChat access token and openId; the parsed LoginResponse is published through
     * bindWechat, and failures (an empty result too) through error.
     */
    fun bindWechat(accessToken: String?, openId: String? = null) {
        scopeNetLife {
            val response: LoginResponse? =
                Post<LoginResponse>(Api.url(ProductionApi.bindWechat)) {
                    param("accessToken", accessToken)
                    param("openId", openId)
                }.await()
            if (response == null) {
                error.value = Throwable("绑定失败")
            } else {
                bindWechat.value = response
            }
        }.catch {
            error.value = it
            handleError(it)
        }.finally {
            finally.value = it
        }
    }

    fun unbindWechat() {
        scopeNetLife {
            // Whatever the unbind response parses to is posted as is; unlike bindWechat there is
            // no null check, so a null result reaches unbindWechat observers.
            unbindWechat.value = Post<Any>(Api.url(ProductionApi.unbindWechat)) {}.await()
        }.catch {
            error.value = it
            handleError(it)
        }.finally {
            finally.value = it
        }
    }

}
