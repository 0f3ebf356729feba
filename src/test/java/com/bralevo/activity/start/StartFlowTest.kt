/*
 * Drives the launcher path through WelcomeImageActivity. On a first start, a consent dialog leads
 * to the guide pager, whose start button opens MainActivity. On later starts, the boot advert
 * counts down and can be skipped, or tapped to open its page, and a deep link opens its news page
 * once the countdown ends. Time moves only through StartSupport.advance on the main looper, and
 * each next screen is read from the activity shadow's started-intent queue. Stored state, such as
 * consent or the boot adverts in MMKV, is set before launch because the welcome screen reads it as
 * it starts.
 */
package com.bralevo.activity.start

import com.bralevo.activity.StandIn
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.WelcomeImageActivity
import com.bralevo.activity.db.AdvertsNewData
import com.bralevo.activity.db.AdvertsNewResponse
import com.bralevo.activity.util.AssignShared
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app opens from its launcher into WelcomeImageActivity and goes on to the main screen or a linked page. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication() as AlberiaApplication

    @Before
    fun clearJumpClock() {
        // The jump clock is a static field that outlives each test, so zeroing it stops an earlier
        // test's jump from blocking this test's first one.
        AlberiaApplication.skipActivityTime = 0      // activities jump at most once per 500 ms
    }

    /** The manifest's launcher entry, started as Android starts it. */
    private fun launch(intent: Intent? = null): WelcomeImageActivity {
        // Resolving the launcher intent through the package manager checks that the manifest still
        // names WelcomeImageActivity. A supplied intent, such as a deep link, is launched in its
        // place.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeImageActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(WelcomeImageActivity::class.java, intent ?: launcher).setup().get()
    }

    /**
     * Returns null when nothing was started. Robolectric removes each intent it hands back, so a
     * second call does not return the same start again.
     */
    private fun opened(activity: WelcomeImageActivity) = StartSupport.nextStarted(activity)?.component?.className

    @Test
    fun firstStartAsksConsentThenShowsTheGuideThenMain() {
        UMConfigure.isInit = false                                   // Umeng sets itself up once a process: this start is the first
        val activity = launch()
        // The consent views live in the dialog's window, not the activity, so they are looked up
        // through the latest dialog's window.
        val window = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }.window!!
        assertEquals("用户协议和隐私条款", window.findViewById<TextView>(R.id.text).text.toString())
        window.findViewById<View>(R.id.update_btn).performClick()          // 同 意: the SDKs start (initPrivate)

        // Slot 9 reads false once consent is given, the same value acceptedStart stores for a
        // later start.
        assertFalse("consent is stored", AssignShared.fetchBooleanShared(app, 9) as Boolean)
        // The columns arrive asynchronously after the SDKs start, so the test idles until slot 13
        // holds a column named 推荐.
        assertTrue("the backend's columns are kept", StandIn.idleUntil { AssignShared.fetchStringShared(app, 13).orEmpty().contains("推荐") })
        assertFalse("no Umeng version toast", ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))
        val guide = activity.findViewById<ViewPager>(R.id.guide_viewpaper)
        assertEquals(View.VISIBLE, guide.visibility)
        // Jumps straight to the last page. advance then lets the page-change handling run before
        // the start button's visibility is read.
        guide.currentItem = guide.adapter!!.count - 1
        StartSupport.advance(100)
        val start = activity.findViewById<View>(R.id.guide_btn)
        assertEquals("the start button shows on the last page", View.VISIBLE, start.visibility)
        assertEquals("立即体验", (start as TextView).text.toString())
        start.performClick()
        assertEquals(MainActivity::class.java.name, opened(activity))
        // The welcome screen finishes itself as it opens main.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterStartCountsDownTheBootAdThenOpensMain() {
        StartSupport.acceptedStart(app)
        val first = launch()                                       // the first start fetches the boot adverts
        // Blocks until the adverts fetched in the background are stored under ADVERT_INFO. Only
        // then does a second start have an advert to count down.
        StandIn.waitUntil { MMKV.defaultMMKV().decodeParcelable("ADVERT_INFO", AdvertsNewResponse::class.java) != null }
        // 6000 ms lets the first start's own countdown run out, so it has opened main before the
        // second launch.
        StartSupport.advance(6000)
        assertEquals(MainActivity::class.java.name, opened(first))
        // The first start's jump set the clock, so it is cleared again or the second start's jump
        // could be held back.
        AlberiaApplication.skipActivityTime = 0
        val activity = launch()
        val skip = activity.findViewById<TextView>(R.id.welcome_skip_btn)
        assertEquals("the stand-in's advert stays 3 s", "3 s", skip.text.toString())
        // With a 3 s advert the label starts at 3 s. After 1600 ms it reads 2 s and nothing has
        // started. After another 3000 ms, 4600 ms in all, the 3 s are long past and main opens.
        StartSupport.advance(1600)
        assertEquals("2 s", skip.text.toString())
        assertEquals(null, opened(activity))
        StartSupport.advance(3000)
        assertEquals(MainActivity::class.java.name, opened(activity))
    }

    @Test
    fun theSkipButtonOpensMainAtOnce() {
        StartSupport.acceptedStart(app)
        val activity = launch()
        // Waits past the half second before the advert is put up, so the skip button acts on a
        // running countdown.
        StartSupport.advance(600)
        activity.findViewById<View>(R.id.welcome_skip_btn).performClick()
        assertEquals(MainActivity::class.java.name, opened(activity))
    }

    @Test
    fun tappingTheBootAdOpensItsPage() {
        StartSupport.acceptedStart(app)
        // Five seconds keeps the countdown from ending during the 800 ms before the tap.
        bootAd(residenceSeconds = 5)
        val activity = launch()
        StartSupport.advance(800)                                  // the ad is put up half a second in
        // Until the window is measured and laid out the image has no height, so the 1920 check
        // needs this step.
        StandIn.layOut(activity.window.decorView)
        assertEquals("the advert fills the screen", 1920, activity.findViewById<View>(R.id.welcome_image).height)
        activity.findViewById<View>(R.id.welcome_image).performClick()
        val page = StartSupport.nextStarted(activity)!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The URL is searched among all extras, so the test does not depend on the key
        // WebViewActivity reads.
        assertTrue(page.extras!!.keySet().any { page.extras!!.get(it) == "https://app.news.example/ad/7.html" })
    }

    @Test
    fun aDeepLinkOpensItsNewsPageAfterTheCountdown() {
        StartSupport.acceptedStart(app)
        val url = "https://app.news.example/news/101.html"
        // The link uses the Intent URI form, with each S. part a string extra: id, title, image,
        // page URL and a summary made of 60 repeats.
        val link = "zsrbapp://app.news.example/open#Intent;S.id=101;S.title=" + Uri.encode("全市新闻") +
            ";S.img=" + Uri.encode("https://app.news.example/img/101.png") + ";S.url=" + Uri.encode(url) +
            ";S.summary=" + Uri.encode("摘要".repeat(60)) + ";end"                 // links of 280 characters or less open main
        // setClass pins the view intent to the welcome screen, and launch starts it in place of
        // the launcher intent.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, WelcomeImageActivity::class.java))
        // After the 6000 ms countdown the next screen started is the linked page rather than main.
        StartSupport.advance(6000)
        val page = StartSupport.nextStarted(activity)!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.extras!!.keySet().any { page.extras!!.get(it) == url })
    }

    /** One boot advert in MMKV "ADVERT_INFO", the way the advert list is stored. */
    private fun bootAd(residenceSeconds: Int) {
        // The image URL points at the StandIn server so the advert image can load. The last value
        // is one hour ahead of now, in epoch seconds.
        val ad = AdvertsNewData(7, "https://app.news.example/ad/7.html", StandIn.server().baseUrl() + "/img/ad7.png",
            "开机广告", residenceSeconds, System.currentTimeMillis() / 1000 + 3600)
        // Wrapped as one group holding one advert, the nesting AdvertsNewResponse keeps its list
        // in.
        MMKV.defaultMMKV().encode("ADVERT_INFO",
            AdvertsNewResponse(arrayListOf(AdvertsNewResponse.AdvertsNewListResponse(1, "开机", 1, arrayListOf(ad)))))
    }
}
