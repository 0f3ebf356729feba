package com.bralevo.activity.media

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.ShortVideoActivity
import com.bralevo.activity.StandIn
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.util.Login
import com.bralevo.activity.video.R
import com.bralevo.activity.video.player.feed.FeedView
import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The short-video feed (ContainerActivity VideoList → FeedFragment2) lists the stand-in's short
 * videos page by page; a tapped video opens ShortVideoActivity on the list from that video on,
 * which pages on from the feed's page, a page per video, and shows the video's comments in a sheet
 * over it, where a comment is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFeedTest {
    private val server = StandIn.server()

    private fun feed(): Pair<ContainerActivity, FeedView> {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContainerActivity.start(home, ContainerActivity.FragmentContainer.VideoList)
        val intent: Intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val feedView = activity.findViewById<FeedView>(com.bralevo.activity.R.id.feed_ac_feed_view)
        return activity to feedView
    }

    private fun rows(feedView: FeedView): RecyclerView =
        (feedView.getChildAt(0) as SmartRefreshLayout).getChildAt(0) as RecyclerView

    @Test
    fun feedPagesAndOpensTheTappedVideo() {
        Login.saveLoginInfo(StandIn.login(server))
        val (activity, feedView) = feed()
        StandIn.waitUntil { feedView.data.size == 3 }
        assertEquals("视频：跨江大桥合龙现场", feedView.data[0].title)

        // Load-more asks for the next page; the stand-in has no more, so the list stays as it was.
        (feedView.getChildAt(0) as SmartRefreshLayout).autoLoadMore()
        StandIn.settle()
        assertEquals(3, feedView.data.size)

        StandIn.expand(rows(feedView), 800)                  // a row and a half in view
        rows(feedView).smoothScrollToPosition(1)            // the second video comes into view and plays its media
        StandIn.waitUntil { rows(feedView).findViewHolderForAdapterPosition(1) != null }
        val row = rows(feedView).findViewHolderForAdapterPosition(1)!!.itemView as FeedListItemView
        StandIn.waitUntil { row.playerView.isPlaying }
        assertEquals(server.baseUrl() + "/media/video-111.mp4", row.videoModel.playUrl)
        row.playerView.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ShortVideoActivity::class.java.name, open.component!!.className)

        val player = Robolectric.buildActivity(ShortVideoActivity::class.java, open).setup().get()
        val pager = player.findViewById<RecyclerView>(R.id.rv_super_short_video)
        StandIn.waitUntil { (pager.adapter?.itemCount ?: 0) >= 2 }
        StandIn.layOut(player.window.decorView)
        val first = pager.findViewHolderForAdapterPosition(0) as ShortVideoPlayAdapter.VideoViewHolder
        assertEquals(pager.height, first.itemView.height)                 // one video a page
        assertEquals(feedView.data[1].id, (pager.adapter as ShortVideoPlayAdapter).list[0].id)
        assertEquals(feedView.data[1].id, first.txVideoBaseView.videoModel.id)
        StandIn.waitUntil { first.txVideoBaseView.currentPlayer != null }
        assertEquals(server.baseUrl() + "/media/video-111.mp4", first.txVideoBaseView.currentPlayer.url)

        // The comment button opens the sheet over the page; a comment sent there is listed when the video opens again.
        val edit = player.findViewById<EditText>(R.id.editCommon)
        assertFalse(edit.isShown)
        first.itemView.findViewById<View>(R.id.imgComment).performClick()
        assertTrue(edit.isShown)
        edit.setText("夜市真热闹")
        player.findViewById<View>(R.id.btnSend).performClick()
        StandIn.waitUntil { edit.text.isEmpty() }
        row.playerView.performClick()
        val again = Robolectric.buildActivity(ShortVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        StandIn.settle(300)
        StandIn.layOut(again.window.decorView)
        again.findViewById<RecyclerView>(R.id.rv_super_short_video).getChildAt(0).findViewById<View>(R.id.imgComment).performClick()
        val comments = again.findViewById<RecyclerView>(R.id.feed_detail_layout_rv)
        StandIn.waitUntil { (comments.adapter?.itemCount ?: 0) > 0 }
        StandIn.expand(comments)
        assertTrue(StandIn.texts(comments).contains("夜市真热闹"))
    }

    @Test
    fun aVideoOpenedByItsIdIsFollowedByTheFeedsFirstPageOnce() {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShortVideoActivity.startForResult(home, null, null, false, "", 1, "", 111)
        val player = Robolectric.buildActivity(ShortVideoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pager = player.findViewById<RecyclerView>(R.id.rv_super_short_video)
        StandIn.waitUntil { (pager.adapter?.itemCount ?: 0) > 1 }
        StandIn.settle()
        assertEquals(4, pager.adapter!!.itemCount)            // the video, then the feed's three
    }
}
