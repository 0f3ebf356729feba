/*
 * Runs audio playback as a started and bound Android service that owns one ExoPlayer, a
 * MediaSession and a media-style notification. Commands arrive as intent actions, as MediaSession
 * transport callbacks, or through companion functions that reach the live instance through a weak
 * reference. Each state change follows the same pattern: update the flags, tell the heartbeat
 * manager, send a local broadcast with the track as JSON, then refresh the notification and the
 * session state. Player errors are retried on a timer up to maxRetries times. After that the
 * service waits for a network callback, with a slower timer as a backstop.
 */
package com.bralevo.activity.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.util.AudioPlaylistManager
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPAudioSetting
import java.lang.ref.WeakReference

class AudioPlaybackService : Service() {
    
    /**
     * Returned from onBind so that bound clients can call the service instance directly.
     */
    inner class AudioBinder : Binder() {
        val service: AudioPlaybackService
            get() = this@AudioPlaybackService
    }

    /**
     * Track model that arrives as Gson JSON in ACTION_PLAY and goes back out in every state
     * broadcast. broadcastState rewrites code, playStatus and playCompleted before each send, so
     * receivers see the latest status inside the track itself.
     */
    data class AudioTrack(
        var code: Int?,
        var image: String? = null,
        var source: String? = null,
        var title: String? = null,
        var url: String? = null,
        var webUrl: String? = null,
        var action: String? = null,
        var playStatus: Int? = 0,
        var isShow: Int? = 0,
        var infoId: String? = null,
        var playCompleted: Boolean = false,
        var position: Long = 0,
        var playCount: Int = 0
    ) {
        /**
         * Passes eleven arguments, so position and playCount keep their defaults of 0.
         */
        constructor(code: Int?) : this(code, null, null, null, null, null, null, 0, 0, null, false)
    }

    private lateinit var mediaSession: MediaSessionCompat
    
    /**
     * Null before the first play and after every releaseExoPlayer. Callbacks such as the Glide
     * targets check for null here to tell whether playback has been torn down.
     */
    private var exoPlayer: ExoPlayer? = null
    
    /**
     * Kept after release so that resume and the reconnect paths can rebuild a player for the same
     * track.
     */
    private var currentTrack: AudioTrack? = null
    
    private lateinit var notificationManager: NotificationManager
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var heartbeatExecutor: AudioPlaybackHeartbeatExecutor
    private lateinit var heartbeatManager: AudioPlaybackHeartbeatManager

    private val mainHandler = Handler(Looper.getMainLooper())
    private var reconnectRunnable: Runnable? = null
    /**
     * Counts the consecutive errors answered with the short delay. It is reset on play, on
     * resume's rebuild path and on STATE_READY, but not by tryToReconnect, so it keeps counting
     * across the reconnect attempts.
     */
    private var retryCount = 0
    /**
     * True while the user wants audio. pause, stop and STATE_ENDED clear it, and both scheduled
     * and network-triggered reconnects give up when it is false.
     */
    private var shouldAutoReconnect = false
    /**
     * Set while a player is being built or is buffering. The reconnect paths check it so they do
     * not tear down a player that is already loading.
     */
    private var isPreparing = false
    /**
     * Makes resume rebuild the player instead of calling play() on a player that just failed.
     */
    private var hasPlaybackError = false
    /**
     * Set only after maxRetries errors. The network callback ignores every event while this is
     * false.
     */
    private var isAwaitingNetworkRecovery = false
    /**
     * Tracks registration separately so that register and unregister stay paired, even when
     * registration throws.
     */
    private var isNetworkCallbackRegistered = false

    /**
     * With these values, errors one to three each retry after 5 s. The fourth error and every
     * later one waits 30 s and also listens for the network to come back.
     */
    private val maxRetries = 3
    private val retryDelayMillis = 5000L
    private val fallbackReconnectDelayMillis = 30000L

