package com.bralevo.activity.media

import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import android.app.Activity
import android.content.Intent
import android.media.AudioTrack
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.service.RemoteAudioPlaybackHeartbeatRepository
import com.bralevo.activity.util.audio.AudioPlayUtil
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Background audio. The listen button of an audio column's row plays the item through
 * AudioPlayerControl, whose AudioPlaybackManager drives AudioPlaybackService; its ExoPlayer plays the
 * stand-in's WAV (PCM goes to the AudioTrack without MediaCodec), the state broadcasts reach the
 * floating mini player, and while it plays the heartbeat reports listening time to the stand-in.
 * Robolectric's AudioTrack takes any amount of sound at once, so the player gets through as much as
 * it has loaded each time it works (every 10 ms of the looper clock): the clock moves 10 ms at a time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BackgroundAudioTest.PausingAudioTrack::class])
class BackgroundAudioTest {
    /**
     * Robolectric's AudioTrack counts all it was given as played, paused or not; a real one plays nothing while paused.
     * So what the player hands its paused track after running dry would count as played at once: its audio renderer is
     * never ready again, and the load control, measuring from the position where playback stopped, loads no more.
     */
    @Implements(AudioTrack::class)
    class PausingAudioTrack : ShadowAudioTrack() {
        @RealObject private lateinit var track: AudioTrack
        private var head = 0

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) head = super.getPlaybackHeadPosition()
            return head
        }
    }

    private val server = StandIn.server()

    private val track = AudioPlaybackService.AudioTrack(
        code = 1, image = null, source = "示例电台", title = "每日一听：早间新闻播报",
        url = server.baseUrl() + "/media/audio-106.wav", webUrl = null, playStatus = 1, infoId = "106"
    )

    /** The service the test started: closed after each test, so a failed check leaves nothing playing to the next tests. */
    private var started: ServiceController<AudioPlaybackService>? = null

    @After
    fun closeThePlayer() {
        AudioPlayerControl.close()
        started?.destroy()
    }

    /** The next intent the app sent to AudioPlaybackService, delivered to the service. */
    private fun deliver(service: ServiceController<AudioPlaybackService>, action: String) {
        service.withIntent(next(action)).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(action: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = app.nextStartedService
        while (intent != null && intent.component?.className != AudioPlaybackService::class.java.name) intent = app.nextStartedService
        assertEquals(action, intent!!.action)
        return intent
    }

    /** The service's ExoPlayer. */
    private fun player(service: ServiceController<AudioPlaybackService>) =
        AudioPlaybackService::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(service.get()) as ExoPlayer

    /** Moves the looper clock [stepMs] at a time (0: not at all), lets [player] work and the network answer, until [done]. */
    private fun run(player: ExoPlayer, stepMs: Long, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            shadowOf(player.playbackLooper).idle()
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
        }
        fail("playback did not get there")
    }

    private fun miniPlayerView(activity: Activity, id: Int): View =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
            .mapNotNull { it.findViewById<View>(id) }.last()

    private fun miniPlayerIcon(activity: Activity) =
        shadowOf((miniPlayerView(activity, R.id.notification_play_pause) as ImageView).drawable).createdFromResId

    @Test
    fun columnAudioPlaysPausesAndResumesFromTheMiniPlayer() {
        val user = StandIn.login(server).also(Login::saveLoginInfo)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        audioColumnRow(host, "晚间新闻：今日要闻回顾").findViewById<View>(R.id.imgListen).performClick()
        val service = Robolectric.buildService(AudioPlaybackService::class.java, next(AudioPlaybackService.ACTION_PLAY)).create()
            .also { started = it }
        service.startCommand(0, 1)
        val player = player(service)

        // ExoPlayer reads the stand-in's WAV (as long as the item's 192 s) and plays it.
        run(player, 10) { player.isPlaying }
        assertEquals(192_000L, player.duration)
        assertEquals(1, AudioPlayerControl.getCurrentAudioTrack()!!.playStatus)
        assertEquals(R.mipmap.icon_audio_player_windows_pause, miniPlayerIcon(host))
        // While it plays (the clock stands still), the listening heartbeat reaches the stand-in.
        run(player, 0) { AudioPlayerControl.getLocalAccumulatedPlaybackSeconds(host) > 0 }
        assertEquals(AudioPlayerControl.getLocalAccumulatedPlaybackSeconds(host),
            StandIn.get(server, "/api/plus/listen-duration-welfare/task-list", user.sessionToken).get("user_listen_duration").asInt)

        // The mini player's button pauses the player, and a second tap plays on from there.
        miniPlayerView(host, R.id.notification_play_pause).performClick()
        deliver(service, AudioPlaybackService.ACTION_TOGGLE_PLAY_PAUSE)
        assertTrue(!player.isPlaying && AudioPlayerControl.getCurrentAudioTrack()!!.playStatus == 2)
        assertEquals(R.mipmap.icon_audio_player_windows_play, miniPlayerIcon(host))
        val pausedAt = player.currentPosition
        miniPlayerView(host, R.id.notification_play_pause).performClick()
        deliver(service, AudioPlaybackService.ACTION_TOGGLE_PLAY_PAUSE)
        assertTrue(player.isPlaying)
        run(player, 10) { player.currentPosition > pausedAt }
        assertEquals(R.mipmap.icon_audio_player_windows_pause, miniPlayerIcon(host))

        // The mini player's close button stops the service.
        miniPlayerView(host, R.id.notification_stop).performClick()
        deliver(service, AudioPlaybackService.ACTION_STOP)
        assertEquals(0L, AudioPlaybackService.getPlaybackProgressSnapshot().durationMs)     // its player released
        assertTrue(AudioPlayerControl.audioPlayerClose)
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

    @Test
    fun playTappedWhileAnAudioItemPreparesPlaysThatItem() {
        val items = ArrayList((0..2).map { i -> NewsInfo().apply { id = "$i"; audioUrl = server.baseUrl() + "/media/audio-$i.wav" } })
        items.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.audioUrl), ShadowMediaPlayer.MediaInfo(192_000, 100)) }
        val util = AudioPlayUtil.getInstance()
        try {
            // As on a device, a call the player's state does not allow gives an error event.
            shadowOf(AudioPlayUtil.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
            util.setList(items)
            util.playAudioIndex(0)
            util.startPlay()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertTrue(util.isPlaying())
            assertEquals("0", util.getAudioInfo()!!.id)
        } finally {
            util.stopPlay()
        }
    }
}
