/*
 * Starts a third-party login through UMShareAPI for the platform that authApp selects, and relays
 * the SDK callbacks to authListener. On success, the returned map fills the public openid,
 * accessToken and uid fields. Errors and cancels are posted to the main thread, which shows a
 * Toast and then notifies the listener.
 */
package com.bralevo.activity.util.shareOrAuth

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.interfaces.AuthLoginHandler

class AuthUtil(private val mContext: Context?, private val mShareAPI: UMShareAPI?){

    private var handler: Handler? = null
    var authListener: UMAuthListener?=null
    var authLoginHandler: AuthLoginHandler?=null
    var accessToken= ""
    var openid= ""
    var uid=""
    private var mType=0

    fun authApp(type: Int) {
        if (handler == null) handler = Handler(Looper.getMainLooper())
        mType = type
        // Types 1, 2 and 3 select WeChat, QQ and Sina; any other value leaves the platform null.
        val platform: SHARE_MEDIA? = when (mType) {
            1//微信
            -> SHARE_MEDIA.WEIXIN
            2//QQ
            -> SHARE_MEDIA.QQ
            3//新浪
            -> SHARE_MEDIA.SINA
            else -> null
        }
        // mContext must be an Activity, or this cast throws.
        mShareAPI?.getPlatformInfo(mContext as Activity, platform, umAuthListener)
    }

    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            authListener?.onStart(platform)
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            // The fields are filled before the listener's onComplete runs, so the listener can
            // already read them.
            getAccessToken(data)
            authListener?.onComplete(platform,action, data)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // The handler exists only after authApp has run, and without it the error is dropped.
            if (handler != null) {
                handler!!.post {
                    try {
                        Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show()
                        authListener?.onError(platform,action, t)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            if (handler != null) {
                handler!!.post {
                    try {
                        Toast.makeText(mContext, "取消授权", Toast.LENGTH_SHORT).show()
                        authListener?.onCancel(platform,action)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    private fun getAccessToken(data: Map<String, String>) {
        // Both "accessToken" and "access_token" write the same field, so if both keys are present
        // the later key in iteration order wins. Other keys are ignored.
        val i = data.keys.iterator()
        while (i.hasNext()) {
            val key = i.next()
            when (key) {
                "openid" -> openid = data[key].toString()
                "accessToken" -> accessToken = data[key].toString()
                "access_token" -> accessToken = data[key].toString()
                "uid" -> uid=data[key].toString()
            }
        }
    }
}
