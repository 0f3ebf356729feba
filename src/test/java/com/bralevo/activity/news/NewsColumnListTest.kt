/*
 * Robolectric tests of column news screens. Most of them open a column through open(), which
 * builds NewsMenuTabActivity from an intent with columnId, columnName and status "0" and waits for
 * its NewsItemFragment. They then read both the rows NewsAdapter holds and the texts actually laid
 * out. The other tests start from the main screen, compare the live Timer threads before and after
 * a column's lifecycle, or drive ImageHandler on a bare pager with the main looper's clock.
 */
package com.bralevo.activity.news

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.Constant
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.start.StartSupport
import com.bralevo.activity.ui.zs_hao.ZSHaoFragment
import com.drake.brv.utils.models
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.fragment.NewsItemFragment
import com.bralevo.activity.util.viewpageUtil.DecoratorViewPager
import com.bralevo.activity.util.viewpageUtil.ImageHandler
import com.bralevo.activity.util.viewpageUtil.MyPageAdapter
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A column's news list (NewsItemFragment + MainNewsJSON + NewsAdapter) inside the column
 * page NewsMenuTabActivity, as SkipActivityInfoUtil opens it for a "1001" item.
 */
@RunWith(RobolectricTestRunner::class)
class NewsColumnListTest : StandInTest() {

