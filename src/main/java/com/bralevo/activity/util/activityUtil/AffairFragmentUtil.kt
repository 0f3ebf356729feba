/*
 * Drives the loading UI of a web-content screen. initObject inflates the loading placeholder once
 * and gives the progress bar a blue fill anchored to the left. progressHandler hides the
 * placeholder and the bar as page progress rises, and clickUtil reloads the page after a failure.
 * clientHandler reacts to numeric event types, with isHide linking its calls: one type sets it,
 * another resets it, and a third shows or hides the layout from it.
 */
package com.bralevo.activity.util.activityUtil

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bralevo.activity.Constant
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo

class AffairFragmentUtil {
    /**
     * Guards the one-time inflate below, because a ViewStub can be inflated only once; a second
     * inflate call throws, since the stub is no longer in its parent.
     */
    private var isFirst = true
    private var isHide = false
    fun initObject(root: View?, progress_bar: ProgressBar?, load_viewstub: ViewStub?) {
        if (isFirst) {
            isFirst = false
            load_viewstub?.inflate()
        }
        // ProgressBar maps progress onto drawable levels 0..10000, so with the default max of 100
        // a progress of 40 clips this blue fill to the left 40% of the bar.
        val drawable: Drawable = ClipDrawable(ColorDrawable(Color.BLUE), Gravity.LEFT, ClipDrawable.HORIZONTAL)
        progress_bar?.setProgressDrawable(drawable)
        root?.setFocusable(true)
        root?.setFocusableInTouchMode(true)
    }

    fun clickUtil(clickName: String, clickType: Int, affaris_web: BridgeWebView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?) {
        if (clickType == 16) {
            failed_bg_btn?.setVisibility(View.GONE)
            // Setting VISIBLE on a stub that is not yet inflated inflates it; once it is inflated,
            // the visibility goes to the inflated view.
            load_viewstub?.setVisibility(View.VISIBLE)
            affaris_web?.setVisibility(View.VISIBLE)
            affaris_web?.loadUrl(Constant.httpHeader + Constant.domainName + Constant.serviceUrl)
        }
    }

    fun clientHandler(context: Context?, relative_layout: RelativeLayout?, bridgeWebView: BridgeWebView?,
                      failed_bg_btn: ImageView?, type: Int, url: String) {
        when (type) {
            2 -> isHide = false
            // Only this branch reads isHide: after type 4 the layout stays hidden, and after type
            // 2 it is shown.
            3 -> if (isHide) {
                if (relative_layout != null) {
                    relative_layout.setVisibility(View.GONE)
                }
            } else {
                if (relative_layout != null) {
                    relative_layout.setVisibility(View.VISIBLE)
                }
            }
            4 -> {
                isHide = true
                relative_layout?.setVisibility(View.GONE)
                failed_bg_btn?.setVisibility(View.VISIBLE)
            }
            7, 5 -> {
                val information = NewsInfo()
                information.post_excerpt = "1"
                information.post_link = url
                information.post_title = Constant.appName
                SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, url, "1", information)
            }

        }
    }

    fun progressHandler(load_viewstub: ViewStub?, progress_bar: ProgressBar?, progress: Int) {
        if (progress == 100) {
            progress_bar?.visibility = View.GONE
            load_viewstub?.visibility = View.GONE
        } else {
            // Above 50 the placeholder goes away while the bar keeps advancing, so 60 hides the
            // stub and sets the bar to 60, while 30 leaves both showing.
            if (progress > 50) {
                load_viewstub?.visibility = View.GONE
            }
            progress_bar?.progress = progress
        }
    }
}
