/*
 * Runs as a started service that shows an ongoing, low-importance notification while a video
 * plays. Callers send ACTION_START, optionally with EXTRA_VIDEO_TITLE, to put the service in the
 * foreground with that title. They send ACTION_STOP to remove the notification and end the
 * service. onCreate registers the channel before any start command is handled, so on Android O and
 * above the notification always has a channel to post to.
 */
package com.bralevo.activity.video.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.bralevo.activity.video.R
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 视频播放时展示通知栏通知
 */
class VideoPlaybackService : Service() {

    /**
     * The action and extra strings form the intent contract for callers. NOTIFICATION_ID is fixed,
     * so repeated starts update one notification instead of adding more.
     */
    companion object {
        const val ACTION_START = "com.bralevo.video.notification.ACTION_START"
        const val ACTION_STOP = "com.bralevo.video.notification.ACTION_STOP"
        const val EXTRA_VIDEO_TITLE = "com.bralevo.video.notification.EXTRA_VIDEO_TITLE"

        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "video_playback_channel"

        /**
         * The video the service plays (its session and player): the one a page last started. Pages
         * that show that video hand their controls to it instead of to their own player.
         */
        private var currentSession: VideoPlaybackSession? = null
        private var currentPlayer: TXVodPlayerWrapper? = null

        @JvmStatic
        fun buildSession(
            videoId: String?, title: String?, url: String?, coverUrl: String?,
            progressMs: Long, playWhenReady: Boolean
        ) = VideoPlaybackSession(videoId, title, url, coverUrl, progressMs, playWhenReady)

        @JvmStatic
        fun matchesCurrentSession(videoId: String?, url: String?): Boolean {
            val session = currentSession ?: return false
            return currentPlayer != null && session.videoId == videoId && session.url == url
        }

        /** The current session with the player's live position, or null when nothing plays. */
        @JvmStatic
        fun getCurrentSession(): VideoPlaybackSession? {
            val session = currentSession ?: return null
            val player = currentPlayer ?: return session
            return session.copy(progressMs = player.currentPositionMs, isPlaying = player.isPlaying)
        }

        /** A page starts its video: it becomes the service's session, shown in the page's view. */
        @JvmStatic
        fun playFromView(
            context: Context, session: VideoPlaybackSession, player: TXVodPlayerWrapper,
            view: TXCloudVideoView?, listener: TXVodPlayerWrapper.OnPlayEventChangedListener?
        ) {
            val previous = currentPlayer
            if (previous != null && previous !== player) {
                previous.stopPlay()
                previous.setVodChangeListener(null)
            }
            currentPlayer = player
            currentSession = session
            player.setPlayerView(view)
            player.setVodChangeListener(listener)
            if (session.isPlaying) {
                player.resumePlay()
            }
            context.startService(Intent(context, VideoPlaybackService::class.java).apply {
                action = ACTION_START
                putExtra(EXTRA_VIDEO_TITLE, session.title)
            })
        }

        @JvmStatic
        fun pauseFromView(context: Context, videoId: String?, url: String?) {
            if (!matchesCurrentSession(videoId, url)) return
            currentPlayer?.pausePlay()
            currentSession = currentSession?.copy(isPlaying = false)
        }

        /** The position is in milliseconds. */
        @JvmStatic
        fun seekFromView(context: Context, videoId: String?, url: String?, positionMs: Int) {
            if (!matchesCurrentSession(videoId, url)) return
            currentPlayer?.seekTo(positionMs / 1000)
        }

        @JvmStatic
        fun stopFromView(context: Context, videoId: String?, url: String?) {
            if (!matchesCurrentSession(videoId, url)) return
            currentPlayer?.stopPlay()
            currentPlayer?.setVodChangeListener(null)
            currentPlayer = null
            currentSession = null
            context.startService(Intent(context, VideoPlaybackService::class.java).apply {
                action = ACTION_STOP
            })
        }

        /** A page showing the service's video takes over its picture and events. */
        @JvmStatic
        fun attachPlaybackView(
            videoId: String?, url: String?, view: TXCloudVideoView?,
            listener: TXVodPlayerWrapper.OnPlayEventChangedListener?
        ): Boolean {
            if (!matchesCurrentSession(videoId, url)) return false
            currentPlayer?.setPlayerView(view)
            currentPlayer?.setVodChangeListener(listener)
            return true
        }

        /** The page goes away; the service's video keeps playing without a picture. */
        @JvmStatic
        fun detachPlaybackView(videoId: String?, url: String?) {
            if (!matchesCurrentSession(videoId, url)) return
            currentPlayer?.setPlayerView(null)
            currentPlayer?.setVodChangeListener(null)
        }
    }

    override fun onCreate() {
        super.onCreate()

        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or one with no action or another action, falls through and only returns
        // the restart policy.
        when (intent?.action) {
            ACTION_START -> {
                val title = intent.getStringExtra(EXTRA_VIDEO_TITLE)
                val notification = createNotification(title ?: "视频正在播放")
                startForeground(NOTIFICATION_ID, notification)
            }

            ACTION_STOP -> {
                // Passing true also removes the notification; stopSelf then ends the service.
                stopForeground(true)
                stopSelf()
            }
        }
        // The system will not recreate the service after killing it, so a new ACTION_START intent
        // is needed to show the notification again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * 创建通知渠道
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            // The channel is created only when it does not exist yet, so later service creations
            // leave the existing channel untouched.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "视频播放状态",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * 创建通知
     */
    private fun createNotification(title: String): Notification {
        // The launcher icon is decoded into a new bitmap on every call, for use as the large icon.
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText("中山+ 正在播放")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(largeIcon)
            .build()
    }
}
