package com.bralevo.activity.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.WelcomeImageActivity
import com.bralevo.activity.db.AdvertsNewData
import com.bralevo.activity.db.AdvertsNewResponse
import com.bralevo.activity.util.AssignShared
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J1: the app opens from its launcher into WelcomeImageActivity and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StartSupport.server()
        }
    }

    private val app: AlberiaApplication get() = RuntimeEnvironment.getApplication() as AlberiaApplication

    @Before
    fun clock() = StartSupport.clearJumpClock()

    /** The launcher entry of the app's manifest. */
    private fun launcherIntent(): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher activity", intent)
        assertEquals(WelcomeImageActivity::class.java.name, intent!!.component!!.className)
        return intent
    }

    /** Consent given and the guide seen: the state of every start after the first. */
    private fun seenBefore() {
        AssignShared.saveBooleanShared(app, false, 9)
        AssignShared.saveBooleanShared(app, false, 8)
    }

    @Test
    fun firstStartAsksConsentThenShowsTheGuideThenMain() {
        val activity = Robolectric.buildActivity(WelcomeImageActivity::class.java, launcherIntent()).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the privacy dialog is up", dialog.isShowing)
        val window = dialog.window!!
        assertEquals("用户协议和隐私条款", window.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("2. 《隐私条款》", window.findViewById<TextView>(R.id.privacy_text).text.toString())
        window.findViewById<Button>(R.id.update_btn).performClick()          // 同 意

        assertFalse("consent is stored", AssignShared.fetchBooleanShared(app, 9) as Boolean)
        // the columns come from the backend and are kept for the news tabs
        assertTrue(StartSupport.waitUntil { AssignShared.fetchStringShared(app, 13).orEmpty().contains("推荐") })

        val guide = activity.findViewById<ViewPager>(R.id.guide_viewpaper)
        assertEquals(View.VISIBLE, guide.visibility)
        assertEquals(5, guide.adapter!!.count)
        val guideBtn = activity.findViewById<View>(R.id.guide_btn)
        guide.currentItem = 4
        StartSupport.advance(100)
        assertEquals("the start button shows on the last page", View.VISIBLE, guideBtn.visibility)
        guideBtn.performClick()

        assertEquals(MainActivity::class.java.name, StartSupport.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse("the guide is shown once", AssignShared.fetchBooleanShared(app, 8) as Boolean)
    }

    @Test
    fun laterStartCountsDownTheBootAdThenOpensMain() {
        seenBefore()
        bootAd(residenceSeconds = 3)
        val activity = Robolectric.buildActivity(WelcomeImageActivity::class.java, launcherIntent()).setup().get()
        val skip = activity.findViewById<TextView>(R.id.welcome_skip_btn)
        assertEquals(View.VISIBLE, skip.visibility)
        assertEquals("3 s", skip.text.toString())
        StartSupport.advance(1600)
        assertEquals("2 s", skip.text.toString())
        assertEquals(null, StartSupport.nextStarted(activity))
        StartSupport.advance(3000)
        assertEquals(MainActivity::class.java.name, StartSupport.nextStarted(activity)?.component?.className)
    }

    @Test
    fun tappingTheBootAdOpensItsPage() {
        seenBefore()
        bootAd(residenceSeconds = 5)
        val activity = Robolectric.buildActivity(WelcomeImageActivity::class.java, launcherIntent()).setup().get()
        StartSupport.advance(800)                                  // the ad is put up half a second in
        activity.findViewById<View>(R.id.welcome_image).performClick()
        val page = StartSupport.nextStarted(activity)
        assertEquals(WebViewActivity::class.java.name, page?.component?.className)
        assertTrue(page!!.extras!!.keySet().any { page.extras!!.get(it) == "https://app.news.example/ad/7.html" })
    }

    @Test
    fun skippingTheCountdownOpensMainAtOnce() {
        seenBefore()
        val activity = Robolectric.buildActivity(WelcomeImageActivity::class.java, launcherIntent()).setup().get()
        StartSupport.advance(600)
        activity.findViewById<View>(R.id.welcome_skip_btn).performClick()
        assertEquals(MainActivity::class.java.name, StartSupport.nextStarted(activity)?.component?.className)
    }

    @Test
    fun aDeepLinkOpensItsNewsPageAfterTheCountdown() {
        seenBefore()
        val url = "https://app.news.example/news/101.html"
        val link = "zsrbapp://app.news.example/open#Intent;S.id=101;S.type=1;S.title=" + Uri.encode("全市新闻") +
            ";S.img=" + Uri.encode("https://app.news.example/img/101.png") + ";S.url=" + Uri.encode(url) +
            ";S.summary=" + Uri.encode("摘要".repeat(60)) + ";end"
        assertTrue(link.length > 280)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, WelcomeImageActivity::class.java)
        val activity = Robolectric.buildActivity(WelcomeImageActivity::class.java, intent).setup().get()
        StartSupport.advance(6000)
        val page = StartSupport.nextStarted(activity)
        assertEquals(WebViewActivity::class.java.name, page?.component?.className)
        assertTrue(page!!.extras!!.keySet().any { page.extras!!.get(it) == url })
    }

    /** One boot advert in MMKV "ADVERT_INFO", the way the advert list is stored. */
    private fun bootAd(residenceSeconds: Int) {
        MMKV.initialize(app)
        val ad = AdvertsNewData(7, "https://app.news.example/ad/7.html", StartSupport.server().baseUrl() + "/img/ad7.png",
            "开机广告", residenceSeconds, System.currentTimeMillis() / 1000 + 3600)
        val group = AdvertsNewResponse.AdvertsNewListResponse(1, "开机", 1, arrayListOf(ad))
        MMKV.defaultMMKV().encode("ADVERT_INFO", AdvertsNewResponse(arrayListOf(group)))
    }
}
