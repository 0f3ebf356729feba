package com.bralevo.activity.news

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.SpecialTopicsActivity
import com.bralevo.activity.TownNewsActivity
import com.bralevo.activity.news.NewsTestSupport.texts
import com.bralevo.activity.news.NewsTestSupport.waitUntil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J12: town news (TownNewsActivity) and a special topic (SpecialTopicsActivity), as SkipActivityInfoUtil opens them. */
@RunWith(RobolectricTestRunner::class)
class TownAndTopicTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            NewsTestSupport.server()
        }
    }

    @Test
    fun townNewsListsTheTownsAndTheirNews() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TownNewsActivity::class.java)
                .putExtra("column_type", "1").putExtra("column_id", "2")
        val activity = Robolectric.buildActivity(TownNewsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Town 0 ("镇街·全部") lists the news of every town.
        val shown = waitUntil { texts(root).containsAll(listOf("区图书馆新馆开放，藏书逾百万册", "镇街道路提升工程完工")) }
        assertTrue(texts(root).toString(), shown)
    }

    @Test
    fun specialTopicShowsItsHeading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpecialTopicsActivity::class.java)
                .putExtra("stId", "107").putExtra("link", "")
        val activity = Robolectric.buildActivity(SpecialTopicsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The topic's own title and summary from the stand-in head the page.
        val shown = waitUntil { texts(root).containsAll(listOf("专题：2026年城市发展回顾", "回顾这一年城市发展的重要时刻。")) }
        assertTrue(texts(root).toString(), shown)
    }

    @Test
    fun missingSpecialTopicListsNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpecialTopicsActivity::class.java)
                .putExtra("stId", "no-such-topic").putExtra("link", "")
        val activity = Robolectric.buildActivity(SpecialTopicsActivity::class.java, intent).setup().get()
        waitUntil(3000) { false }
        val list = activity.findViewById<android.view.View>(com.bralevo.activity.R.id.main_news_list)
        assertTrue(list.visibility != android.view.View.VISIBLE)
        assertTrue(!texts(activity.window.decorView).contains("城市更新计划发布，老旧小区改造年内启动"))
    }

}
