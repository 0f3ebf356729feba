/*
 * Lists plain constants, one per login or binding outcome.
 */
package com.bralevo.activity.viewmodel

enum class LoginState {
    LOGGED_IN,     // 登录成功
    EXITED,        // 退出成功
    CLEAN,
    BIND_WX,       // 绑定成功
    UNBIND_WX,      // 解绑成功
    CLEAN_BIND_WX  // 去除微信绑定
}
