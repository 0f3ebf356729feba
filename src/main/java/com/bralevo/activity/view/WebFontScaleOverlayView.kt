/*
 * Shows a transient overlay for a web page's font size, with a label, four level lines, a marker
 * and a progress fill, and fades it out after a pause. `show` cancels any pending hide or fade-out,
 * redraws through `update`, fades in when hidden or faded, and starts the hide timer again.
 * `update` snaps the size to a fixed level, then sets the label and line colours. It also posts two
 * layout-dependent steps to the track container: first placing the marker and indicator, then
 * sizing the progress bar. The hide `Runnable` is the only state shared between calls.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewWebFontScaleOverlayBinding

class WebFontScaleOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        // 统一维护字号刻度。
        private val FONT_SIZE_LEVELS = listOf(16, 18, 20, 22)
    }

    private val binding = ViewWebFontScaleOverlayBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Fades out over 180 ms and sets GONE only when the animation ends, so the view stays VISIBLE
     * while it fades.
     */
    private val hideRunnable = Runnable {
        animate()
            .alpha(0f)
            .setDuration(180)
            .withEndAction { visibility = GONE }
            .start()
    }

    /**
     * Starting transparent and GONE makes the first `show` take the fade-in branch from alpha 0.
     */
    init {
        alpha = 0f
        visibility = GONE
    }

    fun show(fontSize: Int) {
        // 每次显示前都取消上一次的隐藏计时。
        removeCallbacks(hideRunnable)
        animate().cancel()
        update(fontSize)
        // Fades in when the view is hidden or partly faded; calls made while it is fully visible
        // just refresh the content and the timer.
        if (visibility != VISIBLE) {
            alpha = 0f
            visibility = VISIBLE
        }
        if (alpha < 1f) {
            animate()
                .alpha(1f)
                .setDuration(120)
                .start()
        }
        // Each call restarts the countdown, so repeated changes keep the overlay up until 1200 ms
        // after the last one.
        scheduleHide()
    }

    fun update(fontSize: Int) {
        val normalizedFontSize = getNearestFontSize(fontSize)
        binding.webFontScaleIndicator.text = getFontSizeLabel(normalizedFontSize)
        updateLineColors(normalizedFontSize)
        updateActiveMarkerPosition(normalizedFontSize)
        updateProgress(normalizedFontSize)
    }

    fun scheduleHide(delayMillis: Long = 1200L) {
        // Removing first keeps at most one hide pending.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, delayMillis)
    }

    fun clear() {
        // Only cancels the pending hide; visibility and alpha stay as they are.
        removeCallbacks(hideRunnable)
    }

    private fun updateActiveMarkerPosition(fontSize: Int) {
        // 指示器文案和滑块都锚定到当前档位对应的刻度线。
        val targetLineView = getTargetLineView(fontSize)
        // Posted so the line and marker have been laid out and their `y` and `height` values are
        // real.
        binding.webFontScaleTrackContainer.post {
            val marker = binding.webFontScaleMarkerActive
            // Centres the marker on the line: the line's centre minus half the marker's height.
            val markerTop = targetLineView.y + targetLineView.height / 2f - marker.height / 2f
            if (marker.y != markerTop) {
                marker.y = markerTop
            }
            updateIndicatorPosition(marker)
        }
    }

    private fun updateIndicatorPosition(marker: View) {
        val indicator = binding.webFontScaleIndicator
        // `marker.y` is relative to the track container, so the container's `y` is added to move
        // into this view's coordinates before centring the indicator on the marker.
        val indicatorY = binding.webFontScaleTrackContainer.y + marker.y + marker.height / 2f - indicator.height / 2f
        if (indicator.y != indicatorY) {
            indicator.y = indicatorY
        }
    }

    /**
     * Lines at or below the current level use the active drawable; e.g. 20 activates 16, 18 and 20
     * and leaves 22 inactive.
     */
    private fun updateLineColors(fontSize: Int) {
        val activeTrack = R.drawable.bg_web_font_scale_track_progress
        val inactiveTrack = R.drawable.bg_web_font_scale_marker_inactive
        binding.webFontScaleLine16.setBackgroundResource(if (fontSize >= 16) activeTrack else inactiveTrack)
        binding.webFontScaleLine18.setBackgroundResource(if (fontSize >= 18) activeTrack else inactiveTrack)
        binding.webFontScaleLine20.setBackgroundResource(if (fontSize >= 20) activeTrack else inactiveTrack)
        binding.webFontScaleLine22.setBackgroundResource(if (fontSize >= 22) activeTrack else inactiveTrack)
    }

    private fun updateProgress(fontSize: Int) {
        // 进度条终点跟随滑块中心，并额外延伸 2dp。
        val marker = binding.webFontScaleMarkerActive
        // Queued after the post in `updateActiveMarkerPosition` on the same view, so it reads the
        // marker's new `y`.
        binding.webFontScaleTrackContainer.post {
            // The bar ends at the marker's centre plus 2dp, e.g. y 100, height 20, density 3 gives
            // 100 + 10 + 6 = 116 px; negative results clamp to 0.
            val progressHeight = (marker.y + marker.height / 2f + resources.displayMetrics.density * 2f)
                .toInt()
                .coerceAtLeast(0)
            val params = binding.webFontScaleTrackProgress.layoutParams
            // Layout params are reassigned only when the height changes, which avoids an extra
            // layout request.
            if (params.height != progressHeight) {
                params.height = progressHeight
                binding.webFontScaleTrackProgress.layoutParams = params
            }
        }
    }

    private fun getTargetLineView(fontSize: Int): View {
        // Snaps again, so any input maps to one of the four lines.
        return when (getNearestFontSize(fontSize)) {
            18 -> binding.webFontScaleLine18
            20 -> binding.webFontScaleLine20
            22 -> binding.webFontScaleLine22
            else -> binding.webFontScaleLine16
        }
    }

    private fun getVerticalBias(fontSize: Int): Float {
        val levels = FONT_SIZE_LEVELS
        val index = levels.indexOf(getNearestFontSize(fontSize))
        // bias 越小，滑块越靠上；这里将第一个档位映射到顶部，最后一个档位映射到底部。
        return if (levels.lastIndex <= 0) 0f else index.toFloat() / levels.lastIndex
    }

    private fun getNearestFontSize(fontSize: Int): Int {
        // 当外部传入的字号不在固定档位时，收敛到最接近的档位再渲染。
        return FONT_SIZE_LEVELS.minByOrNull { kotlin.math.abs(it - fontSize) } ?: FONT_SIZE_LEVELS.first()
    }

    private fun getFontSizeLabel(fontSize: Int): String {
        return when (fontSize) {
            16 -> "小"
            18 -> "标准"
            20 -> "大"
            22 -> "特大"
            else -> "标准"
        }
    }
}
