/*
 * Covers the town news, sub-column, column-menu and special-topic pages in Robolectric, against
 * the server that StandInTest provides. open builds any activity with string extras. assertShows
 * waits until every expected text is on screen and, on failure, reports what was shown. Taps that
 * open a screen are preceded by pastClickGuard and are followed by building the recorded intent by
 * hand. The filtering checks wait for one item to disappear before asserting on what remains,
 * because the lists reload asynchronously.
 */
package com.bralevo.activity.news

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.SpecialTopicsActivity
import com.bralevo.activity.TownNewsActivity
import com.bralevo.activity.fragment.NewsItemFragment
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Town news (TownNewsActivity) and a special topic (SpecialTopicsActivity), as SkipActivityInfoUtil opens them. */
@RunWith(RobolectricTestRunner::class)
class TownAndTopicTest : StandInTest() {

    /** Opens [cls] with the [extras] SkipActivityInfoUtil gives it. */
    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, String>): A {
        // Each pair becomes a string extra on an intent aimed at cls.
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the page under [root] shows all of [expected]. */
    private fun assertShows(root: View, vararg expected: String) {
        // Texts must match exactly, including any trailing space.
        val shown = idleUntil { texts(root).containsAll(expected.toList()) }
        // On failure the message lists the texts that were shown.
        assertTrue(texts(root).toString(), shown)
    }

    @Test
    fun townNewsListsTheTownsAndTheirNews() {
        // Opens column "2", "本地", with status "0".
        val column = open(NewsMenuTabActivity::class.java, "columnId" to "2", "columnName" to "本地", "status" to "0")
        // The news fragment is added asynchronously, so the test waits for it before reading its
        // binding.
        idleUntil { column.supportFragmentManager.fragments.any { it is NewsItemFragment } }
        val list = (column.supportFragmentManager.fragments.first { it is NewsItemFragment } as NewsItemFragment).binding.mainNewsList
        // The test waits for more than three rows, so the sub-column and sub-menu rows have
        // loaded.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 3 })
        StandIn.expand(list)
        NewsTestSupport.pastClickGuard()
        assertTrue(NewsTestSupport.clickText(list, "城区"))            // a sub-column: its own news, and a search over them
        val city = Robolectric.buildActivity(NewsMenuTabActivity::class.java, shadowOf(column).nextStartedActivity).setup().get()
        // The sub-column lists only its own news; the town item is checked as absent on the next
        // line.
        assertShows(city.window.decorView, "最新 ", "区图书馆新馆开放，藏书逾百万册", "市民热线十二月办理情况通报")
        assertFalse(texts(city.window.decorView).contains("镇街道路提升工程完工"))
        // Searching for "热线" narrows the list to the one matching item.
        city.findViewById<EditText>(R.id.search_edit_text).setText("热线")
        city.findViewById<View>(R.id.searchTextBtn).performClick()
        // The test waits for the non-matching item to leave before it checks what is left.
        assertTrue(idleUntil { !texts(city.window.decorView).contains("区图书馆新馆开放，藏书逾百万册") })
        assertShows(city.window.decorView, "市民热线十二月办理情况通报")

        NewsTestSupport.pastClickGuard()
        // The same list still holds the sub-menu row, after the guard has been waited out again.
        assertTrue(texts(list).toString(), NewsTestSupport.clickText(list, "乡镇动态"))   // the column's sub-menu row
        val town = shadowOf(column).nextStartedActivity
        assertEquals(TownNewsActivity::class.java.name, town.component?.className)
        val activity = Robolectric.buildActivity(TownNewsActivity::class.java, town).setup().get()
        // Town 0 ("镇街·全部") lists the news of every town.
        assertShows(activity.window.decorView, "镇街·全部 ", "区图书馆新馆开放，藏书逾百万册", "镇街道路提升工程完工")
        // The title opens the towns; 东区 lists its own news.
        activity.findViewById<View>(R.id.header_title_text).performClick()
        // The towns appear in a PopupWindow, read from the application shadow.
        val towns = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<GridView>(R.id.town_gridview)
        // Position 1 is the town after position 0, "全部".
        towns.performItemClick(null, 1, 0)
        // The test waits for the other town's news to leave before it checks 东区's list.
        assertTrue(idleUntil { !texts(activity.window.decorView).contains("镇街道路提升工程完工") })
        assertShows(activity.window.decorView, "镇街·东区 ", "区图书馆新馆开放，藏书逾百万册")
    }

    @Test
    fun aColumnMenuRowOpensTheMenuPageUnderTheColumnsName() {
        // Opens column "1", "首页".
        val column = open(NewsMenuTabActivity::class.java, "columnId" to "1", "columnName" to "首页", "status" to "0")
        val list = column.findViewById<RecyclerView>(R.id.main_news_list)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 3 })
        // Scrolls to the row after the navigation row so that the row is laid out; if no row has
        // that title, indexOfFirst gives -1 and the scroll goes to 0.
        list.scrollToPosition((list.adapter as NewsAdapter).getMAppList().indexOfFirst { it.post_title == "生活服务栏目导航" } + 1)
        StandIn.expand(list)
        NewsTestSupport.pastClickGuard()
        assertTrue(texts(list).toString(), NewsTestSupport.clickText(list, "生活服务栏目导航"))
        val menu = Robolectric.buildActivity(NewsMenuTabActivity::class.java, shadowOf(column).nextStartedActivity).setup().get()
        // The menu page opens with "推荐" as its title.
        assertEquals("推荐", menu.findViewById<TextView>(R.id.header_title_text).text.toString())
    }

    @Test
    fun specialTopicShowsItsHeading() {
        // Opens topic "107" with an empty link.
        val activity = open(SpecialTopicsActivity::class.java, "stId" to "107", "link" to "")
        // The topic's own title and summary from the stand-in head the page.
        assertShows(activity.window.decorView, "专题：2026年城市发展回顾", "回顾这一年城市发展的重要时刻。")
    }

    @Test
    fun missingSpecialTopicListsNothing() {
        // No topic has this id.
        val activity = open(SpecialTopicsActivity::class.java, "stId" to "no-such-topic", "link" to "")
        // The condition never holds, so this only runs the looper for 3000 ms to let the request
        // finish.
        idleUntil(3000) { false }
        val list = activity.findViewById<View>(com.bralevo.activity.R.id.main_news_list)
        // The news list stays hidden, and the news item checked next is not shown.
        assertTrue(list.visibility != View.VISIBLE)
        assertTrue(!texts(activity.window.decorView).contains("城市更新计划发布，老旧小区改造年内启动"))
    }
}
