/*
 * A full-screen popup for choosing an audio playback speed from five fixed options. On creation,
 * each option view is paired by position with an entry of AudioPlaybackSpeedOption.options,
 * labelled, and given a click handler. The handler applies the speed through AudioPlayerControl,
 * restyles the options, notifies the optional callback and dismisses. Tapping the overlay closes
 * the popup.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.R
import com.bralevo.activity.util.AudioPlaybackSpeedOption

class AudioPlaybackSpeedPopup(
    context: Context,
    private val onSpeedSelected: ((Float) -> Unit)? = null
) : FullScreenPopupView(context) {

    /**
     * Seeded from the player's current speed, so the matching option is highlighted on open.
     */
    private var selectedSpeed = AudioPlayerControl.getPlaybackSpeed()
    private val optionViews = mutableListOf<TextView>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_audio_playback_speed
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.audio_speed_overlay).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.audio_speed_card).setOnClickListener {
            // 拦截面板内部点击，避免误关闭。
        }

        optionViews.clear()
        // Ids are matched to options by index, so options needs at least five entries in this
        // order.
        listOf(
            R.id.audio_speed_option_05,
            R.id.audio_speed_option_10,
            R.id.audio_speed_option_15,
            R.id.audio_speed_option_20,
            R.id.audio_speed_option_30
        ).forEachIndexed { index, viewId ->
            val textView = findViewById<TextView>(viewId)
            val speed = AudioPlaybackSpeedOption.options[index]
            textView.text = AudioPlaybackSpeedOption.labelFor(speed)
            textView.setOnClickListener {
                // Keeps the value returned by setPlaybackSpeed, not the tapped one, so the
                // callback receives what was applied.
                selectedSpeed = AudioPlayerControl.setPlaybackSpeed(speed)
                updateSelection()
                onSpeedSelected?.invoke(selectedSpeed)
                dismiss()
            }
            optionViews.add(textView)
        }

        updateSelection()
    }

    private fun updateSelection() {
        // Normalized before the exact float comparison; if nothing matches, every option is
        // dimmed.
        val currentSpeed = AudioPlaybackSpeedOption.normalize(selectedSpeed)
        optionViews.forEachIndexed { index, textView ->
            val isSelected = AudioPlaybackSpeedOption.options[index] == currentSpeed
            textView.isSelected = isSelected
            textView.alpha = if (isSelected) 1.0f else 0.52f
            textView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            textView.setTextColor(
                context.getColor(
                    if (isSelected) R.color.color_1e1f20 else R.color.color_c0c4cc
                )
            )
        }
    }
}
