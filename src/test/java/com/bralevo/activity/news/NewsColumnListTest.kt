package com.bralevo.activity.news

import android.content.Intent
import android.view.View
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.Constant
import com.bralevo.activity.MainActivity
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.start.StartSupport
import com.bralevo.activity.ui.zs_hao.ZSHaoFragment
import com.drake.brv.utils.models
import com.tencent.mmkv.MMKV
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.fragment.NewsItemFragment
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J4/J12: a column's news list (NewsItemFragment + MainNewsJSON + NewsAdapter) inside the column
 * page NewsMenuTabActivity, as SkipActivityInfoUtil opens it for a "1001" item.
 */
@RunWith(RobolectricTestRunner::class)
class NewsColumnListTest : StandInTest() {

    private fun open(columnId: String, name: String): Pair<NewsMenuTabActivity, NewsItemFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsMenuTabActivity::class.java)
                .putExtra("columnId", columnId).putExtra("columnName", name).putExtra("status", "0")
        val activity = Robolectric.buildActivity(NewsMenuTabActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is NewsItemFragment } }
        return activity to activity.supportFragmentManager.fragments.first { it is NewsItemFragment } as NewsItemFragment
    }

    @Test
    fun columnPageListsTheColumnsNews() {
        val (_, fragment) = open("2", "本地")
        val list = fragment.binding.mainNewsList
        assertTrue("list shown", idleUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) >= 3 })

        val titles = (list.adapter as NewsAdapter).getMAppList().map { it.post_title }
        assertTrue(titles.toString(), titles.contains("区图书馆新馆开放，藏书逾百万册"))
        assertTrue(titles.toString(), titles.contains("镇街道路提升工程完工"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).toString(), texts(list).contains("镇街道路提升工程完工"))
    }

    @Test
    fun theAccountsColumnsFeaturedPageLoadsWhenItsColumnOpens() {
        val app = RuntimeEnvironment.getApplication() as AlberiaApplication
        StartSupport.acceptedStart(app)
        StartSupport.loadColumns(app)
        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(1500) { false }
        StandIn.findText(main.window.decorView, "万家号")!!.performClick()    // the column's tab

        val column = Constant.categoryList.first { it.type == "20" }.fragment as ZSHaoFragment
        StandIn.waitUntil { column.view != null && (column.binding.viewPager.getChildAt(0) as RecyclerView).childCount > 0 }
        val featured = (column.binding.viewPager.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<RecyclerView>(R.id.list)
        StandIn.waitUntil { featured.visibility == View.VISIBLE && featured.models.orEmpty().isNotEmpty() }
        StandIn.expand(featured)
        assertTrue(texts(featured).toString(), texts(featured).contains("城东街道"))
    }

    @Test
    fun unknownColumnShowsTheRetryImage() {
        val (_, fragment) = open("999", "无此栏目")
        assertTrue(idleUntil { fragment.failedBinding.failedBgBtn.visibility == View.VISIBLE })
        assertEquals(View.GONE, fragment.binding.mainNewsList.visibility)
    }
}
