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
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.bralevo.activity.video.R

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

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText("中山+ 正在播放")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(largeIcon)
            .build()

        return notification
    }
}