    /**
     * Returns the activity with its first NewsItemFragment; if the wait runs out without one,
     * first throws.
     */
    private fun open(columnId: String, name: String): Pair<NewsMenuTabActivity, NewsItemFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsMenuTabActivity::class.java)
                .putExtra("columnId", columnId).putExtra("columnName", name).putExtra("status", "0")
        val activity = Robolectric.buildActivity(NewsMenuTabActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is NewsItemFragment } }
        return activity to activity.supportFragmentManager.fragments.first { it is NewsItemFragment } as NewsItemFragment
    }

    @Test
    fun columnPageListsTheColumnsNews() {
        val (activity, fragment) = open("2", "本地")
        val list = fragment.binding.mainNewsList
        // Requires the list to be visible with at least three items, so it is neither in the
        // failed state nor still empty.
        assertTrue("list shown", idleUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) >= 3 })

        // Titles come from the adapter's data, so rows outside the screen count too.
        val titles = (list.adapter as NewsAdapter).getMAppList().map { it.post_title }
        assertTrue(titles.toString(), titles.contains("区图书馆新馆开放，藏书逾百万册"))
        assertTrue(titles.toString(), titles.contains("镇街道路提升工程完工"))
        StandIn.layOut(activity.window.decorView)            // the page leaves the list the screen, and every row fits
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("镇街道路提升工程完工", "图集：非遗年货市集")))
    }

    @Test
    fun theThinkTankModulesOpenAReportAndAnExpert() {
        val (activity, fragment) = open("1", "推荐")
        val list = fragment.binding.mainNewsList
        // More than three items means the first page has arrived before load-more asks for the
        // second.
        StandIn.waitUntil { (list.adapter?.itemCount ?: 0) > 3 }
        fragment.binding.refreshLayout.autoLoadMore()         // the modules come on the second page
        val rows = (list.adapter as NewsAdapter).getMAppList()
        StandIn.waitUntil { rows.any { it.post_type == "17" } }
        // Scrolls the report row into view and lays out again so its view holder exists.
        list.scrollToPosition(rows.indexOfFirst { it.post_type == "16" })
        StandIn.layOut(activity.window.decorView)
        val reports = list.findViewHolderForAdapterPosition(rows.indexOfFirst { it.post_type == "16" })!!.itemView
        // Checks the module's texts exactly and in order.
        assertEquals(listOf("智库报告", "更多"), texts(reports))
        NewsTestSupport.pastClickGuard()
        reports.findViewById<View>(R.id.think_report_img_1).performClick()
        // The tapped report's id travels as the "id" extra of the started intent; the expert tap
        // below passes "b1" the same way.
        assertEquals("122", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
        list.scrollToPosition(rows.indexOfFirst { it.post_type == "17" })
        StandIn.layOut(activity.window.decorView)
        val experts = list.findViewHolderForAdapterPosition(rows.indexOfFirst { it.post_type == "17" })!!.itemView
        assertTrue(texts(experts).toString(), texts(experts).contains("王教授"))
        NewsTestSupport.pastClickGuard()
        experts.findViewById<View>(R.id.think_bigsht_item_linear_1).performClick()
        assertEquals("b1", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun theAccountsColumnsFeaturedPageLoadsWhenItsColumnOpens() {
        val main = StartSupport.main(RuntimeEnvironment.getApplication() as AlberiaApplication)
        // The predicate never holds, so this only runs the main looper for 1500 ms to let the
        // start finish.
        idleUntil(1500) { false }
        StandIn.layOut(main.window.decorView)
        // Y coordinate of the view's top, in window pixels.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val tab = StandIn.findText(main.window.decorView, "万家号")!!
        assertTrue("the column tabs sit in a bar above the pages", top(tab) + tab.height <= top(main.findViewById(R.id.category_pager)))
        StandIn.findText(main.window.decorView, "政务")!!.performClick()
        // Type "9" picks the column whose page is checked after the "政务" tab is tapped.
        val affairs = Constant.categoryList.first { it.type == "9" }.fragment!!
        StandIn.waitUntil { affairs.view != null }
        assertFalse(texts(affairs.requireView()).contains("Updata version"))
        tab.performClick()    // the column's tab

        val column = Constant.categoryList.first { it.type == "20" }.fragment as ZSHaoFragment
        // Child 0 of the pager is cast to RecyclerView, and the wait needs one of its pages bound
        // before that page's list is read.
        StandIn.waitUntil { column.view != null && (column.binding.viewPager.getChildAt(0) as RecyclerView).childCount > 0 }
        val featured = (column.binding.viewPager.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<RecyclerView>(R.id.list)
        StandIn.waitUntil { featured.visibility == View.VISIBLE && featured.models.orEmpty().isNotEmpty() }
        // Expands the list so every row is laid out and its text can be read.
        StandIn.expand(featured)
        assertTrue(texts(featured).toString(), texts(featured).contains("城东街道"))
    }

    @Test
    fun closingAColumnStopsItsHeadlineTicker() {
        // Live threads whose names start with "Timer-", the default names java.util.Timer gives
        // its threads.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()
        val before = timers()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsMenuTabActivity::class.java)
                .putExtra("columnId", "9").putExtra("columnName", "专题").putExtra("status", "0")
        val page = Robolectric.buildActivity(NewsMenuTabActivity::class.java, intent).setup()
        idleUntil { page.get().supportFragmentManager.fragments.any { it is NewsItemFragment } }
        val list = (page.get().supportFragmentManager.fragments.first { it is NewsItemFragment } as NewsItemFragment).binding.mainNewsList
        // the column's headline ("headerList" of its answer) scrolls its title in a ticker
        assertTrue(idleUntil { (list.adapter as NewsAdapter?)?.getMAppList().orEmpty().any { it.post_type == "-1" } })
        StandIn.layOut(page.get().window.decorView)
        // Keeps only the timers the page started; for example, before = {Timer-0} and now
        // {Timer-0, Timer-2} gives {Timer-2}.
        val ticker = timers() - before
        assertTrue(texts(list).toString(), texts(list).any { it.contains("城市更新专题系列报道") } && ticker.isNotEmpty())

        // Takes the activity through pause, stop and destroy, after which each of those new timer
        // threads has up to 2000 ms to end.
        page.pause().stop().destroy()
        assertTrue("the ticker's timer still runs", idleUntil(2000) { ticker.none { it.isAlive } })
    }

    @Test
    fun unknownColumnShowsTheRetryImage() {
        val (_, fragment) = open("999", "无此栏目")
        // An id the server has no column for ends in the failed layout, with its retry button
        // shown.
        assertTrue(idleUntil { fragment.failedBinding.failedBgBtn.visibility == View.VISIBLE })
        assertEquals(View.GONE, fragment.binding.mainNewsList.visibility)
    }

    @Test
    fun aPausedBannerStaysAndAResumedOneAdvancesOncePerInterval() {
        val context = RuntimeEnvironment.getApplication()
        val pager = DecoratorViewPager(context, Robolectric.buildAttributeSet().build())
        // Three plain pages; the pager is built without an activity.
        pager.adapter = MyPageAdapter(List(3) { View(context) }, 3)
        val timer = ImageHandler(pager)                      // the advert row's IniViewPager drives its pager so
        fun wait(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Schedules one advance MSG_DELAY ahead, then pauses before it is due.
        timer.sendEmptyMessageDelayed(timer.MSG_UPDATE_IMAGE, timer.MSG_DELAY)
        timer.sendEmptyMessage(timer.MSG_KEEP_SILENT)        // paused while the next advance waits
        // Twice the delay passes while paused, and the pager stays on page 0.
        wait(2 * timer.MSG_DELAY)
        assertEquals(0, pager.currentItem)
        timer.sendEmptyMessage(timer.MSG_BREAK_SILENT)
        timer.sendEmptyMessage(timer.MSG_BREAK_SILENT)       // resumed again while its advance waits
        // After one delay plus 100 ms, the double resume must give exactly one step, to page 1,
        // where two queued advances would have reached page 2.
        wait(timer.MSG_DELAY + 100)
        assertEquals(1, pager.currentItem)
    }
}
