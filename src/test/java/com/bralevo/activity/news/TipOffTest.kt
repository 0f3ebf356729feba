/*
 * Covers the tip-off column and the manuscript form in Robolectric, against the server that
 * StandInTest provides. openColumn hosts NewsItemBrokeFragment in a bare FragmentActivity, and
 * openForm taps its tip-off button and builds AppItemBrokeActivity from the recorded intent. The
 * photo test then checks the result three ways: by reading the server's list over HTTP, by
 * comparing the image bytes, and by refreshing the fragment's own list. The manuscript tests open
 * MySubmissionActivity through SkipActivityInfoUtil and wait for its column picker before choosing
 * a column or feeding it a column list directly.
 */
package com.bralevo.activity.news

import com.bralevo.activity.StandIn
import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.AppItemBrokeActivity
import com.bralevo.activity.MySubmissionActivity
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.R
import com.bralevo.activity.fragment.NewsItemBrokeFragment
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * The tip-off column (NewsItemBrokeFragment, as NewsFragmentItemUtil makes it for column type
 * "2") opens the form AppItemBrokeActivity; a tip with a photo goes to the stand-in as multipart and
 * comes back in the column's list. A manuscript (MySubmissionActivity) goes to the news column chosen.
 */
@RunWith(RobolectricTestRunner::class)
class TipOffTest : StandInTest() {

    /**
     * Read from RuntimeEnvironment on each access.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Location permissions are granted before the fragment starts. commitNow attaches the fragment
     * at once, so requireView works right after this returns.
     */
    private fun openColumn(): Pair<FragmentActivity, NewsItemBrokeFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsItemBrokeFragment().apply { arguments = bundleOf("fragmentType" to "1") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * The click guard is waited out first, otherwise the tap that opens the form would be dropped.
     */
    private fun openForm(host: FragmentActivity, fragment: NewsItemBrokeFragment): AppItemBrokeActivity {
        NewsTestSupport.pastClickGuard()
        fragment.requireView().findViewById<View>(R.id.main_buttom_btn1).performClick()   // 有奖报料
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AppItemBrokeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AppItemBrokeActivity::class.java, intent).setup().get()
    }

    /**
     * Sets the text of the EditText with this id on any activity, as a user typing into it would.
     */
    private fun android.app.Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun tipWithPhotoIsStoredAndListed() {
        // Signs in with the same number that the form's phone field gets.
        StandIn.logIn("13800000000")
        val (host, fragment) = openColumn()
        val form = openForm(host, fragment)
        // The title is made unique for each run so it can be picked out of rows stored earlier;
        // for example, a nanoTime of 123456789 gives "路灯损坏56789".
        val title = "路灯损坏" + System.nanoTime() % 100000
        form.type(R.id.appitem_baoliao_local, "东区中山路")
        form.type(R.id.appitem_baoliao_username, "张三")
        form.type(R.id.appitem_baoliao_userphone, "13800000000")
        form.type(R.id.appitem_baoliao_title, title)
        form.type(R.id.appitem_baoliao_desc, "中山路口的三盏路灯已经连续一周不亮，夜间通行很不安全。")
        // The picker's result, as CropImage hands it back.
        val photo = File(app.cacheDir, "tip.jpg")
        // Writes an 8×8 JPEG to the cache directory and hands the bitmap and file to onClickBack,
        // the form's picker callback. The file's bytes are kept so the uploaded copy can be
        // compared with them.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        form.onClickBack(bitmap, 1, photo)
        val sent = photo.readBytes()

        form.findViewById<View>(R.id.header_right_btn).performClick()   // 提交报料
        // The form finishes only after a successful submit, so the wait also covers the upload.
        assertTrue(idleUntil { form.isFinishing })
        assertEquals("亲！我们收到了，谢谢", ShadowToast.getTextOfLatestToast())

        // Reads page 1 of the server's tip list over HTTP, outside the app.
        val rows = JSONObject(URL(StandIn.server().baseUrl() + "/api/broke/list?page=1").readText()).getJSONArray("data")
        // first throws if no row has this title, which fails the test.
        val row = (0 until rows.length()).map { rows.getJSONObject(it) }.first { it.getString("title") == title }
        assertEquals("张三", row.getString("name"))
        assertArrayEquals(sent, URL(row.getJSONArray("imgs").getString(0)).readBytes())   // the photo went as a file part

        // Refreshing makes the fragment reload its list, which must now include the new tip.
        val list = fragment.requireView().findViewById<com.jcodecraeer.xrecyclerview.XRecyclerView>(R.id.main_news_list)
        list.refresh()
        val listed = idleUntil { texts(list).contains(title) }
        assertTrue(texts(list).toString(), listed)
        // Walks up from the title view to the list's direct child, which is the tip's whole row,
        // so only that row's texts are checked.
        var shown = StandIn.findText(list, title)!!
        while (shown.parent != list) shown = shown.parent as View
        assertTrue(texts(shown).toString(), texts(shown).contains("未处理"))     // a new tip is pending
    }

