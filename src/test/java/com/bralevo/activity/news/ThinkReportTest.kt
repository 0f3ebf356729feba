/*
 * Drives the think-tank report and expert screens in Robolectric against the server that
 * StandInTest provides. Each test builds a screen and waits with idleUntil or waitUntil until the
 * server's data shows. A tap only records the next intent on the activity's shadow, so the test
 * builds the following screen from that intent itself. NewsTestSupport.pastClickGuard runs before
 * any tap that opens a screen, because the app's guard drops a second opening within 500 ms. The
 * download tests check both the button's label and the file written under filesDir.
 */
package com.bralevo.activity.news

import com.bralevo.activity.StandIn
import android.Manifest
import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.R
import com.bralevo.activity.ThinkBigshotActivity
import com.bralevo.activity.ThinkBigshotInfoActivity
import com.bralevo.activity.ThinkReportActivity
import com.bralevo.activity.ThinkReportInfoActivity
import com.bralevo.activity.news.NewsTestSupport.clickText
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The think-tank report list (ThinkReportActivity, NewsAdapter's "更多" of a report row) opens a
 * report (ThinkReportInfoActivity), whose PDF is downloaded through HttpsUtil.asynGetFile.
 */
@RunWith(RobolectricTestRunner::class)
class ThinkReportTest : StandInTest() {

    /**
     * Title of report 122, used by the list test and as the title extra of the permission test.
     */
    companion object {
        const val REPORT = "智库报告：2026城市消费观察"
    }

    /**
     * Read from RuntimeEnvironment on each access, so each test sees its own application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun reportFromTheListIsDownloaded() {
        // The permission is granted before the screens are built; without it the info screen asks
        // for it instead of downloading, as withoutStoragePermissionNothingIsDownloaded shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = Robolectric.buildActivity(ThinkReportActivity::class.java).setup().get()
        // The list fills asynchronously; idleUntil returns false if the title never appears, and
        // that fails the test.
        assertTrue(idleUntil { texts(list.window.decorView).contains(REPORT) })

        NewsTestSupport.pastClickGuard()
        // clickText finds the visible TextView with this exact text and clicks its nearest
        // clickable ancestor; it returns false when there is none.
        assertTrue(clickText(list.window.decorView, REPORT))
        // The intent carries the report's extras from the list row, so the info screen gets its
        // data as the app would pass it.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ThinkReportInfoActivity::class.java.name, intent.component?.className)
        val info = Robolectric.buildActivity(ThinkReportInfoActivity::class.java, intent).setup().get()
        val intro = info.findViewById<TextView>(R.id.report_info_intro)
        assertTrue(idleUntil { intro.text.toString() == "报告分析了全年城市消费的新变化。" })
        val button = info.findViewById<Button>(R.id.report_info_btn)
        // The label appends the fileSize extra in brackets, here "1.2M".
        assertEquals("下载报告 (1.2M)", button.text.toString())

        button.performClick()
        // The label turns to "阅读报告" only after the download completes, so the wait also covers the
        // file being written.
        assertTrue(idleUntil { button.text.toString() == "阅读报告" })
        // The file is named after the report id 122, in the "alberia" folder under filesDir.
        val pdf = File(info.filesDir, "alberia/report-122.pdf")
        assertTrue(pdf.path, pdf.isFile && pdf.length() > 0)
        // Compares the first four bytes with the "%PDF" header that every PDF file starts with.
        assertTrue(pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII) == "%PDF")
    }

    @Test
    fun theExpertListOpensAnExpertsPageWithTheirArticles() {
        val experts = Robolectric.buildActivity(ThinkBigshotActivity::class.java).setup().get()
        val list = experts.findViewById<RecyclerView>(R.id.main_news_list)
        // expand is called on each round so that newly loaded rows are laid out and findText can
        // reach their views.
        StandIn.waitUntil { StandIn.expand(list); StandIn.findText(list, "王教授") != null }

        NewsTestSupport.pastClickGuard()
        assertTrue(clickText(list, "王教授"))
        // Built from the intent that the tap on the expert's row recorded.
        val page = Robolectric.buildActivity(ThinkBigshotInfoActivity::class.java, shadowOf(experts).nextStartedActivity).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.main_news_list)
        StandIn.waitUntil { StandIn.expand(rows); StandIn.findText(rows, "王教授：老街区改造要先听居民的") != null }
        rows.scrollToPosition(0)                       // the expert's header heads the list
        StandIn.expand(rows)
        // Checking the id proves that this "王教授" match is the header's name view.
        assertEquals(R.id.bigshot_info_text_1, StandIn.findText(rows, "王教授")?.id)
    }

    @Test
    fun theExpertsShareButtonOpensTheShareCard() {
        // Opens expert "b1" directly by id, without going through the list.
        val intent = android.content.Intent(app, ThinkBigshotInfoActivity::class.java).putExtra("id", "b1")
        val page = Robolectric.buildActivity(ThinkBigshotInfoActivity::class.java, intent).setup().get()
        val share = page.findViewById<android.view.View>(R.id.header_share_btn)
        // The test waits for the expert's name as well, so the share button is tapped only after
        // the data has loaded.
        assertTrue(idleUntil { share.visibility == android.view.View.VISIBLE && texts(page.window.decorView).contains("王教授") })
        share.performClick()
        // The share card opens as a PopupWindow, so it is read from the application shadow's
        // latest popup.
        val card = shadowOf(app).latestPopupWindow
        assertTrue(card != null && card.isShowing)
        assertEquals("王教授", card.contentView.findViewById<TextView>(R.id.share_think_name).text.toString())
        val code = card.contentView.findViewById<android.widget.ImageView>(R.id.share_think_code)
        // The code image is set after the card opens, so the test waits for a drawable.
        assertTrue(idleUntil { code.drawable != null })
    }

    @Test
    fun withoutStoragePermissionNothingIsDownloaded() {
        // Builds the extras the info screen reads by hand, with filePath pointing at the StandIn
        // server's copy of report 122.
        val intent = android.content.Intent(app, ThinkReportInfoActivity::class.java)
                .putExtra("id", "122").putExtra("title", REPORT).putExtra("img", "").putExtra("itemSmallPic", "")
                .putExtra("filePath", StandIn.server().baseUrl() + "/files/report-122.pdf").putExtra("fileSize", "1.2M")
                .putExtra("isShare", "1").putExtra("isDownloadFile", "1").putExtra("link", "")
        val info = Robolectric.buildActivity(ThinkReportInfoActivity::class.java, intent).setup().get()
        val button = info.findViewById<Button>(R.id.report_info_btn)
        button.performClick()
        // The condition never holds, so this only runs the looper for 1500 ms, which gives any
        // download time to start.
        idleUntil(1500) { false }
        // The first permission asked for must be write access to storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(info).lastRequestedPermission?.requestedPermissions?.first())
        // The label is unchanged and no file exists, which shows the download never ran.
        assertEquals("下载报告 (1.2M)", button.text.toString())
        assertTrue(!File(info.filesDir, "alberia/report-122.pdf").exists())
    }

}
