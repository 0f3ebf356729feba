/*
 * Starts app logins through the platform UMShareAPI and sends the results to the login endpoints
 * through HttpsUtil. request picks either a one-click token login, posted directly, or a WeChat,
 * QQ or Weibo authorisation run by AuthUtil. AuthUtil is given this object as its
 * AuthLoginHandler, so its results come back through authRequest, which posts the login.
 * authListener must be set before the first authLogin, since it is copied into AuthUtil only once.
 */
package com.bralevo.activity.json

import android.content.Context

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.Constant
import com.bralevo.activity.interfaces.AuthLoginHandler
import com.bralevo.activity.util.shareOrAuth.AuthUtil
import com.bralevo.activity.util.umengUtil.UmVerifyInit

/**
 * @describe: 授权登录实现类
 */
class UmAuthLoginJson (private val mContext: Context?, private val mHttpsUtil: HttpsUtil?, private val mShareAPI: UMShareAPI?,private val mUmVerifyInit: UmVerifyInit?) : AuthLoginHandler {


    var authUtil:AuthUtil ?= null
    var authListener: UMAuthListener ?= null

    /**
     * @describe 请求登陆接口
     * @param wechatCode 用户 微信code
     * @param accessToken 用户 accessToken
     * @param uid 用户 uid
     * @param openid 用户 openid
     * @param type 1：微信登陆  2：QQ 登陆 3：微博登陆
     */
    @Suppress("UNCHECKED_CAST")
    override fun authRequest(wechatCode: String, accessToken: String, uid: String, openid: String, type: Int) {
        // Builds six login parameters with the platform number first. WeChat sends its code,
        // accessToken and openid; QQ sends accessToken and openid; Weibo sends accessToken and
        // uid. The unused slots hold "".
        val token: Array<String> = when(type){
            1 -> arrayOf("1","","",wechatCode,accessToken,openid)
            2 -> arrayOf("2","","","",accessToken,openid)
            3 -> arrayOf("3","","","",accessToken,uid)
            else -> arrayOfNulls<String>(6) as Array<String>
        }
        mHttpsUtil?.setAjaxParams(token, 4)
        mHttpsUtil?.asynPost(mContext, Constant.httpHeader + Constant.domainName + Constant.userLogin, 88)
    }


    /**
     * @describe：登陆方式分配
     * @param type 1:友盟验证码 2:微信登录 3:qq登录 4:微博登录
     * @param token 友盟token
     */
    fun request(type: Int,token: String) {
        // The numbers here differ from AuthUtil's codes. Type 2 becomes code 3, type 3 becomes
        // code 1 and type 4 becomes code 2.
        when (type) {
            1 ->{
                mHttpsUtil?.setAjaxParams(arrayOf(token), 52)
                mHttpsUtil?.asynPost(mContext, Constant.httpHeader + Constant.domainName + Constant.oneclicklogin, 87)
            }
            2 -> authLogin(3)
            3 -> authLogin(1)
            4 -> authLogin(2)
        }
    }

    /**
     * @describe：授权登录（QQ，微博，微信）
     * @param code 登陆代码
     */
    private fun authLogin(code: Int){
        // AuthUtil is made once. authListener is copied in only at that point, so a listener set
        // later does not reach it.
        if(authUtil == null){
            authUtil = AuthUtil(mContext, mShareAPI).also {
                it.authLoginHandler = this
            }
            authUtil?.authListener = authListener
        }
        authUtil?.authApp(code)
    }



}
