package com.bralevo.activity.news

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.SpecialTopicsActivity
import com.bralevo.activity.TownNewsActivity
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J12: town news (TownNewsActivity) and a special topic (SpecialTopicsActivity), as SkipActivityInfoUtil opens them. */
@RunWith(RobolectricTestRunner::class)
class TownAndTopicTest : StandInTest() {

    /** Opens [cls] with the [extras] SkipActivityInfoUtil gives it. */
    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the page under [root] shows all of [expected]. */
    private fun assertShows(root: View, vararg expected: String) {
        val shown = idleUntil { texts(root).containsAll(expected.toList()) }
        assertTrue(texts(root).toString(), shown)
    }

    @Test
    fun townNewsListsTheTownsAndTheirNews() {
        val activity = open(TownNewsActivity::class.java, "column_type" to "1", "column_id" to "2")
        // Town 0 ("镇街·全部") lists the news of every town.
        assertShows(activity.window.decorView, "区图书馆新馆开放，藏书逾百万册", "镇街道路提升工程完工")
    }

    @Test
    fun specialTopicShowsItsHeading() {
        val activity = open(SpecialTopicsActivity::class.java, "stId" to "107", "link" to "")
        // The topic's own title and summary from the stand-in head the page.
        assertShows(activity.window.decorView, "专题：2026年城市发展回顾", "回顾这一年城市发展的重要时刻。")
    }

    @Test
    fun missingSpecialTopicListsNothing() {
        val activity = open(SpecialTopicsActivity::class.java, "stId" to "no-such-topic", "link" to "")
        idleUntil(3000) { false }
        val list = activity.findViewById<View>(com.bralevo.activity.R.id.main_news_list)
        assertTrue(list.visibility != View.VISIBLE)
        assertTrue(!texts(activity.window.decorView).contains("城市更新计划发布，老旧小区改造年内启动"))
    }
}
