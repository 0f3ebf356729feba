/*
 * Robolectric tests that start NewsVideoActivity the way a list screen does. open() launches it
 * through startForResult from a bare host and builds it from the recorded intent, and firstPage()
 * polls until the pager binds its first VideoViewHolder. The signed-in test saves its login before
 * open(), works the player and the layout, then sends a comment and finds it in the adapter and on
 * the server. The signed-out test checks that the comment panel stays hidden.
 */
package com.bralevo.activity.media

import android.content.Intent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.NewsVideoActivity
import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import com.bralevo.activity.video.R
import com.bralevo.activity.video.player.feed.feeddetailview.NewsVideoCommentAdapter
import com.bralevo.activity.video.shortvideo.adapter.NewsShortVideoPlayAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A news video opened from a news list (NewsVideoActivity.startForResult with the video's id)
 * shows the stand-in's videos, the asked one first; its comments open, and a comment the user sends
 * is shown back at the top of them.
 */
@RunWith(RobolectricTestRunner::class)
class NewsVideoTest {
    /**
     * Server that the first test logs in to and later reads the posted comment back from.
     */
    private val server = StandIn.server()

    /**
     * Goes through the activity's own startForResult, so the extras are exactly the ones it
     * writes, then builds the activity from the intent Robolectric recorded.
     */
    private fun open(videoId: String): NewsVideoActivity {
        val list = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NewsVideoActivity.startForResult(list, false, videoId, NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO, false)
        val intent: Intent = shadowOf(list).nextStartedActivity
        return Robolectric.buildActivity(NewsVideoActivity::class.java, intent).setup().get()
    }

    private fun pager(activity: NewsVideoActivity) = activity.findViewById<RecyclerView>(R.id.rv_super_short_video)

    private fun firstPage(activity: NewsVideoActivity): NewsShortVideoPlayAdapter.VideoViewHolder {
        // Both conditions are needed because items can be counted before position 0 is laid out,
        // and the cast below assumes that holder is a VideoViewHolder.
        StandIn.waitUntil { (pager(activity).adapter?.itemCount ?: 0) > 0 && pager(activity).findViewHolderForAdapterPosition(0) != null }
        return pager(activity).findViewHolderForAdapterPosition(0) as NewsShortVideoPlayAdapter.VideoViewHolder
    }

    @Test
    fun videoListFromTheStandInShowsASentCommentBack() {
        // Saved before open(), so the screen starts signed in.
        StandIn.login(server).also(Login::saveLoginInfo)
        val activity = open("111")
        val page = firstPage(activity)
        assertEquals("视频：老街夜市重新开张", page.txtDesc.text.toString())
        // a tap on the playing video pauses it (Robolectric leaves the manifest's orientation to the test)
        activity.requestedOrientation = activity.packageManager.getActivityInfo(activity.componentName, 0).screenOrientation
        val video = page.txVideoBaseView
        // Waits for playback so the tap has a playing video to pause.
        StandIn.waitUntil { video.currentPlayer?.isPlaying == true }
        video.findViewById<android.view.View>(R.id.tcv_video_view).performClick()
        assertTrue(!video.currentPlayer.isPlaying && video.findViewById<android.view.View>(R.id.iv_pause).visibility == android.view.View.VISIBLE)
        video.findViewById<android.view.View>(R.id.txtFullScreen).performClick()   // full screen: the video reaches the bottom
        // The same params object is read again after the second click, so both checks see the
        // toggle change it in place.
        val params = video.findViewById<android.view.View>(R.id.tcv_video_view).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.bottomToBottom)
        video.findViewById<android.view.View>(R.id.txtFullScreen).performClick()
        assertEquals(R.id.tvProgressTimeStart, params.bottomToTop)
        // Lets the rest of the list arrive before the pages are counted.
        StandIn.settle()
        assertEquals(3, pager(activity).adapter!!.itemCount)

        page.imgComment.performClick()
        val comments = activity.findViewById<RecyclerView>(R.id.feed_detail_layout_rv)
        StandIn.waitUntil { activity.findViewById<android.view.View>(R.id.llCommentBody).isShown }

        // The nanoTime suffix makes the text unique on each run, so the server check cannot match
        // a comment left by an earlier run.
        val text = "夜市很热闹 " + System.nanoTime()
        activity.findViewById<EditText>(R.id.editCommon).setText(text)
        activity.findViewById<android.view.View>(R.id.btnSend).performClick()
        // Polls the adapter's data rather than the views, so the row need not be laid out.
        StandIn.waitUntil { (comments.adapter as NewsVideoCommentAdapter).commentList.firstOrNull()?.content == text }
        assertEquals("", activity.findViewById<EditText>(R.id.editCommon).text.toString())
        val onServer = StandIn.get(server, "/api/plus/comment/list-for-info/v2/111", null)
        assertTrue(onServer.toString().contains(text))
    }

    @Test
    fun commentsStayClosedWithoutLogin() {
        // Null login info leaves this test with no signed-in user.
        Login.saveLoginInfo(null)
        val activity = open("105")
        firstPage(activity).imgComment.performClick()
        // A fixed wait, because the check is that nothing appears.
        StandIn.settle(300)
        assertTrue(!activity.findViewById<android.view.View>(R.id.llCommentBody).isShown)
    }
}
