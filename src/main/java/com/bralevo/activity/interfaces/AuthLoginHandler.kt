package com.bralevo.activity.interfaces

/**
 * Every argument is a non-null String, so unused fields must still be passed.
 */
interface AuthLoginHandler {
    //type ：登录方式 0：微信授权登录 1：一键登录
     fun authRequest(wechatCode:String,accessToken:String,uid:String,openid:String,type:Int)
}
