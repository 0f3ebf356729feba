/*
 * Checks the shared views and utilities in isolation with a plain Application instead of the
 * app's, so no app startup or backend runs. Each test builds the class under test directly from
 * the Robolectric application context. measuredHeight measures a view at an exact width with
 * unbounded height, so the height reported is the one the view picks from its width. The time-zone
 * test restores the default zone in finally because the default is global to the JVM and later
 * tests would see it.
 */
package com.bralevo.activity.shared

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.AppUtils
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.CoordinateConverter
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.view.GjySerialnumberLayout
import com.bralevo.activity.view.MyEditText
import com.bralevo.activity.view.SquareI_16_5
import com.bralevo.activity.view.SquareI_1_1
import com.bralevo.activity.view.SquareI_bigcast
import com.bralevo.activity.view.SquareImage_17_25
import com.bralevo.activity.view.SquareL_nameicon
import com.bralevo.activity.view.SquareR_relative
import com.bralevo.activity.view.SquareView_165_44
import com.bralevo.activity.view.TextBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.TimeZone

/**
 * The rules the shared classes carry that screens rely on: the aspect ratios in the Square* names,
 * the date format of AppUtils, the status-bar spacer, the picked-file paths, the coordinate
 * conversion, the SMS-code boxes and the news-flash tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedClassesTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun measuredHeight(view: View, width: Int): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The width must come through unchanged, or the ratio checks below would be computed from
        // another width.
        assertEquals(width, view.measuredWidth)
        return view.measuredHeight
    }

    @Test
    fun squareViewsTakeTheirHeightFromTheRatioInTheName() {
        // Height is width times the ratio in the name: 320 × 5 / 16 = 100, 170 × 25 / 17 = 250 and
        // 330 × 44 / 165 = 88.
        assertEquals(100, measuredHeight(SquareI_16_5(context, null), 320))
        assertEquals(250, measuredHeight(SquareImage_17_25(context, null), 170))
        assertEquals(88, measuredHeight(SquareView_165_44(context, null), 330))
        assertEquals(300, measuredHeight(SquareI_1_1(context, null), 300))
        // SquareI_bigcast's height is a quarter of its width: 300 gives 75.
        assertEquals(75, measuredHeight(SquareI_bigcast(context, null), 300))
        // These two are square: the height equals the width.
        assertEquals(240, measuredHeight(SquareR_relative(context, null), 240))
        assertEquals(120, measuredHeight(SquareL_nameicon(context, null), 120))
    }

    @Test
    fun changeTime6IsTheCalendarDate() {
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
            // 1_700_000_000_000 ms falls late on 2023-11-14 in UTC but on 2023-11-15 in
            // Asia/Shanghai, so the zone decides the date.
            assertEquals("2023-11-15", AppUtils.getChangeTime6(1_700_000_000_000L))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun stateBarSpacerGetsTheStatusBarHeight() {
        val spacer = View(context)
        // The spacer starts at height 0 inside a parent, so it has layout params for
        // setStateBarHeight to change.
        FrameLayout(context).addView(spacer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        BarUtils.setStateBarHeight(spacer)
        assertEquals(BarUtils.getStatusBarHeight(), spacer.layoutParams.height)
        assertTrue(BarUtils.getStatusBarHeight() > 0)
        // No view, or one not yet in a layout, is left alone.
        BarUtils.setStateBarHeight(null)
        BarUtils.setStateBarHeight(View(context))
    }

    @Test
    fun pickedFilePathsAndFolders() {
        val dir = File(context.cacheDir, "alberia/uploadimg")
        // The folder is new under the cache dir, so it must not exist before createDir.
        assertFalse(FileUtils.fileIsExists(dir.path))
        FileUtils.createDir(dir.path)
        assertTrue(FileUtils.fileIsExists(dir.path))
        val photo = File(dir, "1.jpg").apply { writeText("x") }
        // A file Uri resolves back to the file's own path.
        assertEquals(photo.path, FileUtils.getPath(context, Uri.fromFile(photo)))
    }

    @Test
    fun gcj02PointsMoveBackToGpsAndOthersStay() {
        // The converted point moves about 0.0014 degrees down in latitude and 0.0062 down in
        // longitude.
        val wgs = CoordinateConverter.gcj02ToWgs84(CoordinateConverter.LatLng(39.915, 116.404))
        assertEquals(39.9136, wgs.latitude, 0.0005)
        assertEquals(116.3978, wgs.longitude, 0.0005)
        // A point outside the converted area comes back exactly unchanged, with a delta of 0.0.
        val paris = CoordinateConverter.gcj02ToWgs84(CoordinateConverter.LatLng(48.8566, 2.3522))
        assertEquals(48.8566, paris.latitude, 0.0)
        assertEquals(2.3522, paris.longitude, 0.0)
    }

    @Test
    fun serialNumberLayoutHandsOnTheTypedCode() {
        val layout = GjySerialnumberLayout(context, null)
        var last: String? = null
        layout.setOnInputListener { last = it }
        // One child per code box, CODE_LENGTH of them; each child wraps its MyEditText as its
        // first child.
        assertEquals(GjySerialnumberLayout.CODE_LENGTH, layout.childCount)
        for (i in 0 until layout.childCount) {
            val box = (layout.getChildAt(i) as ViewGroup).getChildAt(0) as MyEditText
            box.setText("${i + 1}")
        }
        // Typing a digit into every box hands the whole code to the listener; with digits 1 to 6
        // the last call carries "123456".
        assertEquals("123456", last)
    }

    @Test
    fun newsFlashTapReportsTheTitleOnShow() {
        val banner = TextBannerView(context, null)
        banner.setDatas(arrayListOf(NewsInfo().apply { post_title = "a" }, NewsInfo().apply { post_title = "b" }))
        val taps = mutableListOf<List<Int>>()
        banner.setTouchSkipListener(object : TouchSkipHandler {
            override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
                taps.add(listOf(indexPage, itemCount, position, type))
            }
        })
        // After one showNext the banner is on its second item.
        banner.showNext()
        banner.performClick()
        // Exactly one call: indexPage 0, itemCount 2, position 1 for the item shown after
        // showNext, and type 1.
        assertEquals(listOf(listOf(0, 2, 1, 1)), taps)
    }
}
