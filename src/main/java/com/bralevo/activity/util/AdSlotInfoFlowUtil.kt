package com.bralevo.activity.util

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import cn.alberia.payment.util.ext.getGetFloat

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bralevo.activity.R

import org.xutils.common.util.DensityUtil

/**
 * 广告
 */
object AdSlotInfoFlowUtil {

    /**
     * Width is half the screen minus three dp_6 gaps. For example, with a 1080 px screen and dp_6
     * = 18 px, that is 540 - 54 = 486 px, passed in dp. A height of 0 lets the feed ad size itself.
     */
    fun buildNativeAdslot(): AdSlot {

        val screenWidth : Float = ((DensityUtil.getScreenWidth() / 2) - getGetFloat(R.dimen.dp_6) * 3) / DensityUtil.getDensity()

        return AdSlot.Builder()
            // 必选参数，广告位id
            .setCodeId("103745087")
            // 将广告位设置为支持deeplink
            .setSupportDeepLink(true)
            // 必选参数，请求广告的数量
            .setAdCount(1)
            //模板广告需要设置期望个性化模板广告的大小, 单位dp
            //传0，Feed广告可以支持高度自适应
            .setExpressViewAcceptedSize(
                screenWidth,
                0F  //高度
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
    }


    // 代码动态加载信息流广告
    fun loadNativeAd(act: Activity?, container: ViewGroup) {
        TTAdSdk.getAdManager().createAdNative(act).loadNativeExpressAd(buildNativeAdslot(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e("", "");
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    if (ads != null && ads.size > 0) {
                        container.visibility = View.VISIBLE
                        // The view is appended without clearing the container, so every successful
                        // load adds another child. It is attached before render() is called.
                        container.addView(ads[0].expressAdView)
                        ads[0].render()

                    }
                }
            })
    }

}
