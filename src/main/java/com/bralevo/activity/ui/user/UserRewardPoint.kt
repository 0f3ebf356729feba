/*
 * The request runs in the view model's network scope, so it ends with the view model. Only
 * pointNew from the user-info answer is kept, through Login.
 */
package com.bralevo.activity.ui.user

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.util.Login
import com.bralevo.activity.viewmodel.AppInfoViewModel

/**
 * 更新用户积分：重新读取用户信息，保存最新积分。
 */
fun AppInfoViewModel.upDataUserRewardPoint() {
    scopeNetLife {
        Login.saveUserPoint(Get<LoginResponse>(ProductionApi.userInfoUrl).await().pointNew)
    }
}
