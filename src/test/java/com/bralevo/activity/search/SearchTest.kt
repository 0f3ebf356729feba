/*
 * Drives SearchActivity against the StandInTest backend. Each test opens the activity through its
 * own start call, types a keyword and fires the IME search action. It then reads the news and
 * service tabs' list models and the history list. openSearch must run first, and since search only
 * sets text and fires the action, every test waits or settles before asserting. The news and
 * services helpers cast each model, so a row of another type in either list fails with a
 * ClassCastException.
 */
package com.bralevo.activity.search

import com.bralevo.activity.StandIn
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bralevo.activity.StandInTest
import com.bralevo.activity.ui.search.SearchActivity
import com.bralevo.activity.ui.search.SearchListFragment
import com.drake.brv.utils.models
import com.ixroren.http.bean.response.search.ApiInfoSearchV2Response
import com.ixroren.http.bean.response.service.ServiceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search news and services (SearchActivity with its news and service tabs). */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StandInTest() {

    /** SearchActivity as the home header's search icon opens it (news tab first). */
    private fun openSearch(): SearchActivity {
        // SearchActivity.start only fires an intent from this themed caller; the activity is built
        // from the intent the shadow recorded, so the "TYPE_XW" extra the real opener sets reaches
        // it.
        val caller = StandIn.themed()
        SearchActivity.start(caller, "TYPE_XW")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Lets the page's startup work run for 300 ms so both tab fragments exist before a keyword
        // is typed.
        StandIn.settle(300)
        return activity
    }

    private fun search(activity: SearchActivity, keyword: String) {
        // The keyword goes through the edit text and the IME search action, the same path as the
        // keyboard's search key, so the activity's own checks on the text apply.
        activity.binding.searchEditText.setText(keyword)
        activity.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Titles of the news tab's rows in list order; an unset model list reads as empty rather than
     * null.
     */
    private fun news(fragment: SearchListFragment) =
        fragment.binding.searchList.models.orEmpty().map { (it as ApiInfoSearchV2Response).title }

    private fun services(fragment: SearchListFragment) =
        fragment.binding.serviceList.models.orEmpty().map { (it as ServiceResponse.Item).title }

    @Test
    fun aKeywordSearchShowsTheStandInsMatches() {
        val activity = openSearch()
        search(activity, "热线")

        // The two tabs answer separately, so the wait holds until each list has rows.
        StandIn.waitUntil { news(activity.xwFragment).isNotEmpty() && services(activity.fwFragment).isNotEmpty() }
        StandIn.settle(1000)   // a second answer, were one asked for, would be in by now
        // The lists are compared exactly, so a repeated request that added a second copy of a row
        // would fail here: two news titles and one service title for 热线.
        assertEquals(listOf("冬季供暖全面开启，热线24小时受理", "市民热线十二月办理情况通报"), news(activity.xwFragment))
        assertEquals(listOf("12345热线"), services(activity.fwFragment))
        // firstBody goes from visible to gone once a search runs; the refused search below keeps
        // it visible.
        assertEquals(View.GONE, activity.binding.firstBody.visibility)
        // The keyword is recorded once in the history list.
        assertEquals(listOf("热线"), activity.binding.searchHistoryList.models)
    }

    @Test
    fun eachHitIsOneRowShowingItsTitleSourceAndTime() {
        val activity = openSearch()
        search(activity, "热线")
        StandIn.waitUntil { news(activity.xwFragment).isNotEmpty() }
        StandIn.settle(1000)
        // Laying out the decor view gives the list child views to read; without it childCount can
        // be zero.
        StandIn.layOut(activity.window.decorView)

        val list = activity.xwFragment.binding.searchList
        // One list of texts per row child, read in on-screen order.
        val rows = (0 until list.childCount).map { StandIn.texts(list.getChildAt(it)) }
        val titles = listOf("冬季供暖全面开启，热线24小时受理", "市民热线十二月办理情况通报")
        // Each row's first text that is a title, so rows must appear in the same order as the
        // titles; a row without a title gives null and fails.
        assertEquals(titles, rows.map { row -> row.firstOrNull { it in titles } })
        for (row in rows) {
            assertTrue("$row", "融媒体中心" in row)
            // The time pattern is four-digit year, month, day, then hours and minutes, for example
            // 2023-11-15 08:30.
            assertTrue("$row", row.any { Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}""").containsMatchIn(it) })
        }
        val title = StandIn.findText(list.getChildAt(0), titles[0]) as TextView
        // single() demands exactly one ForegroundColorSpan on the title, so the keyword is
        // coloured once even though the title contains more text.
        val red = (title.text as Spanned).getSpans(0, title.text.length, ForegroundColorSpan::class.java).single()
        // The span covers exactly the keyword's characters, no more and no less.
        assertEquals("热线", title.text.substring((title.text as Spanned).getSpanStart(red), (title.text as Spanned).getSpanEnd(red)))
        assertEquals(0xFFEE2626.toInt(), red.foregroundColor)
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        val activity = openSearch()
        // A keyword of three spaces must be refused just like an empty one.
        search(activity, "   ")
        StandIn.settle(800)

        // A refused search shows the toast and leaves the panel, the news list and the history
        // untouched.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.binding.firstBody.visibility)
        assertTrue(news(activity.xwFragment).isEmpty())
        assertTrue(activity.binding.searchHistoryList.models.orEmpty().isEmpty())
    }
}
