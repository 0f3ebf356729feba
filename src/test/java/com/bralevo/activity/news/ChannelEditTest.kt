package com.bralevo.activity.news

import com.bralevo.activity.StandIn
import android.app.Application
import android.view.KeyEvent
import android.widget.GridView
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.activity.StandInTest
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.ChannelActivity
import com.bralevo.activity.MainActivity
import com.bralevo.activity.start.StartSupport
import com.bralevo.activity.ui.csj.DJFragment
import com.bralevo.activity.ui.csj.DJModelHomeTabVideo
import com.drake.brv.utils.models
import com.tencent.mmkv.MMKV
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.StandIn.texts
import com.bralevo.activity.StandIn.idleUntil
import com.bralevo.activity.task.ColumnTask
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.newsFragmentUtil.NewsInitItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The column editor ChannelActivity (ChannelJson, DragAdapter, OtherAdapter, MoveAnim1) over the
 * columns the app cached from the stand-in at start (ColumnTask), as NewsFragment opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelEditTest : StandInTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun cacheColumns() {
        // What the start does: ColumnTask merges the column list into the cache, NewsFragmentItemUtil reads the chosen ones.
        val body = URL(StandIn.server().baseUrl() + "/api/plus/info-category/list").readText()
        ColumnTask(app).execute(body)
        assertTrue(idleUntil { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() })
        Constant.categoryList = NewsInitItem.getCategoryItem(app)
    }

    @Test
    fun addingAColumnIsSavedForTheColumnPager() {
        val activity = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
        val chosen = activity.findViewById<GridView>(R.id.channel_layout_gridView_one)
        val others = activity.findViewById<GridView>(R.id.channel_layout_gridView_two)
        assertEquals(7, chosen.adapter.count)
        assertTrue(texts(chosen).containsAll(listOf("推荐", "本地", "报料")))
        assertEquals(listOf("+ 短剧", "+ 专题"), texts(others))

        // Tap "短剧" in the lower grid: it joins the chosen columns; back saves them.
        others.performItemClick(others.getChildAt(0), 0, 0)
        idleUntil(1500) { false }
        assertEquals(8, chosen.adapter.count)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        assertEquals(Constant.newsFragment_1, shadowOf(activity).resultCode)
        val saved = NewsInitItem.getCategoryItem(app).map { it.cart }
        assertEquals("短剧", saved.last())
        assertTrue(saved.contains("推荐"))
    }

    @Test
    fun aQuickSecondTapMovesTheColumnOnlyOnce() {
        val activity = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
        val chosen = activity.findViewById<GridView>(R.id.channel_layout_gridView_one)
        val others = activity.findViewById<GridView>(R.id.channel_layout_gridView_two)
        others.performItemClick(others.getChildAt(0), 0, 0)                 // + 短剧, twice before the move runs
        others.performItemClick(others.getChildAt(0), 0, 0)
        idleUntil(1500) { false }
        assertEquals(8, chosen.adapter.count)
        assertEquals(listOf("+ 专题"), texts(others))
    }

    /** The main screen after an accepted start, on the news home. */
    private fun newsHome(): MainActivity {
        StartSupport.acceptedStart(app as AlberiaApplication)
        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(1500) { false }
        return main
    }

    @Test
    fun anAddedDramaColumnOpensTheDramas() {
        val main = newsHome()
        main.findViewById<android.view.View>(R.id.column_more_layout).performClick()
        val request = shadowOf(main).nextStartedActivity
        val editor = Robolectric.buildActivity(ChannelActivity::class.java, request).setup().get()
        val others = editor.findViewById<GridView>(R.id.channel_layout_gridView_two)
        others.performItemClick(others.getChildAt(0), 0, 0)                 // + 短剧
        idleUntil { !Constant.isMove }                                      // taps wait for the move's end
        val chosen = editor.findViewById<GridView>(R.id.channel_layout_gridView_one)
        chosen.performItemClick(chosen.getChildAt(7), 7, 0)                 // 短剧: open it
        shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        StandIn.waitUntil {
            val page = Constant.categoryList.last().fragment
            page is DJFragment && page.isResumed && page.binding.list.models.orEmpty().any { it is DJModelHomeTabVideo }
        }
    }

    @Test
    fun aFixedColumnCannotBeRemoved() {
        val activity = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
        val chosen = activity.findViewById<GridView>(R.id.channel_layout_gridView_one)
        assertEquals("排序/删除", activity.findViewById<android.widget.TextView>(R.id.complete_btn).text.toString())
        activity.findViewById<android.view.View>(R.id.complete_btn).performClick()   // edit mode
        assertTrue(Constant.isColumnClick)

        // "推荐" has can_delete 0: a tap in edit mode leaves it in place.
        chosen.performItemClick(chosen.getChildAt(0), 0, 0)
        idleUntil(1000) { false }
        assertEquals(7, chosen.adapter.count)
        assertFalse(Constant.isOperate)

        // "本地" can: it moves down among the columns to add.
        chosen.performItemClick(chosen.getChildAt(1), 1, 0)
        idleUntil { texts(activity.findViewById(R.id.channel_layout_gridView_two)).contains("+ 本地") }
        assertEquals(6, chosen.adapter.count)
        assertTrue(texts(activity.findViewById(R.id.channel_layout_gridView_two)).contains("+ 本地"))
    }

    /** Opens the column editor in edit mode and lifts its third column, "报料", by a long press. */
    private fun liftThirdColumn(): Pair<ChannelActivity, GridView> {
        val activity = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.complete_btn).performClick()   // edit mode
        StartSupport.advance(100)                                                   // the window lays the grid out again
        val chosen = activity.findViewById<GridView>(R.id.channel_layout_gridView_one)
        touch(chosen, android.view.MotionEvent.ACTION_DOWN, chosen.getChildAt(2))
        StartSupport.advance(800)                                                   // a long press lifts "报料"
        return activity to chosen
    }

    private fun touch(grid: GridView, action: Int, at: android.view.View) =
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.left + at.width / 2f, at.top + at.height / 2f, 0))

    @Test
    fun aColumnDraggedInEditModeKeepsItsNewPlace() {
        val (activity, chosen) = liftThirdColumn()
        val to = chosen.getChildAt(4)
        touch(chosen, android.view.MotionEvent.ACTION_MOVE, to)
        idleUntil { Constant.categoryList[4].cart == "报料" }                 // the cells' move ends
        touch(chosen, android.view.MotionEvent.ACTION_UP, to)
        activity.findViewById<android.view.View>(R.id.complete_btn).performClick()   // done: the order is saved
        assertEquals(listOf("推荐", "本地", "政务", "音频", "报料"), NewsInitItem.getCategoryItem(app).map { it.cart }.take(5))
    }

    @Test
    fun aColumnLetGoOverAFixedOneWhileTheCellsMoveKeepsItsNewPlace() {
        val (activity, chosen) = liftThirdColumn()
        val fixed = chosen.getChildAt(0)
        touch(chosen, android.view.MotionEvent.ACTION_MOVE, chosen.getChildAt(4))
        shadowOf(android.os.Looper.getMainLooper()).runOneTask()                    // one frame: the cells start to move
        touch(chosen, android.view.MotionEvent.ACTION_MOVE, fixed)
        touch(chosen, android.view.MotionEvent.ACTION_UP, fixed)                    // let go over "推荐" before they end
        idleUntil(1000) { false }
        activity.findViewById<android.view.View>(R.id.complete_btn).performClick()   // done: the order is saved
        assertEquals(listOf("推荐", "本地", "政务", "音频", "报料"), NewsInitItem.getCategoryItem(app).map { it.cart }.take(5))
    }

    @Test
    fun afterAColumnIsRemovedEachTabShowsItsOwnPage() {
        val main = newsHome()
        val pager = main.findViewById<ViewPager2>(R.id.category_pager)
        pager.currentItem = 1                                               // 本地
        idleUntil(500) { false }
        main.findViewById<android.view.View>(R.id.column_more_layout).performClick()
        val request = shadowOf(main).nextStartedActivity
        val editor = Robolectric.buildActivity(ChannelActivity::class.java, request).setup().get()
        editor.findViewById<android.view.View>(R.id.complete_btn).performClick()   // edit mode
        val chosen = editor.findViewById<GridView>(R.id.channel_layout_gridView_one)
        chosen.performItemClick(chosen.getChildAt(1), 1, 0)                 // 本地 leaves
        idleUntil { Constant.categoryList.none { it.cart == "本地" } }
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        // The second tab is now 报料: its page is the tip-off list, not the page 本地 had there.
        pager.currentItem = 1
        StandIn.waitUntil { Constant.categoryList[1].cart == "报料" && Constant.categoryList[1].fragment?.isResumed == true }
        // The saved columns keep their links: 政务 still opens its service page.
        assertTrue(NewsInitItem.getCategoryItem(app).first { it.cart == "政务" }.url.endsWith("/mobile/service/"))
    }
}
