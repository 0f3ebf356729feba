/*
 * Keeps one process-wide audio player state in a companion object and drives a draggable floating
 * mini-player window from it. play stores the track JSON, seeds the playlist and creates an
 * AudioPlaybackManager when needed; the manager reports back through onStateChanged. That callback
 * records the latest JSON, swaps the play/pause icon, updates the playlist, may chain to the next
 * track, and finally forwards to the caller's onStateChanged2. showAudioPlayerWindow rebuilds the
 * window from the stored JSON and the last remembered x/y, while close and the window's stop
 * button tear the state down. The window and the manager are held only through weak references, so
 * every use goes through get() and tolerates null.
 */
package com.bralevo.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.hjq.window.EasyWindow
import com.hjq.window.EasyWindow.OnClickListener
import com.hjq.window.draggable.AbstractWindowDraggableRule
import com.hjq.window.draggable.SpringBackWindowDraggableRule
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.util.AudioPlaybackManager
import com.bralevo.activity.util.AudioPlaylistManager
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPAudioSetting
import com.bralevo.activity.util.webUtil.WebStart
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import org.xutils.common.util.DensityUtil
import kotlin.math.roundToInt

class AudioPlayerControl {
    companion object{
        /**
         * The JSON is stored before any parsing, so getAudioInfo and getCurrentAudioTrack see the
         * latest value even when it fails to parse; state 1 shows the pause icon, any other state
         * shows the play icon.
         */
        val onStateChanged: (Int, String?) -> Unit = onStateChanged@{ isPlaying: Int, audioInfo: String? ->
            audioInfoJson = audioInfo
            val audioState = mapOf(
                "isPlaying" to isPlaying,
                "track" to audioInfo
            )
            val window = windowRef?.get()
            if(isPlaying== 1){
                window?.setImageDrawableByImageView(R.id.notification_play_pause, R.mipmap.icon_audio_player_windows_pause)
            }else{
                window?.setImageDrawableByImageView(R.id.notification_play_pause, R.mipmap.icon_audio_player_windows_play)
            }
            // Null or malformed JSON gives a null track instead of an exception, so the icon
            // update above still happens and the playlist is left untouched.
            val track = try {
                if (audioInfo != null) Gson().fromJson(
                    audioInfo,
                    AudioPlaybackService.AudioTrack::class.java
                ) else null
            } catch (_: Throwable) {
                null
            }
            if (track != null) {
                AudioPlaylistManager.onTrackChanged(track)
                // 播放完成时自动播放下一条
                if (autoPlayNextEnabled && track.playCompleted && autoPlayNext()) {
                    // When the next track has been started, returning here means the finished
                    // track's cover is not drawn and this event is not forwarded to
                    // onStateChanged2.
                    return@onStateChanged
                }
                bindWindowTrack(window,track)
            } else if (isPlaying == 3) {
                AudioPlaylistManager.clear()
            }
            this.onStateChanged2?.invoke(isPlaying,audioInfo)
        }
        /**
         * Starts as a no-op and is replaced by the function passed to every play call, so only the
         * most recent caller is notified.
         */
        var onStateChanged2:((Int, String?) -> Unit)? = { _, _ -> }
        /**
         * Returns null when nothing is stored or the stored JSON does not parse.
         */
        fun getCurrentAudioTrack() = audioInfoJson?.let {
            try {
                Gson().fromJson(it, AudioPlaybackService.AudioTrack::class.java)
            } catch (_: Throwable) {
                null
            }
        }
        /** The track of the stored JSON, as a property for the Kotlin callers. */
        val currentAudioTrack: AudioPlaybackService.AudioTrack?
            @JvmName("currentAudioTrackValue") get() = getCurrentAudioTrack()

        /** The section's source arrived: passed on to the running service's current track. */
        fun syncCurrentTrackSource(infoId: String?, source: String?) =
            AudioPlaybackService.syncCurrentTrackSource(infoId, source)
        var autoPlayNextEnabled = false
        /**
         * Falls back to the JSON of AudioTrack(0); otherwise stamps show as 1 or 0 from
         * needShowAudioPlayer and writes it back into the stored JSON, so later reads carry the
         * same flag.
         */
        fun getAudioInfo():String{
            if(audioInfoJson == null){
                return Gson().toJson(AudioPlaybackService.AudioTrack(0))
            }else{
                try {
                    val audioTrack = Gson().fromJson(audioInfoJson, AudioPlaybackService.AudioTrack::class.java)
                    audioTrack.isShow =if(  needShowAudioPlayer)1 else 0
                    audioInfoJson = Gson().toJson(audioTrack)
                    return audioInfoJson!!
                }catch (e:Exception){
                    return Gson().toJson(AudioPlaybackService.AudioTrack(0))
                }
            }
        }

        /**
         * Last window position. If the window was gone when it was saved, both become null;
         * showAudioPlayerWindow then uses 0 for x and screen height minus 600 for y, e.g. a height
         * of 2400 gives 1800.
         */
        var x :Int?= 0
        var y :Int? = 0
        private var audioInfoJson :String? = null
        private var windowRef: WeakReference<EasyWindow<*>>? = null
        var needShowAudioPlayer :Boolean = false
        /**
         * Set by close and by the stop button, cleared only by play; while true,
         * showAudioPlayerWindow shows nothing.
         */
        var audioPlayerClose :Boolean = false
        private var audioPlaybackManagerRef: WeakReference<AudioPlaybackManager>? = null

        fun getLocalAccumulatedPlaybackSeconds( activity: Activity? )=SPAudioSetting.audioPlaybackAccumulatedSeconds(activity)
        fun show(activity: Activity? ){
            this.showAudioPlayerWindow(activity)
        }
        fun hide(){
            this.windowRef?.get()?.cancel()
        }
        /**
         * Unlike the stop button, this also releases the manager and drops its reference, so the
         * next play must build a new one from a non-null activity.
         */
        fun close(){
            needShowAudioPlayer = false
            audioPlayerClose = true
            audioInfoJson = null
            AudioPlaylistManager.clear()
            this.audioPlaybackManagerRef?.get()?.stop()
            this.audioPlaybackManagerRef?.get()?.release()
            this.audioPlaybackManagerRef = null
            this.windowRef?.get()?.cancel()
        }
        /**
         * The manager always receives the companion's onStateChanged, never function directly;
         * function is only reached through onStateChanged2. If no manager exists and activity is
         * null, the state above is already updated but nothing plays.
         */
        fun play(activity: Activity?,audioInfo :String?,function: ((Int, String?) -> Unit)) {
            needShowAudioPlayer = true
            this.audioInfoJson = audioInfo
            this.onStateChanged2 = function
            val initialTrack = try {
                if (audioInfo != null) Gson().fromJson(audioInfo, AudioPlaybackService.AudioTrack::class.java) else null
            } catch (_: Throwable) { null }
            AudioPlaylistManager.prepare(initialTrack)
            // The weak reference may have been cleared by garbage collection, in which case a new
            // manager is built.
            var audioPlaybackManager = this.audioPlaybackManagerRef?.get()
            if(audioPlaybackManager == null) {
                if(activity == null){
                    return
                }
                // The application context is passed, so the manager does not keep the activity.
                audioPlaybackManager = AudioPlaybackManager(activity.applicationContext,this.onStateChanged)
                this.audioPlaybackManagerRef = WeakReference(audioPlaybackManager)
            }
            audioPlaybackManager.play(audioInfo)
            this.audioPlayerClose = false
        }
        /**
         * 指定曲目开始播放
         */
        fun playTrack(activity: Activity?, track: AudioPlaybackService.AudioTrack?) {
            track ?: return
            val infoJson = Gson().toJson(track)
            // Keeps the current listener so switching tracks does not detach whoever started
            // playback.
            this.play(activity, infoJson, this.onStateChanged2 ?: { _, _ -> })
        }
        // 关闭悬浮窗并记住其位置
        fun closeAudioPlayerWindow(activity: Activity?) {
            val window = windowRef?.get()
            // Saves the position before cancelling, so the next showAudioPlayerWindow reopens at
            // the same place.
            x = window?.windowParams?.x
            y = window?.windowParams?.y
            window?.cancel()
        }
        fun pause(){
            this.audioPlaybackManagerRef?.get()?.pause()
        }
        /**
         * Activity lifecycle hooks (AlberiaApplication): the floating window belongs to one
         * activity, so it is shown on the activity that resumes and closed, keeping its position,
         * on the one that pauses. Nothing is shown on creation; the window waits for the resume.
         */
        fun onHostActivityCreated(activity: Activity) {
        }
        fun onHostActivityResumed(activity: Activity) {
            this.showAudioPlayerWindow(activity)
        }
        fun onHostActivityPaused(activity: Activity) {
            this.closeAudioPlayerWindow(activity)
        }
        fun resume(){
            // Delegates to togglePlayPause, so it flips the current state rather than forcing
            // playback.
            this.audioPlaybackManagerRef?.get()?.togglePlayPause()
        }

        /**
         * 更新是否自动播放下一首
         */
        fun updateAutoPlayNextEnabled(enabled: Boolean) {
            this.autoPlayNextEnabled = enabled
        }

        /** 设置播放速度（透传到服务） */
        fun setPlaybackSpeed(speed: Float): Float = AudioPlaybackService.setPlaybackSpeed(speed)

        /** 读取当前播放速度 */
        fun getPlaybackSpeed(): Float = AudioPlaybackService.getPlaybackSpeed()

        /**
         * 执行一次“自动下一首”：根据 AudioPlaylistManager 的当前列表取下一首并播放。
         * 若成功播放返回 true，列表末尾返回 false。
         */
        private fun autoPlayNext(): Boolean {
            val next = AudioPlaylistManager.nextTrack() ?: return false
            // Restarting at position 0 with playCompleted false keeps the new track from looking
            // finished. A null activity is passed, so it plays only if the manager still exists.
            val nextPlay = next.copy(position = 0, playStatus = 1, playCompleted = false)
            val json = Gson().toJson(nextPlay)
            play(null, json, onStateChanged2 ?: { _, _ -> })
            return true
        }








        /**
         * An existing window is cancelled first, so at most one mini-player is on screen.
         */
        fun showAudioPlayerWindow(activity: Activity?){
            if( activity == null)
                return
            if( !this.needShowAudioPlayer ||  this.audioPlayerClose )
                return  // 不需要显示悬浮窗
            this.windowRef?.get()?.let {
                it.cancel()
            }
            var audioTrack =  getCurrentAudioTrack() ?: return

            val draggableRule = SpringBackWindowDraggableRule()
            draggableRule.windowDraggingListener = object : AbstractWindowDraggableRule.OnWindowDraggingListener {
                override fun onWindowDraggingStop(easyWindow: EasyWindow<*>) {
                    super.onWindowDraggingStop(easyWindow)
                    // Reads the position 500 ms after the drag stops, so x/y reflect where the
                    // window settles after springing back, not where the finger lifted.
                    scopeNet {
                         delay(500)
                        val window = windowRef?.get()
                        x   = window?.windowParams?.x
                        y = window?.windowParams?.y
                    }
                }

            }
            //显示悬浮窗
            val window = EasyWindow.with(activity).setContentView(R.layout.audio_player_windows)
                .setWindowDraggableRule(draggableRule)
                .setWindowAnim(R.anim.anim_audio_null)
                .setWindowLocation(Gravity.START or Gravity.TOP, x?:0, y?:( DensityUtil.getScreenHeight() - 600 ))
                .setOutsideTouchable(true)
                .setImageDrawableByImageView(R.id.notification_stop, R.mipmap.icon_audio_player_windows_close)
                .setImageDrawableByImageView(R.id.notification_play_pause, if(audioTrack.playStatus==1)R.mipmap.icon_audio_player_windows_pause else R.mipmap.icon_audio_player_windows_play)
                .setOnClickListenerByView(R.id.notification_stop, OnClickListener{ easyWindow: EasyWindow<*>, view: View ->
                    easyWindow.cancel()
                    // Same flags as close, but the manager is only stopped, not released, and
                    // onStateChanged(3, null) clears the playlist and notifies onStateChanged2.
                    this.needShowAudioPlayer = false
                    this.audioPlayerClose = true
                    //清空播放队列，避免自动下一首继续触发
                    AudioPlaylistManager.clear()
                    this.audioPlaybackManagerRef?.get()?.stop()
                    this.onStateChanged(3,null)
                })
                .setOnClickListenerByView(R.id.body, OnClickListener{ easyWindow: EasyWindow<*>, view: View ->
                    WebStart.start(activity,audioTrack.webUrl)
                })
                .setOnClickListenerByView(R.id.notification_play_pause, OnClickListener{ easyWindow: EasyWindow<*>, view: View ->
                    this.audioPlaybackManagerRef?.get()?.togglePlayPause()
                })
            // Cover and colour loading starts before the reference is stored and the window is
            // shown.
            bindWindowTrack(window,audioTrack,activity)
            this.windowRef = WeakReference(window)
            window .show()
        }
        // 计算图片平均颜色
        fun calculateAverageColor(bitmap: Bitmap): Int {
            // Long sums avoid overflow: a 4000×4000 bitmap has 16,000,000 pixels, and 255 times
            // that exceeds the Int range.
            var redSum: Long = 0
            var greenSum: Long = 0
            var blueSum: Long = 0

            val width = bitmap.width
            val height = bitmap.height
            val totalPixels = width * height

            // 获取所有像素
            val pixels = IntArray(totalPixels)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // 计算总和
            for (pixel in pixels) {
                redSum += Color.red(pixel)
                greenSum += Color.green(pixel)
                blueSum += Color.blue(pixel)
            }

            // 计算平均值
            val redAvg = (redSum.toDouble() / totalPixels).roundToInt()
            val greenAvg = (greenSum.toDouble() / totalPixels).roundToInt()
            val blueAvg = (blueSum.toDouble() / totalPixels).roundToInt()

            return Color.rgb(redAvg, greenAvg, blueAvg)
        }
        // 统一更新悬浮窗的封面与背景色
        private fun bindWindowTrack(window: EasyWindow<*>?, audioTrack: AudioPlaybackService.AudioTrack,
            activity: Activity? = null) {
            // Missing image, missing window or a cover view that is not an ImageView leaves the
            // window unchanged.
            val img = audioTrack.image ?: return
            if (window == null) return
            val cover = window.findViewById<View>(R.id.notification_cover)
            if (cover !is ImageView) return

            // Falls back to the application context because onStateChanged calls this without an
            // activity.
            ImageUtil(
                activity ?: AlberiaApplication.getAlberiaApplication()
            )
                .loadImage(img)
                .centerCropCorner(3)
                .setImageSuccessListener { drawable, imageTarget ->
                    val bodyView = window.findViewById<View>(R.id.body)
                    // Only a BitmapDrawable exposes a bitmap; for other drawables the body keeps
                    // its current background.
                    if (bodyView != null && drawable is BitmapDrawable) {
                        val bitmap = drawable.bitmap
                        val averageColor = calculateAverageColor(bitmap)
                        bodyView.setBackgroundColor(averageColor)
                    }
                }.into(cover)
        }

    }
}
