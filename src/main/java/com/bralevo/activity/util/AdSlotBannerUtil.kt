/*
 * Builds banner ad slot requests for the ByteDance ad SDK, then loads the resulting express banner
 * and shows it in a given container. Each build method sizes the slot to the screen width minus
 * twice the dp_16 dimension and takes the height from a fixed ratio. loadBannerAd requests a
 * banner with such a slot, passes the first returned ad to showBannerView and then renders it.
 * showBannerView wires the render-failure and dislike callbacks and swaps the ad view into the
 * container, which the error and dislike paths empty again.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import cn.alberia.payment.util.ext.getFloat

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bralevo.activity.R

import org.xutils.common.util.DensityUtil

object AdSlotBannerUtil {
    fun buildAiBannerAdslot103744036(): AdSlot {
        val expressViewWidth =
            DensityUtil.getScreenWidth() - (R.dimen.dp_16.getFloat * 2)
        // 设置Banner宽：高 = 300 : 75 = 4 : 1
        val expressViewHeight = expressViewWidth * 75 / 300

        return AdSlot.Builder()
            .setCodeId("103744036")
            .setExpressViewAcceptedSize(
                DensityUtil.px2dip(expressViewWidth).toFloat(),
                DensityUtil.px2dip(expressViewHeight).toFloat()
            )
            .setImageAcceptedSize(
                expressViewWidth.toInt(),
                expressViewHeight.toInt()
            )
            .build()
    }

    fun buildAiBannerAdslot(): AdSlot {
        val expressViewWidth =
            DensityUtil.getScreenWidth() - (R.dimen.dp_16.getFloat * 2)
        // 设置Banner宽：高 = 300 : 45 = 20 : 3
        val expressViewHeight = expressViewWidth * 45 / 300

        return AdSlot.Builder()
            .setCodeId("103746581")
            .setExpressViewAcceptedSize(
                DensityUtil.px2dip(expressViewWidth).toFloat(),
                DensityUtil.px2dip(expressViewHeight).toFloat()
            )
            .setImageAcceptedSize(
                expressViewWidth.toInt(),
                expressViewHeight.toInt()
            )
            .build()
    }

    fun buildShopBannerAdslot(): AdSlot {
        val expressViewWidth =
            DensityUtil.getScreenWidth() - (R.dimen.dp_16.getFloat * 2)
        // 设置Banner宽：高 = 300 : 45 = 20 : 3
        val expressViewHeight = expressViewWidth * 45 / 300

        return AdSlot.Builder()
            .setCodeId("103743561")
            .setExpressViewAcceptedSize(
                DensityUtil.px2dip(expressViewWidth).toFloat(),
                DensityUtil.px2dip(expressViewHeight).toFloat()
            )
            .setImageAcceptedSize(
                expressViewWidth.toInt(),
                expressViewHeight.toInt()
            )
            .build()
    }


    fun loadBannerAd(
        act: Activity?,
        container: ViewGroup,
        adSlot: AdSlot
    ) {
        // Without an activity nothing is requested and the container is left as it is.
        if (act == null) {
            return
        }

        val adNativeLoader: TTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        adNativeLoader.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    container.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // A null or empty list leaves the container unchanged, and only the first ad
                    // in the list is ever used.
                    if (ads.isNullOrEmpty()) {
                        return
                    }
                    // The ad is attached and given its listeners before render() is called, so
                    // they are in place for the render result.
                    showBannerView(act, ads[0], container)
                    ads[0].render()
                }
            }
        )
    }


    fun showBannerView(
        act: Activity,
        bannerAd: TTNativeExpressAd?,
        container: ViewGroup
    ) {
        if (bannerAd == null) {
            return
        }
        //设置广告互动监听回调
        bannerAd.setExpressInteractionListener(
            object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                }

                override fun onAdShow(view: View?, type: Int) {
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    if (container.tag === bannerAd) {
                        container.tag = null
                        container.removeAllViews()
                    }
                    bannerAd.destroy()
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                }
            }
        )
        bannerAd.setDislikeCallback(
            act,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    container.removeAllViews()
                    container.visibility = View.GONE
                    if (container.tag === bannerAd) {
                        container.tag = null
                    }
                    bannerAd.destroy()
                }

                override fun onCancel() {
                }
            }
        )
        // The container is made visible even when the ad has no view, and in that case its current
        // children are kept.
        val bannerView: View? = bannerAd.expressAdView
        container.visibility = View.VISIBLE
        if (bannerView != null) {
            (container.tag as? TTNativeExpressAd)?.takeIf { it !== bannerAd }?.destroy()
            container.tag = bannerAd
            container.removeAllViews()
            container.addView(bannerView)
        }
    }
}