    /**
     * ConnectivityManager calls these methods off the main thread. Posting to mainHandler keeps
     * every state change on the main thread. A second event that arrives after a reconnect has
     * started is dropped because isPreparing is already true.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // 网络恢复后立即触发补连
            mainHandler.post {
                reconnectImmediatelyForRecoveredNetwork()
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // 当网络具备联网能力后，再尝试补连
                mainHandler.post {
                    reconnectImmediatelyForRecoveredNetwork()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Published first so that the companion functions can reach this instance as soon as it
        // exists. onDestroy clears it again.
        serviceRef = WeakReference(this)
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        heartbeatExecutor = CoroutineAudioPlaybackHeartbeatExecutor()
        // The heartbeat manager gets its storage, login state and user id through lambdas, so it
        // reads the current values on each call instead of values captured at creation.
        heartbeatManager = AudioPlaybackHeartbeatManager(
            repository = RemoteAudioPlaybackHeartbeatRepository(),
            scheduler = HandlerAudioPlaybackHeartbeatScheduler(Handler(Looper.getMainLooper())),
            onAccumulatedSecondsUpdated = { seconds -> SPAudioSetting.audioPlaybackAccumulatedSeconds(seconds) },
            isLoggedIn = { Login.isLogin(this, false) },
            executor = heartbeatExecutor,
            maxDurationDateStore = object : AudioPlaybackHeartbeatMaxDurationDateStore {
                override fun getSavedDate(userId: String): String? {
                    return SPAudioSetting.audioPlaybackMaxDurationDate(this@AudioPlaybackService, userId)
                }

                override fun saveDate(userId: String, date: String) {
                    SPAudioSetting.audioPlaybackMaxDurationDate(userId, date)
                }

                override fun clear(userId: String) {
                    SPAudioSetting.clearAudioPlaybackMaxDurationDate(userId)
                }
            },
            currentUserIdProvider = { Login.getUserId(this) }
        )
        createNotificationChannel()

        // Transport controls from the lock screen, Bluetooth or the notification are sent to the
        // same private methods that the intent actions use.
        mediaSession = MediaSessionCompat(this, "AudioPlaybackService").apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    resume()
                }

                override fun onPause() {
                    pause()
                }

                override fun onSkipToPrevious() {
                    playPrevious()
                }

                override fun onSkipToNext() {
                    playNext()
                }

                override fun onStop() {
                    stop()
                }

                override fun onSeekTo(pos: Long) {
                    seekTo(pos)
                }
            })
            setActive(true)
        }
    }

    /**
     * A sticky restart delivers a null intent, and the service then does nothing until the next
     * command. Unknown actions are ignored as well.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (intent != null && action != null) {
            when (action) {
                ACTION_PLAY -> {
                    val trackJson = intent.getStringExtra(EXTRA_TRACK_INFO)
                    if (trackJson != null) {
                        // The parsed track replaces the current one before play() runs.
                        currentTrack = Gson().fromJson(trackJson, AudioTrack::class.java)
                        // 使用currentTrack对象
                        play(currentTrack!!)
                    }
                }
                ACTION_PAUSE -> pause()
                ACTION_TOGGLE_PLAY_PAUSE -> togglePlayPause()
                ACTION_PREVIOUS -> playPrevious()
                ACTION_NEXT -> playNext()
                ACTION_STOP -> stop()
                ACTION_SEEK -> {
                    val positionMs = intent.getLongExtra(EXTRA_SEEK_POSITION_MS, 0L)
                    seekTo(positionMs)
                }
            }
        }
        // Asks the system to recreate the service if it is killed while started.
        return START_STICKY
    }

    /**
     * Leaves recovery mode and cancels pending retries before the player is released, so no
     * callback or runnable can rebuild a player on a destroyed service.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitNetworkRecoveryMode()
        cancelPendingReconnect()
        heartbeatManager.onPlaybackStopped()
        heartbeatExecutor.cancel()
        releaseExoPlayer()
        mediaSession.release()
        serviceRef = null
    }

    override fun onBind(intent: Intent?): IBinder {
        return AudioBinder()
    }

    /**
     * Stops the heartbeat and cancels any pending retry first. The listener is then removed before
     * release, so the discarded player no longer drives this service's state.
     */
    private fun releaseExoPlayer() {
        heartbeatManager.onPlaybackStopped()
        cancelPendingReconnect()
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Starts a new track from a clean state. The retry count and recovery mode are reset, the old
     * player is discarded, the playlist and heartbeat session are pointed at this track, and the
     * logo is shown until the cover loads.
     */
    private fun play(track: AudioTrack) {
        currentTrack = track
        shouldAutoReconnect = true
        hasPlaybackError = false
        exitNetworkRecoveryMode()
        retryCount = 0
        isPreparing = true
        releaseExoPlayer()
        syncPlaylistForPlayback(track)
        heartbeatManager.prepareFreshSession(track)
        updateMediaMetadata(defaultNotificationCover())

        exoPlayer = ExoPlayer.Builder(this).build()

        exoPlayer?.addListener(playerListener)

        try {
            val url = track.url
            // A blank URL is reported as stopped (status 3) without starting the foreground
            // service. A null URL reaches the else branch, where url!! throws, and the catch then
            // reports status 3 as well.
            if (url != null && url.isBlank()) {
                broadcastState(3)
                exoPlayer?.stop()
            } else {
                // Entering the foreground before preparing keeps the process eligible to play in
                // the background.
                startForeground(NOTIFICATION_ID, createNotification(track, null))

                val mediaItem = MediaItem.fromUri(url!!)
                exoPlayer?.setMediaItem(mediaItem)
                // Applied before prepare so that playback starts at the user's saved speed.
                applyStoredPlaybackSpeed()
                exoPlayer?.prepare()
                exoPlayer?.play()
            }
        } catch (e: Exception) {
            isPreparing = false
            broadcastState(3)
            exoPlayer?.stop()
        }
        updatePlaybackState()
    }

    /**
     * Shared by every player this service builds. It translates ExoPlayer events into heartbeat
     * calls, broadcasts and session updates.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                heartbeatManager.onPlaybackBecameActive()
            } else {
                heartbeatManager.onPlaybackInactive()
            }
            updatePlaybackState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Buffering counts as inactive for the heartbeat, and isPreparing holds off the
                // reconnect timers while data loads.
                Player.STATE_BUFFERING -> {
                    isPreparing = true
                    heartbeatManager.onPlaybackInactive()
                    updatePlaybackState()

                }

                // A successful load clears every error and retry state and reports status 1
                // (playing).
                Player.STATE_READY -> {
                    isPreparing = false
                    hasPlaybackError = false
                    retryCount = 0
                    exitNetworkRecoveryMode()
                    cancelPendingReconnect()
                    broadcastState(1)
                    updateNotification()
                    updatePlaybackState()
                }

                // A natural end turns off auto-reconnect and sends playCompleted = true with
                // status 3, so receivers can tell a finished track from a manual stop.
                Player.STATE_ENDED -> {
                    isPreparing = false
                    hasPlaybackError = false
                    shouldAutoReconnect = false
                    exitNetworkRecoveryMode()
                    cancelPendingReconnect()
                    heartbeatManager.onPlaybackStopped()
                    broadcastState(3, playCompleted = true)
                    updateNotification()
                    updatePlaybackState(stopped = true)
                }

                Player.STATE_IDLE -> {
                    // Idle is reported as stopped only once the player has been released.
                    updatePlaybackState(stopped = exoPlayer == null)
                }
            }
        }

        // While the user still wants audio, the error is reported as paused (status 2) and a retry
        // is scheduled. For example, with retryCount at 3 the delay becomes 30000 ms and the
        // network callback is registered. Without a track or without auto-reconnect, the service
        // stops completely.
        override fun onPlayerError(error: PlaybackException) {
            isPreparing = false
            hasPlaybackError = true
            heartbeatManager.onPlaybackInactive()
            if (currentTrack != null && shouldAutoReconnect) {
                val reconnectDelayMillis = if (retryCount >= maxRetries) {
                    enterNetworkRecoveryMode()

                    fallbackReconnectDelayMillis
                } else {
                    retryCount++
                    retryDelayMillis
                }

                scheduleReconnect(reconnectDelayMillis)
                broadcastState(2)
                updateNotification()
                updatePlaybackState()
            } else {
                broadcastState(3)
                stop()
            }
        }
    }

    /**
     * A user pause cancels all automatic recovery, so a later network event or timer cannot
     * restart audio against the user's choice.
     */
    private fun pause() {
        shouldAutoReconnect = false
        hasPlaybackError = false
        exitNetworkRecoveryMode()
        cancelPendingReconnect()
        heartbeatManager.onPlaybackPaused()
        exoPlayer?.pause()
        broadcastState(2)
        updateNotification()
        updatePlaybackState()
    }

    /**
     * Reuses the live player when it is healthy and loaded. In the STATE_ENDED case, it seeks to 0
     * first so that play() restarts from the beginning. Otherwise, such as after an error or when
     * idle, it rebuilds with a fresh retry budget.
     */
    private fun resume() {
        val track = currentTrack ?: return

        shouldAutoReconnect = true
        exitNetworkRecoveryMode()
        cancelPendingReconnect()

        val player = exoPlayer
        if (player != null && !hasPlaybackError && player.playbackState != Player.STATE_IDLE) {
            heartbeatManager.prepareFreshSession(track)
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
            }
            player.play()
            startForeground(NOTIFICATION_ID, createNotification(track, null))
            broadcastState(1)
            updateNotification()
            updatePlaybackState()
            return
        }

        retryCount = 0
        tryToReconnect(track)
    }

