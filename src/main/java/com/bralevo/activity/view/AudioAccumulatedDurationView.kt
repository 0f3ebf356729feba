/*
 * Shows up to five listening-time reward milestones as reward labels, minute labels and dots along
 * a horizontal track, with a filled bar and a claim button. Milestones and accumulated seconds
 * drive all styling through refreshState. It dims unreached items, enables the claim button once
 * the first milestone is reached, then resizes the bar through refreshProgressLine. The bar
 * normally measures accumulated seconds against the last milestone's minute. setProgressDuration
 * overrides this with its own current and total until clearProgressDurationOverride is called. Bar
 * width depends on the measured track width, so it is recomputed after attach and on size changes,
 * and retried by posting until layout has happened.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bralevo.activity.R
import kotlin.math.max
import kotlin.math.roundToInt

class AudioAccumulatedDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * minute is a threshold in whole minutes, compared as minute * 60 against accumulated seconds;
     * rewardText is shown as given above its dot.
     */
    data class Milestone(
        val minute: Int,
        val rewardText: String
    )

    /**
     * After setMilestones this always holds one to five items, because an empty list falls back to
     * the defaults and longer lists are cut to the number of reward slots.
     */
    private var milestoneList: List<Milestone> = defaultMilestones()

    private val titleView: TextView
    private val claimView: TextView
    private val progressLine: View
    private val trackBackground: View
    /**
     * The three view lists are index-aligned: slot i of each belongs to milestone i.
     */
    private val rewardViews: List<TextView>
    private val timeViews: List<TextView>
    private val dotViews: List<View>

    private var accumulatedSeconds: Int = 0
    private var progressSeconds: Int = 0
    /**
     * Null means no override, and the bar follows accumulatedSeconds. When set, it and
     * progressSeconds drive only the bar, while milestone styling still uses accumulatedSeconds.
     */
    private var progressTotalSeconds: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_audio_accumulated_duration, this, true)

        titleView = findViewById(R.id.audio_duration_title)
        claimView = findViewById(R.id.audio_duration_claim)
        progressLine = findViewById(R.id.audio_duration_track_progress)
        trackBackground = findViewById(R.id.audio_duration_track_bg)
        rewardViews = listOf(
            findViewById(R.id.audio_duration_reward_1),
            findViewById(R.id.audio_duration_reward_2),
            findViewById(R.id.audio_duration_reward_3),
            findViewById(R.id.audio_duration_reward_4),
            findViewById(R.id.audio_duration_reward_5),
        )
        timeViews = listOf(
            findViewById(R.id.audio_duration_time_1),
            findViewById(R.id.audio_duration_time_2),
            findViewById(R.id.audio_duration_time_3),
            findViewById(R.id.audio_duration_time_4),
            findViewById(R.id.audio_duration_time_5),
        )
        dotViews = listOf(
            findViewById(R.id.audio_duration_dot_1),
            findViewById(R.id.audio_duration_dot_2),
            findViewById(R.id.audio_duration_dot_3),
            findViewById(R.id.audio_duration_dot_4),
            findViewById(R.id.audio_duration_dot_5),
        )

        applyHeaderStyle()

        // Starting with the defaults and zero seconds gives every slot text and leaves the claim
        // button disabled.
        setMilestones(milestoneList)
        setAccumulatedMinutes(0)
    }

    fun setSectionTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setClaimButtonText(text: CharSequence) {
        claimView.text = text
    }

    fun setAccumulatedMinutes(minutes: Int) {
        // Negative minutes clamp to 0. For example, 3 becomes 180 seconds, which reaches the
        // default 1-minute milestone but not the 5-minute one.
        setAccumulatedSeconds(minutes.coerceAtLeast(0) * 60)
    }

    fun setAccumulatedSeconds(seconds: Int) {
        accumulatedSeconds = seconds.coerceAtLeast(0)
        // progressSeconds is kept in step only while no override is active, so an override
        // survives later accumulated updates.
        if (progressTotalSeconds == null) {
            progressSeconds = accumulatedSeconds
        }
        refreshState()
    }

    fun setProgressDurationMinutes(currentMinutes: Int, totalMinutes: Int) {
        setProgressDuration(currentMinutes * 60, totalMinutes * 60)
    }

    fun setProgressDuration(currentSeconds: Int, totalSeconds: Int) {
        progressSeconds = max(0, currentSeconds)
        // A non-positive total becomes 1, so refreshProgressLine never divides by zero. With a
        // total of 1, any positive current is clamped to 1 and fills the whole bar.
        progressTotalSeconds = if (totalSeconds > 0) totalSeconds else 1
        refreshProgressLine()
    }

    fun clearProgressDurationOverride() {
        progressTotalSeconds = null
        progressSeconds = accumulatedSeconds
        refreshProgressLine()
    }

    fun setMilestones(items: List<Milestone>) {
        // Passing seven items keeps the first five, and passing an empty list restores the
        // defaults.
        milestoneList = if (items.isEmpty()) defaultMilestones() else items.take(rewardViews.size)
        rewardViews.forEachIndexed { index, textView ->
            textView.visibility = if (index < milestoneList.size) VISIBLE else GONE
            if (index < milestoneList.size) {
                textView.text = milestoneList[index].rewardText
            }
        }
        timeViews.forEachIndexed { index, textView ->
            textView.visibility = if (index < milestoneList.size) VISIBLE else GONE
            if (index < milestoneList.size) {
                textView.text = formatMinuteLabel(milestoneList[index].minute)
            }
        }
        dotViews.forEachIndexed { index, dot ->
            dot.visibility = if (index < milestoneList.size) VISIBLE else GONE
        }
        refreshState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the computation runs after the first layout pass has given the track a width.
        post { refreshProgressLine() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshProgressLine()
    }

    private fun refreshState() {
        rewardViews.forEachIndexed { index, textView ->
            if (index < milestoneList.size) {
                // With 300 accumulated seconds, the 1- and 5-minute rewards are fully opaque and
                // the 10-minute one is dimmed.
                textView.alpha = if (accumulatedSeconds >= milestoneList[index].minute * 60) 1f else 0.72f
            }
        }

        timeViews.forEachIndexed { index, textView ->
            if (index < milestoneList.size) {
                textView.setTextColor(
                    if (accumulatedSeconds >= milestoneList[index].minute * 60) {
                        0xFFFFFFFF.toInt()
                    } else {
                        0xCCD8DDE5.toInt()
                    }
                )
            }
        }

        dotViews.forEachIndexed { index, dot ->
            if (index < milestoneList.size) {
                val reached = accumulatedSeconds >= milestoneList[index].minute * 60
                // A new drawable is built for each dot on every refresh, using the highlight
                // colour once the dot is reached.
                dot.background = createDotDrawable(if (reached) 0xFFFF7B45.toInt() else 0xFF94A0AF.toInt())
                dot.alpha = if (reached) 1f else 0.65f
            }
        }

        // Claimability depends only on the first milestone, not on how many later ones are
        // reached.
        val claimable = milestoneList.isNotEmpty() && accumulatedSeconds >= milestoneList.first().minute * 60
        claimView.isEnabled = claimable
        claimView.alpha = if (claimable) 1f else 0.55f
        refreshProgressLine()
    }

    private fun refreshProgressLine() {
        // Without an override, the total is the last milestone's minute in seconds, or 60 for an
        // empty list. With the defaults the total is 1200, so 600 accumulated seconds gives
        // progress 0.5 and half the track width.
        val total = progressTotalSeconds ?: ((milestoneList.lastOrNull()?.minute ?: 1) * 60)
        val current = if (progressTotalSeconds != null) {
            progressSeconds.coerceAtMost(total)
        } else {
            accumulatedSeconds.coerceAtMost(total)
        }
        val progress = current.toFloat() / total.toFloat()
        val trackWidth = trackBackground.width
        if (trackWidth <= 0) {
            // Track not measured yet; retry after layout
            post { refreshProgressLine() }
            return
        }
        val lp = progressLine.layoutParams
        // current is already clamped to total, so the bar's pixel width never exceeds the track's
        // width.
        lp.width = (trackWidth * progress).roundToInt()
        progressLine.layoutParams = lp
    }

    private fun applyHeaderStyle() {
        claimView.background = createClaimButtonDrawable()
        claimView.setTextColor(0xFFFF7A45.toInt())
        trackBackground.background = createTrackDrawable(0xFF6A7482.toInt())
        progressLine.background = createTrackDrawable(ContextCompat.getColor(context, R.color.bg_color_28))
    }

    private fun createPillDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(999f).toFloat()
            setColor(color)
        }
    }

    private fun createClaimButtonDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(dp(1f), 0xFFFF7A45.toInt())
            cornerRadius = dp(999f).toFloat()
        }
    }

    private fun createDotDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    private fun createTrackDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // A 999dp radius is far larger than any half-height, so both ends render fully
            // rounded.
            cornerRadius = dp(999f).toFloat()
            setColor(color)
        }
    }

    private fun formatMinuteLabel(minute: Int): String {
        // Formats whole minutes as a clock-style label; for example, 5 becomes 05:00 and 20
        // becomes 20:00.
        return String.format("%02d:00", minute)
    }

    private fun dp(value: Float): Int {
        // Converts dp to pixels using the screen density, rounded to the nearest pixel.
        return (value * resources.displayMetrics.density).roundToInt()
    }

    private fun defaultMilestones(): List<Milestone> {
        return listOf(
            Milestone(1, "+5积分"),
            Milestone(5, "+20积分"),
            Milestone(10, "+25积分"),
            Milestone(15, "+25积分"),
            Milestone(20, "+30积分"),
        )
    }
}
