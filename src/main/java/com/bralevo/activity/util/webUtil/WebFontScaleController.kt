/*
 * Lets a pinch on the web view step the page font size through WebFontSizePolicy.LEVELS, one level
 * per threshold crossing. attach() installs a ScaleGestureDetector and a touch listener that feeds
 * it events, but only while SPWebFontSupport accepts the current URL; otherwise the overlay is
 * cleared. Every size change goes through applyFontSize, which normalizes the size, stores it as
 * currentFontSize, optionally persists it, notifies onFontSizeChanged and updates the overlay.
 * Gestures have no effect until attach() runs, and after clear() they do nothing until attach() is
 * called again.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bralevo.activity.util.SPWebFontSize
import com.bralevo.activity.util.SPWebFontSupport
import com.bralevo.activity.util.WebFontSizePolicy
import com.bralevo.activity.view.WebFontScaleOverlayView

class WebFontScaleController(
    private val context: Context,
    private val webView: BridgeWebView,
    private val overlayView: WebFontScaleOverlayView,
    private val currentUrlProvider: () -> String?,
    private val onFontSizeChanged: (Int) -> Unit
) {

    /**
     * Used until restoreSavedFontSize or applyFontSize replaces it; the next and previous levels
     * are always computed from this value.
     */
    private var currentFontSize = 18
    private var scaleGestureDetector: ScaleGestureDetector? = null

    fun attach() {
        scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Collects the product of scale factors since the gesture began or since the last
            // level change.
            private var gestureScaleFactor = 1f
            // Stops the same size from being applied again on every scale event.
            private var lastAppliedFontSize = currentFontSize

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Returning false rejects the gesture, so onScale is never called for it.
                if (!isCurrentWebFontSupported()) {
                    overlayView.clear()
                    return false
                }
                gestureScaleFactor = 1f
                lastAppliedFontSize = currentFontSize
                overlayView.show(currentFontSize)
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Example: three events of 1.02 give about 1.061, which is above 1.05, so the size
                // moves up one level. The factor then resets to 1, so the next step needs another
                // 5% of scaling.
                gestureScaleFactor *= detector.scaleFactor
                overlayView.scheduleHide()
                val targetFontSize = when {
                    gestureScaleFactor > 1.05f -> getNextWebFontSize(currentFontSize)
                    gestureScaleFactor < 0.95f -> getPreviousWebFontSize(currentFontSize)
                    else -> currentFontSize
                }
                // At the top or bottom level, the target equals the current size, so nothing is
                // applied and the factor keeps growing without a reset.
                if (targetFontSize != lastAppliedFontSize) {
                    lastAppliedFontSize = targetFontSize
                    applyFontSize(targetFontSize, persist = true)
                    gestureScaleFactor = 1f
                }
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                overlayView.scheduleHide()
            }
        })
        // Returning false lets the web view still handle every touch itself, such as scrolling and
        // taps.
        webView.setOnTouchListener { _, event ->
            when {
                isCurrentWebFontSupported() && (event.pointerCount > 1 || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) -> {
                    scaleGestureDetector?.onTouchEvent(event)
                }
                !isCurrentWebFontSupported() -> {
                    overlayView.clear()
                }
            }
            false
        }
    }

    fun restoreSavedFontSize() {
        // 恢复已保存的字号，不再重复写入
        applyFontSize(SPWebFontSize.getResolved(context), persist = false)
    }

    /**
     * Persisting is optional, so a restored value is not written back to storage.
     */
    fun applyFontSize(fontSize: Int, persist: Boolean) {
        val normalizedFontSize = WebFontSizePolicy.normalize(fontSize)
        currentFontSize = normalizedFontSize
        if (persist) {
            SPWebFontSize.set(normalizedFontSize)
        }
        onFontSizeChanged(normalizedFontSize)
        overlayView.update(normalizedFontSize)
    }

    /**
     * The touch listener stays installed, but with the detector null it forwards nothing.
     */
    fun clear() {
        overlayView.clear()
        scaleGestureDetector = null
    }

    private fun isCurrentWebFontSupported(): Boolean {
        return SPWebFontSupport.isSupported(context, currentUrlProvider())
    }

    private fun getNextWebFontSize(fontSize: Int): Int {
        // If fontSize is already the last level, the index is capped, so that same level is
        // returned.
        val index = WebFontSizePolicy.LEVELS.indexOf(WebFontSizePolicy.normalize(fontSize))
        return WebFontSizePolicy.LEVELS[(index + 1).coerceAtMost(WebFontSizePolicy.LEVELS.lastIndex)]
    }

    private fun getPreviousWebFontSize(fontSize: Int): Int {
        val index = WebFontSizePolicy.LEVELS.indexOf(WebFontSizePolicy.normalize(fontSize))
        // If fontSize is already the first level, the index is clamped to 0, so that same level is
        // returned.
        return WebFontSizePolicy.LEVELS[(index - 1).coerceAtLeast(0)]
    }
}