    private fun togglePlayPause() {
        val player = exoPlayer
        if (player?.isPlaying == true) {
            pause()
        } else {
            resume()
        }
    }

    private fun seekTo(positionMs: Long) {
        val player = exoPlayer ?: return
        val duration = player.duration.takeIf { it > 0 } ?: 0L
        // Unknown or non-positive durations are passed as 0 to the policy that chooses the final
        // position.
        val targetPosition = AudioPlaybackSeekPositionPolicy.resolve(positionMs, duration)
        player.seekTo(targetPosition)
        updatePlaybackState()
        // Re-sends the status already stored on the track. The player's state is used only when
        // the track has no status, so a seek does not itself change what receivers show.
        val fallbackStatus = currentTrack?.playStatus ?: if (player.isPlaying) 1 else 2
        broadcastState(fallbackStatus)
    }

    /**
     * 播放上一首
     */
    private fun playPrevious() {
        // Nothing happens when the playlist manager returns null, for example at the first track.
        AudioPlaylistManager.previousTrack()?.let {
            currentTrack = it
            play(it)
        }
    }

    /**
     * 播放下一首
     */
    private fun playNext() {
        AudioPlaylistManager.nextTrack()?.let {
            currentTrack = it
            play(it)
        }
    }

    /**
     * Full teardown. It clears the playlist, leaves the foreground and removing the notification,
     * and asks the service to stop. The session is still marked stopped afterwards, because
     * mediaSession is released only in onDestroy.
     */
    private fun stop() {
        shouldAutoReconnect = false
        hasPlaybackError = false
        exitNetworkRecoveryMode()
        cancelPendingReconnect()
        isPreparing = false
        heartbeatManager.onPlaybackStopped()
        broadcastState(3)
        AudioPlaylistManager.clear()
        releaseExoPlayer()
        stopForeground(true)
        stopSelf()
        updatePlaybackState(stopped = true)
    }

