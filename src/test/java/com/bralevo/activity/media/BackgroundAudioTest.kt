package com.bralevo.activity.media

import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.R
import com.bralevo.activity.service.AudioPlaybackHeartbeatManager
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.service.CoroutineAudioPlaybackHeartbeatExecutor
import com.bralevo.activity.service.HandlerAudioPlaybackHeartbeatScheduler
import com.bralevo.activity.service.RemoteAudioPlaybackHeartbeatRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * J11: background audio. The web bridge (and the audio bar) play an item through AudioPlayerControl,
 * whose AudioPlaybackManager drives AudioPlaybackService; the service's state broadcasts reach the
 * floating mini player. While audio plays, the service's heartbeat manager reports listening time to
 * the stand-in. ExoPlayer can't decode under Robolectric, so the service's own state machine
 * (play, pause, stop) and the app's side are what run here.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundAudioTest {
    private val server = StandIn.server()

    private val track = AudioPlaybackService.AudioTrack(
        code = 1, image = null, source = "示例电台", title = "每日一听：早间新闻播报",
        url = server.baseUrl() + "/media/audio-106.mp3", webUrl = null, playStatus = 1, infoId = "106"
    )

    /** The next intent the app sent to AudioPlaybackService, delivered to the service. */
    private fun deliver(service: ServiceController<AudioPlaybackService>, action: String) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = app.nextStartedService
        while (intent != null && intent.component?.className != AudioPlaybackService::class.java.name) intent = app.nextStartedService
        assertEquals(action, intent!!.action)
        service.withIntent(intent).startCommand(0, 1)
        StandIn.settle(200)
    }

    private fun miniPlayerView(activity: Activity, id: Int): android.view.View =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
            .mapNotNull { it.findViewById<android.view.View>(id) }.last()

    @Test
    fun playedItemStateReachesTheMiniPlayer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<Int>()
        val json = Gson().toJson(track)

        AudioPlayerControl.play(activity, json) { state, _ -> states += state }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val playIntent = generateSequence { app.peekNextStartedService()?.let { app.nextStartedService } }
            .first { it.component?.className == AudioPlaybackService::class.java.name }
        assertEquals(AudioPlaybackService.ACTION_PLAY, playIntent.action)
        assertEquals(json, playIntent.getStringExtra(AudioPlaybackService.EXTRA_TRACK_INFO))
        val service = Robolectric.buildService(AudioPlaybackService::class.java, playIntent).create()
        service.startCommand(0, 1)
        AudioPlayerControl.showAudioPlayerWindow(activity)
        StandIn.settle(200)

        // The audio bar's pause: the manager sends PAUSE, the service pauses and says so.
        AudioPlayerControl.pause()
        deliver(service, AudioPlaybackService.ACTION_PAUSE)
        assertEquals(2, states.last())
        assertEquals(2, AudioPlayerControl.getCurrentAudioTrack()!!.playStatus)
        assertEquals(track.title, AudioPlayerControl.getCurrentAudioTrack()!!.title)
        assertEquals(R.mipmap.icon_audio_player_windows_play,
            shadowOf((miniPlayerView(activity, R.id.notification_play_pause) as ImageView).drawable).createdFromResId)

        // The mini player's close button stops the service; the stopped state reaches the listener.
        miniPlayerView(activity, R.id.notification_stop).performClick()
        deliver(service, AudioPlaybackService.ACTION_STOP)
        assertEquals(3, states.last())
        assertTrue(AudioPlayerControl.audioPlayerClose)
        AudioPlayerControl.close()
    }

    @Test
    fun listeningHeartbeatIsCountedByTheStandIn() {
        val user = StandIn.login(server).also(Login::saveLoginInfo)
        var reported = 0
        val manager = AudioPlaybackHeartbeatManager(
            repository = RemoteAudioPlaybackHeartbeatRepository(),
            scheduler = HandlerAudioPlaybackHeartbeatScheduler(Handler(Looper.getMainLooper())),
            onAccumulatedSecondsUpdated = { reported = it },
            executor = CoroutineAudioPlaybackHeartbeatExecutor(),
            currentUserIdProvider = { user.id ?: "" }
        )
        manager.prepareFreshSession(track)
        manager.onPlaybackBecameActive()
        StandIn.waitUntil { reported > 0 }
        manager.onPlaybackStopped()

        val counted = StandIn.get(server, "/api/plus/listen-duration-welfare/task-list", user.sessionToken)
        assertEquals(reported, counted.get("user_listen_duration").asInt)
    }

    @Test
    fun staleListeningSessionAsksForAFreshOne() {
        StandIn.login(server).also(Login::saveLoginInfo)
        val repository = RemoteAudioPlaybackHeartbeatRepository()
        val stale = runBlocking { repository.sendPlaybackHeartbeat("no-such-session", track) }
        assertTrue(stale!!.requiresSessionRefresh)

        val token = runBlocking { repository.requestHeartbeatToken(track) }
        val fresh = runBlocking { repository.sendPlaybackHeartbeat(token!!, track) }
        assertTrue(!fresh!!.requiresSessionRefresh && fresh.accumulatedSeconds!! > 0)
    }
}
