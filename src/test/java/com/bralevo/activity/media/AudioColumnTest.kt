package com.bralevo.activity.media

import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.ArticleScoreActivity
import com.bralevo.activity.AudioInfoActivity
import com.bralevo.activity.R
import com.bralevo.activity.util.ratingbar.AndRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
