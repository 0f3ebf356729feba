/*
 * Robolectric tests host ActivityFragment or TopicSquareMainFragment and read the square's posts
 * from the first pager page's list. page() reaches a pager page's binding through the pager's
 * internal RecyclerView and returns null while that page is not bound, so posts() yields an empty
 * list and the waits on it keep polling rather than throwing. The screening test signs in, screens
 * a post through its popup, and then checks both SPSetting's stored ids and a newly hosted
 * fragment, which must leave the screened post out as well.
 */
package com.bralevo.activity.accounts

import com.bralevo.activity.StandIn
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding
import com.bralevo.activity.fragment.ActivityFragment
import com.bralevo.activity.fragment.ActivityItemFragment
import com.bralevo.activity.fragment.TopicSquareMainFragment
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPSetting
import com.drake.brv.utils.models
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.ixroren.http.bean.response.topicSquare.TalkHomeInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The activity tab — its activities, then its topic square: browse the stand-in's topics and posts and screen one out. */
@RunWith(RobolectricTestRunner::class)
class TopicSquareTest : StandInTest() {

    private fun openSquare() = StandIn.host(TopicSquareMainFragment())

    @Suppress("UNCHECKED_CAST")
    private fun page(fragment: TopicSquareMainFragment, position: Int): FragmentTopicSquareListBinding? {
        val pages = fragment.binding.viewPager.getChildAt(0) as RecyclerView
        // The nullable cast turns a missing holder into null instead of a ClassCastException.
        return (pages.findViewHolderForAdapterPosition(position) as BindingViewHolder<FragmentTopicSquareListBinding>?)?.viewBinding
    }

    private fun firstPage(fragment: TopicSquareMainFragment): RecyclerView? = page(fragment, 0)?.list

    private fun posts(fragment: TopicSquareMainFragment) =
        firstPage(fragment)?.models.orEmpty().filterIsInstance<TalkHomeContentsResponse>()

    private fun openActivityTab() = StandIn.host(ActivityFragment())

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")                  // a phone's 1080×1920
    fun theActivityTabListsActivitiesAndItsSquareShowsTheStandInsPosts() {
        val tab = openActivityTab()

        StandIn.waitUntil { StandIn.findText(tab.requireView(), "寻找城市最美志愿者") != null }
        // By the time the first activity's title shows, fragment2 must already be the activity
        // list.
        assertTrue(tab.fragment2 is ActivityItemFragment)
        tab.binding.select2Body.performClick()
        // The settle lets the tab switch create fragment3; without it, the cast on the next line
        // could meet a null or different fragment.
        StandIn.settle(100)
        val fragment = tab.fragment3 as TopicSquareMainFragment

        StandIn.waitUntil { posts(fragment).size == 3 }
        val topics = fragment.binding.itemNewsChoiceShellList.models.orEmpty().filterIsInstance<TalkHomeInfoResponse>()
        assertEquals(listOf("#冬日随手拍#", "#我为城市更新献一策#"), topics.map { it.title })
        // The posts must keep the order c1, c2, c3, which the screening test relies on when c2 is
        // taken out.
        assertEquals(listOf("c1", "c2", "c3"), posts(fragment).map { it.id })
        StandIn.waitUntil { firstPage(fragment)!!.findViewHolderForAdapterPosition(0) != null }   // laid out on the next frame
        val first = firstPage(fragment)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(StandIn.texts(first).toString(), StandIn.texts(first).contains("#冬日随手拍# 初雪后的街角"))
        // R.id.textGiveUp must show "3" for the first post, and txtSubTitle its topic title.
        assertEquals("3", first.findViewById<TextView>(R.id.textGiveUp).text.toString())
        assertEquals("#冬日随手拍#", first.findViewById<TextView>(R.id.txtSubTitle).text.toString())
        assertTrue(firstPage(fragment)!!.height >= first.height)          // the page has room for a post

        // A hot topic opens its page; "更多" lists all topics.
        StandIn.settle(600)                                                 // the app drops a second jump within 500 ms
        fragment.binding.itemNewsChoiceShellList.getChildAt(0).performClick()
        val host = shadowOf(tab.requireActivity())
        assertEquals(server.baseUrl() + "/mobile/talk/tp1.html", host.nextStartedActivity.getStringExtra("webUrl"))
        fragment.binding.itemNewsChoiceShellMore.performClick()
        val all = Robolectric.buildActivity(ContainerActivity::class.java, host.nextStartedActivity).setup().get().findViewById<RecyclerView>(R.id.list)
        // Two laid-out rows means both topics are bound before their texts are read.
        StandIn.waitUntil { all.childCount == 2 }
        assertTrue(StandIn.texts(all).contains("#我为城市更新献一策#"))

        // The second page holds the followed accounts' posts: none here, so accounts to follow are offered.
        fragment.binding.btnMySubscribe.performClick()
        // isShown is true only when the button and all its ancestors are visible, so this waits
        // until page 1 has actually shown its empty state.
        StandIn.waitUntil { page(fragment, 1)?.refreshLayout?.findViewById<View>(R.id.btnGoSubscribe)?.isShown == true }
        assertTrue(page(fragment, 1)!!.list.models.orEmpty().isEmpty())
    }

    @Test
    fun searchingTheActivityListKeepsOnlyMatchingActivities() {
        val tab = openActivityTab()
        StandIn.waitUntil { StandIn.findText(tab.requireView(), "寻找城市最美志愿者") != null }
        // The search box and button live in fragment2's view, and results are searched within that
        // same root.
        val list = tab.fragment2!!.requireView()

        list.findViewById<EditText>(R.id.edit).setText("读书")
        list.findViewById<View>(R.id.searchImage).performClick()

        // Both conditions are checked in one pass, so the wait ends only once the unmatching
        // activity has gone from the list.
        StandIn.waitUntil { StandIn.findText(list, "秋季读书月") != null && StandIn.findText(list, "寻找城市最美志愿者") == null }
    }

    @Test
    fun aScreenedPostLeavesTheListAndStaysHidden() {
        Login.save(StandIn.login(server))
        val fragment = openSquare()
        StandIn.waitUntil { posts(fragment).size == 3 }
        // Scrolling to c2 and settling gives position 1 a laid-out holder before its more button
        // is clicked.
        firstPage(fragment)!!.scrollToPosition(1)
        StandIn.settle(200)

        firstPage(fragment)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgMore).performClick()
        StandIn.settle(300)
        // The screening popup is a dialog; its decorView is searched for the reason text and the
        // submit button.
        val popup = ShadowDialog.getLatestDialog()!!.window!!.decorView
        StandIn.findText(popup, "内容重复")!!.performClick()
        popup.findViewById<View>(R.id.submit).performClick()

        // Only c2 leaves the list; c1 and c3 keep their order.
        StandIn.waitUntil { posts(fragment).map { it.id } == listOf("c1", "c3") }
        assertTrue(SPSetting.topicScreenIds(RuntimeEnvironment.getApplication()).contains("c2"))
        // A newly hosted fragment must still hide c2, so the screening survives beyond the
        // fragment where it was made.
        val again = openSquare()
        StandIn.waitUntil { posts(again).isNotEmpty() }
        assertEquals(listOf("c1", "c3"), posts(again).map { it.id })
    }
}
