/*
 * Sets up the DJX short-drama SDK and builds its two widgets. init configures the SDK with debug
 * and new-user flags and a privacy controller, then passes it a bundled settings file. start runs
 * the SDK's own start and reports only its success flag. loadDramaDraw and loadDramaHome each
 * build a detail config in common unlock-ad mode with FREE_SET and a DefaultDramaUnlockListener
 * given LOCK_SET. Each wraps the caller's listeners in the Default adapters and creates its widget
 * through the SDK factory.
 */
package com.bytedance.sdk.demo.djx.utils

import android.app.Activity
import android.app.Application
import android.util.Log

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

object DJXHolder {
    private const val TAG = "DJXHolder"
    const val FREE_SET = 20
    const val LOCK_SET = 10

    fun init(application: Application) {
        doInitTask(application)
    }

    private fun doInitTask(application: Application) {
        val sdkConfig = DJXSdkConfig.Builder()
            .debug(true) // 设置是否是debug模式
            .newUser(true) //设置是否是新用户
            .build()
        // The controller answers false whenever the SDK asks whether it may write to external
        // storage.
        sdkConfig.setPrivacyController(object : IDJXPrivacyController() {
            override fun isCanUseWriteExternal(): Boolean {
                return false
            }
        })
        DJXSdk.init(application, "SDK_Setting_5747457.json", sdkConfig)
    }

    fun start(callback: ((Boolean) -> Unit)?) {
        // The message and throwable are only logged, never passed on; with a null callback the
        // result is not reported at all.
        DJXSdk.start { success, message, throwable ->
            Log.d(TAG, "doInitTask: $success, $message, $throwable")
            callback?.invoke(success)
        }
    }

    /**
     * 加载短剧沉浸页
     */
    fun loadDramaDraw(
        context: Activity, dramaListener: IDJXDramaListener?,
        drawListener: IDJXDrawListener?, adListener: IDJXAdListener?
    ): IDJXWidget {
        // The raw adListener goes into this detail config, while the draw params below get it
        // wrapped in DefaultAdListener.
        val detailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET,
            DefaultDramaUnlockListener(context, LOCK_SET, null)
        )
            .listener(DefaultDramaListener(dramaListener))
            .adListener(adListener)
        val paramsBuilder = DJXWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(1)
            .drawChannelType(1)
            .hideClose(true, null)
            .hideChannelName(true)
            .detailConfig(detailConfig)
            .listener(DefaultDrawListener(drawListener))
            .adListener(DefaultAdListener(adListener))
        return DJXSdk.factory().createDraw(paramsBuilder)
    }


    /**
     * 加载短剧首页
     */
    fun loadDramaHome(context: Activity, listener: IDJXDramaHomeListener?): IDJXWidget {
        // Unlike the draw page, this config sets no drama or ad listener.
        val detailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET,
            DefaultDramaUnlockListener(context, LOCK_SET, null)
        )
        val paramsBuilder = DJXWidgetDramaHomeParams
            .obtain(detailConfig)
            .showBackBtn(false)
            .listener(DefaultDramaHomeListener(context, listener))
        return DJXSdk.factory().createDramaHome(paramsBuilder)
    }
}
