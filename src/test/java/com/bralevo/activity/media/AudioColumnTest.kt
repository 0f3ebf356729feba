package com.bralevo.activity.media

import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.ArticleScoreActivity
import com.bralevo.activity.AudioInfoActivity
import com.bralevo.activity.R
import com.bralevo.activity.json.AudioInfoJSON
import com.bralevo.activity.util.ratingbar.AndRatingBar
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The audio column (channel type 16, AudioItemFragment) lists the stand-in's audio items; a
 * tapped item opens AudioInfoActivity on it, and a rating sent from ArticleScoreActivity is counted
 * by the stand-in, the audio page then showing the item as rated.
 */
@RunWith(RobolectricTestRunner::class)
class AudioColumnTest {
    private val server = StandIn.server()

    @Test
    fun audioItemOpensAndItsRatingIsCounted() {
        val user = StandIn.login(server).also(Login::saveLoginInfo)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = "晚间新闻：今日要闻回顾"
        audioColumnRow(host, title).performClick()
        val open = shadowOf(host).nextStartedActivity
        assertEquals(AudioInfoActivity::class.java.name, open.component!!.className)

        // The device's player knows any audio the page hands it (192 s, prepared at once).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(192_000, 0) }
        val page = Robolectric.buildActivity(AudioInfoActivity::class.java, open).setup()
        try {
            rateOnAudioPage(page.get(), title, user.sessionToken)
        } finally {
            page.pause().stop().destroy()                    // ends the page's progress timer
        }
    }

    private fun rateOnAudioPage(audio: AudioInfoActivity, title: String, token: String?) {
        StandIn.waitUntil { audio.findViewById<TextView>(R.id.audio_text_title).text.toString() == title }
        assertEquals(View.GONE, audio.findViewById<View>(R.id.audio_score_text_1).visibility)
        assertEquals("9.0分", audio.findViewById<TextView>(R.id.audio_score_text).text.toString())   // the seed's 9.0 of 3 votes

        StandIn.settle(600)                               // the app drops a second jump within 500 ms
        StandIn.layOut(audio.window.decorView)
        assertTrue(audio.findViewById<View>(R.id.audio_score_rela).height > 0)   // the score, there to tap
        audio.findViewById<View>(R.id.audio_score_rela).performClick()
        val rate = shadowOf(audio).nextStartedActivityForResult
        assertEquals("113", rate.intent.getStringExtra("id"))
        val score = Robolectric.buildActivity(ArticleScoreActivity::class.java, rate.intent).setup().get()
        val send = score.findViewById<View>(R.id.article_score_btn)
        send.performClick()                                  // no stars yet: refused without a request
        assertEquals("无效评分", ShadowToast.getTextOfLatestToast())
        score.findViewById<AndRatingBar>(R.id.article_score_bar).rating = 4f
        send.performClick()
        StandIn.waitUntil { ShadowToast.showedToast("评分成功") }

        // Back on the audio page, the item is reloaded and shows as rated.
        shadowOf(audio).receiveResult(rate.intent, Activity.RESULT_CANCELED, null)
        StandIn.waitUntil { audio.findViewById<View>(R.id.audio_score_text_1).visibility == View.VISIBLE }
        assertEquals("8.8分", audio.findViewById<TextView>(R.id.audio_score_text_1).text.toString())   // 4 stars are 8: (9.0 × 3 + 8) / 4
        assertEquals(1, StandIn.get(server, "/api/news/audioInfo?infoId=113", token).get("isRated").asInt)
    }

    private val title113 = "晚间新闻：今日要闻回顾"