    /** Opens the manuscript form signed in, as the column menu does, once its column picker shows. */
    private fun openManuscriptForm(): MySubmissionActivity {
        // Signs in before the form opens.
        StandIn.logIn("13800000000")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NewsTestSupport.pastClickGuard()
        // Constructing SkipActivityInfoUtil starts the form from host, and the shadow records the
        // intent.
        SkipActivityInfoUtil(host, null, MySubmissionActivity::class.java, "MySubmissionActivity", "0", "")
        val form = Robolectric.buildActivity(MySubmissionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The picker becomes visible once the column list has arrived.
        assertTrue(idleUntil { form.findViewById<View>(R.id.radio_select_menu).visibility == View.VISIBLE })
        return form
    }

    @Test
    fun aManuscriptGoesToTheChosenNewsColumn() {
        val form = openManuscriptForm()
        val menu = form.findViewById<View>(R.id.radio_select_menu)
        // The server offers exactly these four columns, in this order.
        assertEquals(listOf("推荐", "本地", "视频", "专题"), texts(menu))
        // Lays out the window so the picker's views get real sizes.
        StandIn.layOut(form.window.decorView)
        assertTrue(StandIn.findText(menu, "专题")!!.width > 0)            // each column there to tap
        (StandIn.findText(menu, "本地")!!.parent as View).performClick()
        form.type(R.id.submission_title, "社区书屋开张")
        form.type(R.id.submission_desc, "社区书屋今天开张，居民可以免费借阅图书、参加读书会。")
        form.findViewById<View>(R.id.header_share_btn).performClick()    // 投稿
        assertTrue(idleUntil { form.isFinishing })
        // The stored submission's categoryId is the id of "本地", the column that was tapped.
        assertEquals("2", server.store().submitted("submission")[0].get("categoryId").asString)
    }

    @Test
    fun aManuscriptFormOpensWithFiveNewsColumns() {
        val form = openManuscriptForm()
        val menu = form.findViewById<View>(R.id.radio_select_menu)
        // A backend with a fifth news column answers the column list.
        val columns = (1..5).joinToString(",") { """{"id":"$it","name":"栏目$it"}""" }
        // Hands the answer straight to the form's onData, without any request to the server.
        form.onData("""{"code":"0","data":[$columns]}""", 1, 28)
        // Only the first four columns are shown, and the form stays open.
        assertEquals(listOf("栏目1", "栏目2", "栏目3", "栏目4"), texts(menu))
        assertFalse(form.isFinishing)
    }

    @Test
    fun tipWithoutANameIsNotSent() {
        // No sign-in and no name are given, only a title.
        val (host, fragment) = openColumn()
        val form = openForm(host, fragment)
        form.type(R.id.appitem_baoliao_title, "没有姓名的报料")
        form.findViewById<View>(R.id.header_right_btn).performClick()
        // Validation stops the submit with a toast, and the form stays open.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }
}
