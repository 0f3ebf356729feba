/*
 * Robolectric test that builds ReadNewsActivity, taps its two paper buttons in turn and checks
 * each recorded Intent. The daily's URL carries today's date, and the pictorial's URL is fixed
 * under the server's base URL.
 */
package com.bralevo.activity.news

import com.bralevo.activity.StandIn
import android.view.View
import com.bralevo.activity.R
import com.bralevo.activity.ReadNewsActivity
import com.bralevo.activity.StandInTest
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.StandIn.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The e-paper page (ReadNewsActivity → NewsPaperFragment) opens each paper in the web screen. */
@RunWith(RobolectricTestRunner::class)
class EPaperTest : StandInTest() {

    @Test
    fun paperButtonsOpenTodaysPaperAndThePictorial() {
        val activity = Robolectric.buildActivity(ReadNewsActivity::class.java).setup().get()
        // The buttons belong to the page's fragment, so the test waits until they are in the view
        // tree.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.paper_zsrb_btn) != null })

        NewsTestSupport.pastClickGuard()
        activity.findViewById<View>(R.id.paper_zsrb_btn).performClick()
        val paper = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, paper.component?.className)
        assertEquals("中山日报", paper.getStringExtra("title"))
        // Formatted in the default time zone as year, month and day in eight digits, which is the
        // form the paperdate parameter is compared against.
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        assertEquals(StandIn.server().baseUrl() + "/mobile/epaper/#/index-details?type=1&paperdate=$today&swipeIndex=0", paper.getStringExtra("webUrl"))

        NewsTestSupport.pastClickGuard()
        activity.findViewById<View>(R.id.paper_zszz_btn).performClick()
        // The first intent was already taken off the queue, so this next one belongs to the
        // pictorial tap.
        val pictorial = shadowOf(activity).nextStartedActivity
        assertEquals(StandIn.server().baseUrl() + "/mobile/pictorial/", pictorial.getStringExtra("webUrl"))
    }
}
