package com.bralevo.activity.search

import com.bralevo.activity.StandIn
import android.view.View
import android.view.inputmethod.EditorInfo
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

/** J24: search news and services (SearchActivity with its news and service tabs). */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StandInTest() {

    /** SearchActivity as the home header's search icon opens it (news tab first). */
    private fun openSearch(): SearchActivity {
        val caller = StandIn.themed()
        SearchActivity.start(caller, "TYPE_XW")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        StandIn.settle(300)
        return activity
    }

    private fun search(activity: SearchActivity, keyword: String) {
        activity.binding.searchEditText.setText(keyword)
        activity.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun news(fragment: SearchListFragment) =
        fragment.binding.searchList.models.orEmpty().map { (it as ApiInfoSearchV2Response).title }

    private fun services(fragment: SearchListFragment) =
        fragment.binding.serviceList.models.orEmpty().map { (it as ServiceResponse.Item).title }

    @Test
    fun aKeywordSearchShowsTheStandInsMatches() {
        val activity = openSearch()
        search(activity, "热线")

        StandIn.waitUntil { news(activity.xwFragment).isNotEmpty() && services(activity.fwFragment).isNotEmpty() }
        // (the tab loads once for showLoading and once for refresh, so a page may arrive twice)
        assertEquals(listOf("冬季供暖全面开启，热线24小时受理", "市民热线十二月办理情况通报"), news(activity.xwFragment).distinct())
        assertEquals(listOf("12345热线"), services(activity.fwFragment))
        assertEquals(View.GONE, activity.binding.firstBody.visibility)
        assertEquals(listOf("热线"), activity.binding.searchHistoryList.models)
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        val activity = openSearch()
        search(activity, "   ")
        StandIn.settle(800)

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.binding.firstBody.visibility)
        assertTrue(news(activity.xwFragment).isEmpty())
        assertTrue(activity.binding.searchHistoryList.models.orEmpty().isEmpty())
    }
}