    /** The audio page opened on item 113 (of the column's 113 and 114), its player knowing any audio (192 s, prepared at once). */
    private fun audioPage(): ActivityController<AudioInfoActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(192_000, 0) }
        val open = Intent(RuntimeEnvironment.getApplication(), AudioInfoActivity::class.java).putExtra("audioId", "113")
        return Robolectric.buildActivity(AudioInfoActivity::class.java, open).setup()
    }

    private fun shownTitle(audio: Activity) = audio.findViewById<TextView>(R.id.audio_text_title).text.toString()

    @Test
    fun progressRefreshKeepsOneUpdateQueued() {
        val page = audioPage()
        try {
            StandIn.waitUntil { shownTitle(page.get()) == title113 }
            StandIn.settle(2000)                                   // the timer posts every 200 ms while the audio plays
            val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
            var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue) as Message?
            var updates = 0
            while (message != null) {
                if (message.what == 2 && message.target?.javaClass?.enclosingClass == AudioInfoJSON::class.java) updates++
                message = next.get(message) as Message?
            }
            assertTrue("$updates progress updates queued", updates <= 2)
        } finally {
            page.pause().stop().destroy()
        }
    }

    /** Runs [block] while the stand-in's item 114 comes without its score. */
    private fun <T> withoutScoreOf114(block: () -> T): T {
        val news = server.store().javaClass.getDeclaredField("newsById").apply { isAccessible = true }.get(server.store()) as Map<*, *>
        val item = news["114"] as JsonObject
        val score = item.remove("score")
        try { return block() } finally { item.add("score", score) }
    }

    /** Signs in, runs [block] on the audio page once it shows item 113, then closes the page. */
    private fun onSignedInAudioPage(block: (AudioInfoActivity) -> Unit) {
        StandIn.login(server).also(Login::saveLoginInfo)
        val page = audioPage()
        try {
            StandIn.waitUntil { shownTitle(page.get()) == title113 }
            StandIn.settle(600)
            block(page.get())
        } finally {
            page.pause().stop().destroy()
        }
    }

    @Test
    fun reloadAfterAFailedRefreshPlaysOn() {
        onSignedInAudioPage { audio ->
            audio.findViewById<View>(R.id.audio_score_rela).performClick()
            val rate = shadowOf(audio).nextStartedActivityForResult
            withoutScoreOf114 {                                 // the refresh's list lacks 114's score: the failure shows
                shadowOf(audio).receiveResult(rate.intent, Activity.RESULT_CANCELED, null)
                StandIn.waitUntil { audio.findViewById<View>(R.id.failed_bg_btn).visibility == View.VISIBLE }
            }
            StandIn.settle(600)
            audio.findViewById<View>(R.id.failed_bg_btn).performClick()       // reload, the list whole
            StandIn.waitUntil { audio.findViewById<View>(R.id.audio_linear).visibility == View.VISIBLE }
        }
    }

    @Test
    fun listWithAnIncompleteEntryShowsOnlyTheFailure() {
        val page = withoutScoreOf114 { audioPage().also { p -> StandIn.waitUntil { p.get().findViewById<View>(R.id.failed_bg_btn).visibility == View.VISIBLE } } }
        val audio = page.get()
        try {
            StandIn.settle()
            assertEquals("", shownTitle(audio))                    // nothing of 113 set up to play behind the failure
            audio.findViewById<View>(R.id.failed_bg_btn).performClick()       // reload, the list whole again
            StandIn.waitUntil { shownTitle(audio) == title113 }
        } finally {
            page.pause().stop().destroy()
        }
    }

    @Test
    fun refreshAfterRatingStaysOnTheChosenTrack() {
        onSignedInAudioPage { audio ->
            audio.findViewById<View>(R.id.audio_img_right).performClick()      // on to 114, which is rated
            StandIn.waitUntil { shownTitle(audio) == "健康讲堂：冬季如何预防流感" }
            StandIn.settle(600)
            audio.findViewById<View>(R.id.audio_score_rela).performClick()
            val rate = shadowOf(audio).nextStartedActivityForResult
            val score = Robolectric.buildActivity(ArticleScoreActivity::class.java, rate.intent).setup().get()
            score.findViewById<AndRatingBar>(R.id.article_score_bar).rating = 4f
            score.findViewById<View>(R.id.article_score_btn).performClick()
            StandIn.waitUntil { ShadowToast.showedToast("评分成功") }
            shadowOf(audio).receiveResult(rate.intent, Activity.RESULT_CANCELED, null)
            StandIn.waitUntil { audio.findViewById<View>(R.id.audio_score_text_1).visibility == View.VISIBLE }
            assertEquals("8.5分", audio.findViewById<TextView>(R.id.audio_score_text_1).text.toString())   // 114's (8.6 × 5 + 8) / 6
        }
    }
}
