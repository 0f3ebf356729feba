/*
 * Runs the first visit to the home tab with the start accepted and the columns loaded but no start
 * page stored. MainActivity first shows the start-page chooser, whose submit is pressed, and then
 * the guide dialog. The test walks the guide's first three steps, checking after each layout that
 * only the current step view is shown and that it carries one visible text. It then checks that
 * the last tap closes the dialog and that the home's top tabs still switch pages.
 */
package com.bralevo.activity.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.StandInTest
import com.bralevo.activity.fragment.MainFragment
import com.bralevo.activity.json.MAIN_TAB_HOME_TAG
import com.bralevo.activity.ui.service.MainServiceFragment4
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The first visit to the home tab: the start-page chooser's 确定, then the guide over the home, tapped through to its end. */
@RunWith(RobolectricTestRunner::class)
class FirstStartGuideTest : StandInTest() {

    /**
     * All the guide's step views; at most one of them may be shown at a time.
     */
    private val steps = listOf(R.id.step_1_1, R.id.step_1_2, R.id.step_1_3, R.id.step_2_1, R.id.step_2_2, R.id.step_2_3,
        R.id.step_3_1, R.id.step_4_1)

    /** The words the guide shows: TextViews that are shown and laid out with a size. */
    private fun words(v: View): List<String> = when {
        // A hidden view hides its whole subtree, so it contributes no words.
        !v.isShown -> emptyList()
        // TextViews not yet laid out, with zero width or height, are left out.
        v is TextView -> if (v.width > 0 && v.height > 0) listOf(v.text.toString()) else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theGuideAfterTheStartPageChooserStepsThroughToTheHome() {
        val app = RuntimeEnvironment.getApplication() as AlberiaApplication
        StartSupport.acceptedStart(app)
        StartSupport.loadColumns(app)
        // With the key removed, the home tab asks for a start page before the guide.
        MMKV.defaultMMKV().removeValueForKey("SelectMainPagePopup")              // no start page chosen yet
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A condition that never holds makes idleUntil just run the looper for the given time.
        StandIn.idleUntil(1500) { false }
        // The chooser is the latest dialog at this point; its submit view is pressed with the
        // default selection left as is.
        ShadowDialog.getLatestDialog().window!!.findViewById<View>(R.id.submit).performClick()   // 确定 on 新闻首页
        StandIn.idleUntil(1000) { false }

        // Once the chooser closes, the latest dialog is the guide.
        val guide = ShadowDialog.getLatestDialog().also { assertTrue("the guide shows", it.isShowing) }
        val root = guide.window!!.decorView
        for ((i, id) in listOf(R.id.step_1_1, R.id.step_1_2, R.id.step_1_3).withIndex()) {
            StandIn.layOut(root)
            // Step i is the only step view shown; after one tap, for example, only step_1_2.
            assertEquals("only step ${i + 1} of the news guide shows", listOf(id), steps.filter { root.findViewById<View>(it).isShown })
            val shown = words(root)
            assertEquals("one step's words show", 1, shown.size)
            // The first two steps say 点击继续 and the third says 点击完成.
            assertTrue(shown[0], shown[0].contains(if (i < 2) "点击继续" else "点击完成"))
            root.findViewById<View>(id).performClick()
            StandIn.idleUntil(100) { false }
        }
        // idleUntil returns whether its condition held before the time ran out.
        assertTrue("the last tap closes the guide", StandIn.idleUntil { !guide.isShowing })

        // the home is usable: its top tabs switch the page
        val home = main.supportFragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG) as MainFragment
        home.requireView().findViewById<View>(R.id.tabService).performClick()
        StandIn.idleUntil(300) { false }
        // The service page is added and visible among the home's child fragments.
        assertTrue(home.childFragmentManager.fragments.any { it is MainServiceFragment4 && it.isAdded && !it.isHidden })
    }
}