    /**
     * Rebuilds the player for the same track like play(), but it keeps retryCount and recovery
     * mode, so repeated failures reach the 30 s fallback. It uses notify instead of
     * startForeground.
     */
    private fun tryToReconnect(track: AudioTrack) {
        currentTrack = track
        shouldAutoReconnect = true
        hasPlaybackError = false
        isPreparing = true
        cancelPendingReconnect()
        releaseExoPlayer()
        syncPlaylistForPlayback(track)
        heartbeatManager.prepareFreshSession(track)
        updateMediaMetadata(defaultNotificationCover())
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer?.addListener(playerListener)
        try {
            notificationManager.notify(NOTIFICATION_ID, createNotification(track, null))
            val mediaItem = MediaItem.fromUri(track.url!!)
            exoPlayer?.setMediaItem(mediaItem)
            applyStoredPlaybackSpeed()
            exoPlayer?.prepare()
            exoPlayer?.play()
        } catch (e: Exception) {
            isPreparing = false
            broadcastState(3)
            exoPlayer?.stop()
        }
    }

    /**
     * Only one retry is pending at a time. When the runnable fires, it checks again whether a
     * retry is still wanted, so a pause or a successful load in the meantime cancels it.
     */
    private fun scheduleReconnect(delayMillis: Long) {
        cancelPendingReconnect()
        reconnectRunnable = Runnable {
            val track = currentTrack ?: return@Runnable
            if (!shouldAutoReconnect || isPreparing || exoPlayer?.isPlaying == true) {
                return@Runnable
            }
            tryToReconnect(track)
        }
        mainHandler.postDelayed(reconnectRunnable!!, delayMillis)
    }

    private fun enterNetworkRecoveryMode() {
        // Idempotent, so repeated errors after the limit do not register the callback twice.
        if (isAwaitingNetworkRecovery) {
            return
        }

        isAwaitingNetworkRecovery = true

        registerNetworkCallbackIfNeeded()
    }

