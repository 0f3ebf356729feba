/*
 * Shows a full-screen detail view for the current audio track and keeps it in step with the player
 * through a one-second main-thread refresh loop. onCreate stores the views in nullable fields,
 * wires the buttons to AudioPlayerControl and AudioPlaylistManager, binds the track and then
 * starts the loop. Each tick re-reads the controller's track, the stored accumulated listening
 * seconds and the service's progress snapshot. A track with a blank infoId counts as broadcast:
 * the bar is drawn full, the time labels are hidden and previous/next are disabled. Dismiss and
 * detach both stop the loop and null every view field.
 */
package com.bralevo.activity.popupwindow

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.R
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.util.AudioPlaylistManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPAudioSetting
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.view.AudioAccumulatedDurationView
import com.bralevo.activity.view.AudioPlaybackProgressView

/**
 * 音频播放详情全屏弹窗，展示当前音频信息、播放进度与累计收听时长
 */
class AudioRewardDetailPopup(
    context: Context,
    audioTrack: AudioPlaybackService.AudioTrack?,
) : FullScreenPopupView(context) {
    /**
     * Starts as the constructor's track but is replaced by the controller's track in onCreate and
     * on every tick. Every bind method reads it, and its infoId decides broadcast mode.
     */
    private var currentAudioTrack = audioTrack
    /**
     * The view fields are nullable because clearRefreshResources nulls them. Every later use skips
     * the step with ?. or returns early.
     */
    private var titleViewRef: TextView? = null
    private var sourceViewRef: TextView? = null
    private var durationViewRef: AudioAccumulatedDurationView? = null
    private var playbackProgressRef: AudioPlaybackProgressView? = null
    private var currentTimeViewRef: TextView? = null
    private var totalTimeViewRef: TextView? = null
    private var readOriginViewRef: TextView? = null
    private var playIconViewRef: ImageView? = null
    private var previousViewRef: ImageView? = null
    private var nextViewRef: ImageView? = null
    private var coverContainerRef: ConstraintLayout? = null
    private var coverViewRef: ImageView? = null
    /**
     * Tap count and last tap time used by handleDebugClearAction.
     */
    private var debugTapCount = 0
    private var lastDebugTapAt = 0L
    /**
     * This flag is checked on entry and again before rescheduling, so a tick already running when
     * stop is called does not post itself again.
     */
    private var isDurationRefreshActive = false
    private val durationRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * Syncs the track first, so the buttons and progress reflect the newest track. If the duration
     * view is already null, the tick returns without reposting, which ends the loop.
     */
    private val durationRefreshRunnable = object : Runnable {
        override fun run() {
            if (!isDurationRefreshActive) return
            syncCurrentTrackFromController()
            val durationView = durationViewRef ?: return
            durationView.setAccumulatedSeconds(SPAudioSetting.audioPlaybackAccumulatedSeconds(context))
            updatePlaylistButtons()
            bindPlaybackProgress()
            if (isDurationRefreshActive) {
                durationRefreshHandler.postDelayed(this, 1000L)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_audio_reward_detail
    }

    override fun onCreate() {
        super.onCreate()
        // The popup is full screen, so the status bar spacer is sized to the system bar height.
        BarUtils.setStateBarHeight(findViewById<View>(R.id.statusBar))
        val backView = findViewById<View>(R.id.audio_reward_back)
        val titleView = findViewById<TextView>(R.id.audio_reward_title)
        val sourceView = findViewById<TextView>(R.id.audio_reward_source)
        val readOriginView = findViewById<TextView>(R.id.audio_reward_read_origin)
        val playButton = findViewById<View>(R.id.audio_reward_play)
        val menuButton = findViewById<View>(R.id.audio_reward_menu)
        val playIconView = findViewById<ImageView>(R.id.audio_reward_play_icon)
        val previousView = findViewById<ImageView>(R.id.audio_reward_previous)
        val nextView = findViewById<ImageView>(R.id.audio_reward_next)
        val durationView = findViewById<AudioAccumulatedDurationView>(R.id.audio_reward_duration_view)
        // These lookups are typed nullable, and the code that uses them checks for null, so the
        // layout may leave these views out.
        val progressView = findViewById<AudioPlaybackProgressView?>(R.id.audio_reward_playback_progress)
        val currentTimeView = findViewById<TextView?>(R.id.audio_reward_current_time)
        val totalTimeView = findViewById<TextView?>(R.id.audio_reward_total_time)
        val coverContainer = findViewById<ConstraintLayout?>(R.id.audio_reward_cover_container)
        val coverView = findViewById<ImageView?>(R.id.audio_reward_cover_placeholder)
        titleViewRef = titleView
        sourceViewRef = sourceView
        durationViewRef = durationView
        playbackProgressRef = progressView
        currentTimeViewRef = currentTimeView
        totalTimeViewRef = totalTimeView
        readOriginViewRef = readOriginView
        playIconViewRef = playIconView
        previousViewRef = previousView
        nextViewRef = nextView

        coverContainerRef = coverContainer
        coverViewRef = coverView

        backView.setOnClickListener(View.OnClickListener { dismiss() })
        // Each milestone pairs a threshold with a label. The accumulated seconds set on the view
        // are refreshed every tick.
        durationView.setMilestones(
            listOf(
                AudioAccumulatedDurationView.Milestone(1, "+5积分"),
                AudioAccumulatedDurationView.Milestone(5, "+20积分"),
                AudioAccumulatedDurationView.Milestone(10, "+25积分"),
                AudioAccumulatedDurationView.Milestone(15, "+25积分"),
                AudioAccumulatedDurationView.Milestone(20, "+30积分")
            )
        )
        durationView.setAccumulatedSeconds(SPAudioSetting.audioPlaybackAccumulatedSeconds(context))
        // The play button only calls resume. The icon follows the track's playStatus, not this
        // click.
        playButton.setOnClickListener { v: View? -> AudioPlayerControl.resume() }
        menuButton.setOnClickListener { v: View? ->
            XPopup.Builder(context)
                .asCustom(AudioPlaybackSpeedPopup(context) { speed: Float ->
                    AudioPlayerControl.setPlaybackSpeed(speed)
                })
                .show()
        }
        previousView.setOnClickListener { v: View? -> playAdjacentTrack(true) }
        nextView.setOnClickListener { v: View? -> playAdjacentTrack(false) }

        // Prefers the controller's live track and falls back to the one passed in. The playlist
        // manager is told the track so that hasPrevious and hasNext are judged relative to it.
        currentAudioTrack = AudioPlayerControl.currentAudioTrack ?: currentAudioTrack
        AudioPlaylistManager.onTrackChanged(currentAudioTrack)

        bindTrackInfo()
        bindPlaybackMode()

        // Posts the first tick at once rather than after a delay.
        startRefreshAccumulatedDuration()
    }

    /**
     * A tap more than 1500 ms after the previous one restarts the count at 1. The fifth
     * consecutive tap clears the stored seconds, shows zero and resets the count. For example,
     * taps at 0, 1000, 2000, 3000 and 4000 ms clear on the fifth tap, but a tap at 2600 after one
     * at 1000 restarts the count.
     */
    private fun handleDebugClearAction(durationView: AudioAccumulatedDurationView) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastDebugTapAt > 1500L) {
            debugTapCount = 0
        }
        lastDebugTapAt = now
        debugTapCount++
        if (debugTapCount < 5) {
            return
        }
        debugTapCount = 0
        SPAudioSetting.clearAudioPlaybackAccumulatedSeconds()
        durationView.setAccumulatedSeconds(0)
        Toaster.show("已清空本地累计时长")
    }

    /**
     * Dismiss and detach share one cleanup routine. A second call only removes no callbacks and
     * re-nulls fields that are already null.
     */
    override fun onDismiss() {
        clearRefreshResources()
        super.onDismiss()
    }

    override fun onDetachedFromWindow() {
        clearRefreshResources()
        super.onDetachedFromWindow()
    }

    private fun startRefreshAccumulatedDuration() {
        isDurationRefreshActive = true
        // Pending ticks are dropped before posting, so calling start twice leaves one loop instead
        // of two interleaved ones.
        durationRefreshHandler.removeCallbacksAndMessages(null)
        durationRefreshHandler.post(durationRefreshRunnable)
    }

    private fun stopRefreshAccumulatedDuration() {
        isDurationRefreshActive = false
        // Passing null removes every pending post on this private handler, including a tick that
        // is already scheduled.
        durationRefreshHandler.removeCallbacksAndMessages(null)
    }

    private fun clearRefreshResources() {
        stopRefreshAccumulatedDuration()
        // Broadcast mode is turned off before the reference is nulled, because afterwards the view
        // can no longer be reached.
        playbackProgressRef?.setBroadcastMode(false)
        durationViewRef = null
        playbackProgressRef = null
        currentTimeViewRef = null
        totalTimeViewRef = null
        titleViewRef = null
        sourceViewRef = null
        readOriginViewRef = null
        playIconViewRef = null
        previousViewRef = null
        nextViewRef = null
        coverContainerRef = null

        coverViewRef = null
    }

    /**
     * Returns without changing the view when the image is null or blank, so the placeholder keeps
     * its styling. Otherwise it removes the placeholder's tint and padding, makes the image fill
     * the container, crops it and clips it to the container's outline.
     */
    private fun bindCover(container: ConstraintLayout, imageView: ImageView) {
        val coverUrl = currentAudioTrack?.image?.takeIf { it.isNotBlank() } ?: return
        container.clipToOutline = true
        imageView.layoutParams = imageView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.clearColorFilter()
        imageView.imageTintList = null
        imageView.setPadding(0, 0, 0, 0)
        val imageUtil = ImageUtil(context)
        imageUtil.loadImage(coverUrl).into(imageView)
    }

    private fun bindPlaybackProgress() {
        val progressView = playbackProgressRef ?: return
        // A broadcast has no known length, so the bar is shown at 100 of 100. The time labels are
        // left alone because bindPlaybackMode hides them.
        if (isBroadcastAudio()) {
            progressView.setBroadcastMode(true)
            progressView.max = 100
            progressView.progress = 100
            return
        }
        // Both labels are required. If either is missing, the bar is not updated either.
        val currentTimeView = currentTimeViewRef ?: return
        val totalTimeView = totalTimeViewRef ?: return
        val snapshot = AudioPlaybackService.Companion.getPlaybackProgressSnapshot()
        val durationMs = snapshot.durationMs
        val positionMs = snapshot.currentPositionMs
        progressView.setBroadcastMode(false)
        currentTimeView.text = formatPlaybackTime(positionMs)
        totalTimeView.text = formatPlaybackTime(durationMs)
        if (durationMs > 0L) {
            // The bar's max is an Int, so durations above Int.MAX_VALUE ms are capped. The
            // position is clamped into 0..duration first: a position of 95000 with a duration of
            // 90000 gives a progress of 90000.
            progressView.max = durationMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            progressView.progress =
                positionMs.coerceIn(0L, durationMs)
                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        } else {
            // An unknown or zero duration gives an empty bar on a scale of 100, while the labels
            // read 00:00.
            progressView.max = 100
            progressView.progress = 0
        }
    }

    private fun bindPlaybackMode() {
        val broadcastMode = isBroadcastAudio()
        playbackProgressRef?.setBroadcastMode(broadcastMode)
        currentTimeViewRef?.visibility = if (broadcastMode) View.GONE else View.VISIBLE
        totalTimeViewRef?.visibility = if (broadcastMode) View.GONE else View.VISIBLE
        updatePlaylistButtons()
        bindPlaybackProgress()
    }

    private fun isBroadcastAudio(): Boolean {
        // A null track and a null or blank infoId both count as broadcast.
        return currentAudioTrack?.infoId.isNullOrBlank()
    }

    private fun bindTrackInfo() {
        // A missing or blank title or source falls back to fixed text.
        titleViewRef?.text = currentAudioTrack?.title?.takeIf { it.isNotBlank() }
            ?: "新闻标题新闻标题新闻标题新闻标题新闻标题新闻标题"
        sourceViewRef?.text = currentAudioTrack?.source?.takeIf { it.isNotBlank() }
            ?: "中国新闻周刊"
        // playStatus 1 shows the stop icon; any other value shows the start icon.
        playIconViewRef?.setImageResource(
            if (currentAudioTrack?.playStatus == 1) R.mipmap.icon_audio_detail_stop
            else R.mipmap.icon_audio_detail_start
        )
        val webUrl = currentAudioTrack?.webUrl?.takeIf { it.isNotBlank() }
        // Without a web URL the link is dimmed to 0.45 but stays clickable, and the click does
        // nothing. The listener is replaced on each bind and captures the URL from that moment.
        readOriginViewRef?.alpha = if (webUrl.isNullOrEmpty()) 0.45f else 1f
        readOriginViewRef?.setOnClickListener { v: View? ->
            if (webUrl != null) {
                // The popup is dismissed before the web page is opened.
                smartDismiss()
                WebStart.start(context, webUrl)
            }
        }

        val coverContainer = coverContainerRef
        val coverView = coverViewRef
        if (coverContainer != null && coverView != null) {
            bindCover(coverContainer, coverView)
        }
    }

    /**
     * Runs on every tick. Track info is rebound every time, but mode and progress are rebound only
     * when infoId or url changes. With no controller track it returns early and keeps the last
     * track shown.
     */
    private fun syncCurrentTrackFromController() {
        val latestTrack = AudioPlayerControl.currentAudioTrack ?: return
        val oldInfoId = currentAudioTrack?.infoId
        val oldUrl = currentAudioTrack?.url
        currentAudioTrack = latestTrack
        AudioPlaylistManager.onTrackChanged(latestTrack)
        bindTrackInfo()
        if (oldInfoId != latestTrack.infoId || oldUrl != latestTrack.url) {
            bindPlaybackMode()
        }
    }

    /**
     * Skipped for broadcast tracks and while the playlist is loading. Otherwise it takes the
     * neighbouring track from the playlist manager and rebinds the UI before asking the controller
     * to play it.
     */
    private fun playAdjacentTrack(previous: Boolean) {
        if (isBroadcastAudio()) {
            return
        }
        if (AudioPlaylistManager.isLoading()) {
            Toaster.show("列表加载中")
            return
        }
        val targetTrack = if (previous) AudioPlaylistManager.previousTrack() else AudioPlaylistManager.nextTrack()
        if (targetTrack == null) {
            Toaster.show(if (previous) "没有上一条" else "没有下一条")
            return
        }
        // A non-Activity context returns here, before the current track is changed.
        val activity = context as? Activity ?: return
        // 切换的音频标记为播放中
        currentAudioTrack = targetTrack.copy(playCount = 1, playStatus = 1)
        bindTrackInfo()
        bindPlaybackMode()
        AudioPlayerControl.playTrack(activity, currentAudioTrack)
    }

    private fun updatePlaylistButtons() {
        // Both buttons are disabled for broadcast tracks and while the list is loading, whatever
        // hasPrevious and hasNext say.
        val canPrevious = !isBroadcastAudio() && !AudioPlaylistManager.isLoading() && AudioPlaylistManager.hasPrevious()
        val canNext = !isBroadcastAudio() && !AudioPlaylistManager.isLoading() && AudioPlaylistManager.hasNext()
        updatePlaylistButton(previousViewRef, canPrevious)
        updatePlaylistButton(nextViewRef, canNext)
    }

    private fun updatePlaylistButton(button: ImageView?, enabled: Boolean) {
        button?.isEnabled = enabled
        // A disabled button is drawn at 0.35 alpha and has isEnabled set to false.
        button?.alpha = if (enabled) 1f else 0.35f
    }

    /**
     * Negative input is clamped to 0, and hours appear only when there is at least one. For
     * example, 3725000 ms becomes 3725 s, shown as 01:02:05, and 65000 ms is shown as 01:05.
     */
    private fun formatPlaybackTime(timeMs: Long): String {
        val totalSeconds = (timeMs / 1000L).coerceAtLeast(0L)
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}
