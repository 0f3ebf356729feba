/*
 * Routes every data-collection event and setting through this single object to the
 * ZMYDataCollection library. Each method first checks isEnabled and returns at once when it is
 * false; otherwise it passes its arguments on unchanged. The channel methods give the
 * share-channel codes that shareArticle expects, or an empty string when disabled. Because
 * isEnabled always returns true, every call currently reaches the library.
 */
package com.bralevo.activity.util

import android.app.Application
import android.content.Context
import com.nf.datacollectlibrary.ZMYDataCollection

/**
 * 数据平台采集 SDK 统一入口，集中维护渠道常量与业务事件触发方法。
 */
object ZmyDataCollectionManager {

    /**
     * Codes used here are 1, 2, 3, 4 and 6. Each method returns an empty string instead of a code
     * when collection is disabled.
     */
    fun channelWechat(): String = if (isEnabled()) "1" else ""

    fun channelTimeLine(): String = if (isEnabled()) "2" else ""

    fun channelSina(): String = if (isEnabled()) "3" else ""

    fun channelQq(): String = if (isEnabled()) "4" else ""

    fun channelAlbum(): String = if (isEnabled()) "6" else ""

    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic
    fun init(context: Context, tenantCode: String, secret: String, domain: String, deviceId: String?) {
        if (!isEnabled()) return
        // Init silently does nothing if the application context is not an Application instance.
        val application = context.applicationContext as? Application ?: return
        ZMYDataCollection.init(application, tenantCode, secret, domain, deviceId)
    }

    @JvmStatic
    fun setDebugEnable(enable: Boolean = false) {
        if (!isEnabled()) return
        ZMYDataCollection.setDebugEnable(enable)
    }

    /**
     * 目前为空实现。
     */
    @JvmStatic
    fun installDebugNetSpyIfNeeded() {
        if (!isEnabled()) return
    }

    @JvmStatic
    fun applicationLaunch(userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.applicationLaunch(userOpenId)
    }

    @JvmStatic
    fun applicationActive(userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.applicationActive(userOpenId)
    }

    @JvmStatic
    fun applicationBack(userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.applicationBack(userOpenId)
    }

    @JvmStatic
    fun applicationExit(userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.applicationExit(userOpenId)
    }

    @JvmStatic
    fun openArticle(articleId: String?, userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.openArticle(articleId, userOpenId)
    }

    @JvmStatic
    fun commentArticle(articleId: String?, userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.commentArticle(articleId, userOpenId)
    }

    @JvmStatic
    fun likeArticle(articleId: String?, userOpenId: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.likeArticle(articleId, userOpenId)
    }

    /**
     * 分享文章。
     * @param channel 取本类 channel*() 方法的返回值。
     */
    @JvmStatic
    fun shareArticle(articleId: String?, userOpenId: String?, channel: String?) {
        if (!isEnabled()) return
        ZMYDataCollection.shareArticle(articleId, userOpenId, channel)
    }
}
