package com.bralevo.activity.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 消息总线中心 及所有成员初始化中心
 */
class AppInfoViewModel: ViewModel() {

    // 登录状态
    var loginState = UnPeekLiveData<LoginState>()

    // 绑定微信状态
    var bindWXState = UnPeekLiveData<LoginState>()

    // 消息总线承载类 获取
    var appBus = AppBusLiveData()
}
