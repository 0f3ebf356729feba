package com.bralevo.activity.interfaces

interface AuthPageConfigHandler {

    /*
     * 获取授权页配置
     * 1：获取失败 ，2：应用未通过友盟审核 ，3：应用密钥有误 ，4：设备的运营商网络不能支持一键登录
     * */
    fun umAuthRequest(status:Int)

}
