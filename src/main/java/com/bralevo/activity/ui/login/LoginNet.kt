/*
 * Fetches the user's profile in a network scope tied to the given lifecycle owner, saves it
 * through Login, then reports to caller callbacks.
 */
package com.bralevo.activity.ui.login

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.util.Login

object LoginNet {

    fun getNetworkUserInfo(context: LifecycleOwner, success: () -> Unit = {}, catch: (AndroidScope, Throwable?) -> Unit = { _, _ -> }, finally: (AndroidScope, Throwable?) -> Unit = { _, _ -> }) {
        context.scopeNetLife {
            // If await throws, Login.save and success are skipped and the error goes to catch;
            // finally runs in either case.
            val response = Get<LoginResponse>(ProductionApi.userInfoUrl).await()
            Login.save(response)
            success()
        }.catch {
            catch.invoke(this, it)
        }.finally {
            finally.invoke(this, it)
        }
    }

}