    private fun exitNetworkRecoveryMode() {
        isAwaitingNetworkRecovery = false

        unregisterNetworkCallbackIfNeeded()
    }

    private fun reconnectImmediatelyForRecoveredNetwork() {
        // Acts only while waiting for the network, while the user still wants audio, and when
        // nothing is loading or playing.
        if (!isAwaitingNetworkRecovery || !shouldAutoReconnect || isPreparing || exoPlayer?.isPlaying == true) {
            return
        }

        val track = currentTrack ?: return
        cancelPendingReconnect()
        tryToReconnect(track)
    }

    private fun registerNetworkCallbackIfNeeded() {
        if (isNetworkCallbackRegistered) {
            return
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // The flag is set only when registration did not throw, so a failed registration is never
        // unregistered later.
        isNetworkCallbackRegistered = runCatching {
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }.isSuccess
    }

    private fun unregisterNetworkCallbackIfNeeded() {
        if (!isNetworkCallbackRegistered) {
            return
        }

        // Failures are ignored and the flag is cleared anyway, so the next recovery can register
        // again.
        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        isNetworkCallbackRegistered = false
    }

    private fun cancelPendingReconnect() {
        reconnectRunnable?.let(mainHandler::removeCallbacks)
        reconnectRunnable = null
    }

    private fun syncPlaylistForPlayback(track: AudioTrack?) {
        track ?: return
        AudioPlaylistManager.prepare(track)
        AudioPlaylistManager.onTrackChanged(track)
    }

    /**
     * Pushes a snapshot of the player and the playlist into the MediaSession. A missing player
     * reads as position 0 at speed 1.0, and a track with a null or blank infoId is passed as a
     * realtime broadcast.
     */
    private fun updatePlaybackState(stopped: Boolean = false) {
        val track = currentTrack
        val playbackState = AudioPlaybackMediaStateFactory.createPlaybackState(
            isPlaying = exoPlayer?.isPlaying == true,
            isPreparing = isPreparing,
            currentPositionMs = exoPlayer?.currentPosition ?: 0L,
            playbackSpeed = exoPlayer?.playbackParameters?.speed ?: 1.0f,
            hasPrevious = AudioPlaylistManager.hasPrevious(),
            hasNext = AudioPlaylistManager.hasNext(),
            isStopped = stopped,
            isRealtimeBroadcast = track?.infoId.isNullOrBlank()
        )
        mediaSession.setPlaybackState(playbackState)
    }

    /**
     * The duration is sent as 0 until the player knows a positive value.
     */
    private fun updateMediaMetadata(coverBitmap: Bitmap? = null) {
        val metadata = AudioPlaybackMediaStateFactory.createMetadata(
            track = currentTrack,
            coverBitmap = coverBitmap,
            durationMs = exoPlayer?.duration?.takeIf { it > 0 } ?: 0L
        )
        mediaSession.setMetadata(metadata)
    }

    private fun applyStoredPlaybackSpeed() {
        val storedSpeed = SPAudioSetting.audioPlaybackSpeed(this)
        exoPlayer?.setPlaybackParameters(PlaybackParameters(storedSpeed))
    }

    private fun setPlaybackSpeedInternal(value: Float): Float {
        // Whatever SPAudioSetting returns for the requested value is applied, shown in the session
        // and returned, so callers see the value actually in use.
        val sanitizedSpeed = SPAudioSetting.audioPlaybackSpeed(value)
        exoPlayer?.setPlaybackParameters(PlaybackParameters(sanitizedSpeed))
        updatePlaybackState()
        return sanitizedSpeed
    }

    /**
     * Position is clamped to at least 0 and, when the duration is known, to at most the duration.
     * For example, position 12000 with duration 10000 gives 10000, while position 12000 with an
     * unknown duration stays 12000.
     */
    private fun buildPlaybackProgressSnapshot(): PlaybackProgressSnapshot {
        val player = exoPlayer
        val durationMs = player?.duration?.takeIf { it > 0 } ?: 0L
        val positionMs = (player?.currentPosition ?: 0L).coerceAtLeast(0L)
        return PlaybackProgressSnapshot(
            currentPositionMs = positionMs.coerceAtMost(durationMs.takeIf { it > 0 } ?: positionMs),
            durationMs = durationMs
        )
    }

    /**
     * Updates only the current track, and only when the non-blank infoId matches and the source
     * actually changed. Unrelated or repeated updates cause no metadata or notification work.
     */
    private fun syncCurrentTrackSourceInternal(infoId: String?, source: String?) {
        val track = currentTrack ?: return
        val targetInfoId = infoId?.takeIf { it.isNotBlank() } ?: return
        if (track.infoId != targetInfoId) {
            return
        }

        if (track.source == source) {
            return
        }

        track.source = source
        AudioPlaylistManager.onTrackChanged(track)
        updateMediaMetadata(defaultNotificationCover())
        updateNotification()
    }

    /**
     * The play/pause icon and label follow the live player state at build time. The notification
     * is ongoing only while playing or preparing, so users can swipe it away when paused, which
     * sends ACTION_STOP.
     */
    private fun createNotification(track: AudioTrack?, coverBitmap: Bitmap?): Notification {
        val cover = coverBitmap ?: defaultNotificationCover()
        val isPlaying = exoPlayer?.isPlaying == true
        val playPauseIcon = if (isPlaying) {
            R.mipmap.icon_audio_notice_stop_small
        } else {
            R.mipmap.icon_audio_notice_play_small
        }
        val playPauseLabel = if (isPlaying) "暂停" else "播放"
        val contentIntent = buildNotificationContentPendingIntent(track)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.push)
            .setContentTitle(track?.title?.takeIf { it.isNotBlank() } ?: "示例+")
            .setContentText(track?.source?.takeIf { it.isNotBlank() } ?: "示例+")
            .setLargeIcon(cover)
            .setContentIntent(contentIntent)
            .setDeleteIntent(createServicePendingIntent(ACTION_STOP, 13))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(exoPlayer?.isPlaying == true || isPreparing)
            .addAction(
                NotificationCompat.Action(
                    R.mipmap.icon_audio_notice_pre_small,
                    "上一首",
                    createServicePendingIntent(ACTION_PREVIOUS, 10)
                )
            )
            .addAction(
                NotificationCompat.Action(
                    playPauseIcon,
                    playPauseLabel,
                    createServicePendingIntent(ACTION_TOGGLE_PLAY_PAUSE, 11)
                )
            )
            .addAction(
                NotificationCompat.Action(
                    R.mipmap.icon_audio_notice_next_small,
                    "下一首",
                    createServicePendingIntent(ACTION_NEXT, 12)
                )
            )
            .setStyle(
                MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .build()
    }

    /**
     * Loads the cover asynchronously, rounds its corners and posts the notification again. If
     * loading fails, it falls back to the app logo. Both callbacks skip the work when the player
     * has been released in the meantime, so a late image does not bring back a cleared
     * notification.
     */
    private fun updateNotification() {
        val track = currentTrack ?: return
        Glide.with(this)
            .asBitmap()
            .load(track.image)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    if (exoPlayer == null) return
                    val roundedBitmap = getRoundBitmap(
                        resource,
                        getGetFloat(R.dimen.dp_8),
                        getGetFloat(R.dimen.dp_8),
                        getGetFloat(R.dimen.dp_8),
                        getGetFloat(R.dimen.dp_8)
                    )
                    updateMediaMetadata(roundedBitmap)
                    notificationManager.notify(
                        NOTIFICATION_ID,
                        createNotification(track, roundedBitmap)
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (exoPlayer == null) return
                    val fallbackCover = defaultNotificationCover()
                    updateMediaMetadata(fallbackCover)
                    notificationManager.notify(NOTIFICATION_ID, createNotification(track, fallbackCover))
                }

            })
    }

    private fun createServicePendingIntent(action: String, requestCode: Int): PendingIntent {
        val intent = Intent(this, AudioPlaybackService::class.java).apply {
            this.action = action
        }
        return PendingIntent.getService(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Opens the track's web page when webUrl is non-blank, and otherwise the app's launch
     * activity. If neither exists, it returns null and the notification has no tap action.
     */
    private fun buildNotificationContentPendingIntent(track: AudioTrack?): PendingIntent? {
        val intent = track?.webUrl?.takeIf { it.isNotBlank() }?.let { webUrl ->
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("webUrl", webUrl)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        } ?: packageManager.getLaunchIntentForPackage(packageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        return intent?.let {
            PendingIntent.getActivity(
                this,
                14,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    private fun defaultNotificationCover(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.mipmap.app_logo)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O on. Older versions use the builder's
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "示例+音频播放"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, channelName, importance).apply {
                description = "用于在后台播放音频和显示控制通知"
            }
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // playStatus：1 播放中，2 暂停，3 停止/结束
    private fun broadcastState(playStatus: Int, playCompleted: Boolean = false) {
        currentTrack?.code = when (playStatus) {
            1, 2 -> 1
            else -> 0
        }
        currentTrack?.playStatus = playStatus
        currentTrack?.playCompleted = playCompleted
        val intent = Intent(BROADCAST_STATE_CHANGED)
        intent.putExtra(EXTRA_IS_PLAYING, playStatus)
        intent.putExtra(EXTRA_TRACK_JSON, Gson().toJson(currentTrack))
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun getGetFloat(dimenId: Int): Float {
        return resources.getDimension(dimenId)
    }

    /**
     * Draws the image through a clamped BitmapShader clipped to a rounded rectangle of the same
     * size. The radii array holds x and y pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, in that order.
     */
    private fun getRoundBitmap(
        bitmap: Bitmap,
        lt: Float,
        rt: Float,
        rb: Float,
        lb: Float
    ): Bitmap {
        val roundedBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(roundedBitmap)
        val mPaint = Paint()
        val mRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val path = Path()
        mPaint.isAntiAlias = true
        mPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        path.addRoundRect(mRect, floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb), Path.Direction.CW)
        canvas.drawPath(path, mPaint)
        return roundedBitmap
    }

    object Action {
        const val PLAY = "play"
        const val PAUSE = "pause"
        const val RESUME = "resume"
        const val CLOSE = "close"
    }

    companion object {
        data class PlaybackProgressSnapshot(
            val currentPositionMs: Long,
            val durationMs: Long
        )

        // 定义动作类型和参数键
        const val ACTION_PLAY = "com.bralevo.activity.service.action.PLAY"
        const val ACTION_PAUSE = "com.bralevo.activity.service.action.PAUSE"
        const val ACTION_TOGGLE_PLAY_PAUSE = "com.bralevo.activity.service.action.TOGGLE_PLAY_PAUSE"
        const val ACTION_PREVIOUS = "com.bralevo.activity.service.action.PREVIOUS"
        const val ACTION_NEXT = "com.bralevo.activity.service.action.NEXT"
        const val ACTION_STOP = "com.bralevo.activity.service.action.STOP"
        const val ACTION_SEEK = "com.bralevo.activity.service.action.SEEK"
        const val EXTRA_TRACK_INFO = "extra_track_info"
        const val EXTRA_TRACK_JSON = "extra_track_json"
        const val EXTRA_IS_PLAYING = "extra_is_playing"
        const val EXTRA_SEEK_POSITION_MS = "extra_seek_position_ms"
        const val BROADCAST_STATE_CHANGED = "com.bralevo.activity.service.broadcast.STATE_CHANGED"
        const val NOTIFICATION_ID = 101
        const val CHANNEL_ID = "audio_playback_channel"

        /**
         * Weak so that the static accessors do not keep a destroyed service alive. When it is null
         * or cleared, the accessors fall back to defaults or to stored settings.
         */
        private var serviceRef: WeakReference<AudioPlaybackService>? = null

        /**
         * Returns zeros when no service instance is alive.
         */
        fun getPlaybackProgressSnapshot(): PlaybackProgressSnapshot {
            return serviceRef?.get()?.buildPlaybackProgressSnapshot()
                ?: PlaybackProgressSnapshot(currentPositionMs = 0L, durationMs = 0L)
        }

        /**
         * Without a live service, only the stored setting is updated, and applyStoredPlaybackSpeed
         * picks it up when the next track plays.
         */
        fun setPlaybackSpeed(value: Float): Float {
            val service = serviceRef?.get()
            return service?.setPlaybackSpeedInternal(value) ?: SPAudioSetting.audioPlaybackSpeed(value)
        }

        fun getPlaybackSpeed(): Float {
            // Prefers the live player's speed. Otherwise it reads the stored value and passes
            // whatever service reference exists, which may be null.
            return serviceRef?.get()?.exoPlayer?.playbackParameters?.speed
                ?: SPAudioSetting.audioPlaybackSpeed(serviceRef?.get())
        }

        fun syncCurrentTrackSource(infoId: String?, source: String?) {
            serviceRef?.get()?.syncCurrentTrackSourceInternal(infoId, source)
        }
    }
}
