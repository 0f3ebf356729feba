package com.bralevo.activity.start

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.fragment.ActivityFragment
import com.bralevo.activity.fragment.MainFragment
import com.bralevo.activity.fragment.NewsFragment
import com.bralevo.activity.fragment.ServiceFragment
import com.bralevo.activity.json.MAIN_TAB_HOME_TAG
import com.bralevo.activity.ui.ai.AiFragment2
import com.bralevo.activity.ui.service.MainServiceFragment4
import com.bralevo.activity.ui.shop.ShopFragment
import com.bralevo.activity.ui.user.UserFragment
import com.bralevo.activity.ui.video.MainVideoFragment3
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2: MainActivity's five bottom tabs and the home tab's four top tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StartSupport.server()
        }
    }

    private val app: AlberiaApplication get() = RuntimeEnvironment.getApplication() as AlberiaApplication

    /** A start page chosen before (else the home tab first asks for one). */
    private fun openMain(startPage: String = "News"): MainActivity {
        StartSupport.loadColumns(app)
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode("SelectMainPagePopup", startPage)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartSupport.waitUntil(1500) { false }
        return activity
    }

    private val bottomTabs = listOf(MainFragment::class.java, ActivityFragment::class.java, ServiceFragment::class.java,
        ShopFragment::class.java, UserFragment::class.java)
    private val homePages = listOf(NewsFragment::class.java, MainVideoFragment3::class.java,
        MainServiceFragment4::class.java, AiFragment2::class.java)

    /** The one tab page of [fragments] that is added and not hidden (other fragments, e.g. Glide's, are left aside). */
    private fun shown(fragments: List<Fragment>): Fragment? =
        fragments.filter { it.javaClass in bottomTabs || it.javaClass in homePages }.singleOrNull { it.isAdded && !it.isHidden }

    @Test
    fun eachBottomTabOpensItsFragment() {
        val activity = openMain()
        val fm = activity.supportFragmentManager
        assertTrue("home opens first", fm.findFragmentByTag(MAIN_TAB_HOME_TAG) is MainFragment)
        assertTrue(shown(fm.fragments) is MainFragment)

        val tabs = listOf(
            R.id.main_frame_two to ActivityFragment::class.java,
            R.id.main_frame_three to ServiceFragment::class.java,
            R.id.main_frame_four to ShopFragment::class.java,
            R.id.main_frame_five to UserFragment::class.java,
            R.id.main_frame_one to MainFragment::class.java
        )
        for ((frame, type) in tabs) {
            activity.findViewById<View>(frame).performClick()
            StartSupport.waitUntil(300) { false }
            assertEquals(type, shown(fm.fragments)?.javaClass)
        }
        assertEquals("each tab is created once and then shown again", 5, fm.fragments.count { it.javaClass in bottomTabs })
    }

    @Test
    fun homeTopTabsSwitchTheHomePage() {
        val activity = openMain("News")
        val home = activity.supportFragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG) as MainFragment
        val children = { home.childFragmentManager.fragments }
        assertTrue("the stored start page opens", shown(children()) is NewsFragment)

        val tabs = listOf(
            R.id.tabVideo to MainVideoFragment3::class.java,
            R.id.tabService to MainServiceFragment4::class.java,
            R.id.tabNews to NewsFragment::class.java
        )
        for ((tab, type) in tabs) {
            home.requireView().findViewById<View>(tab).performClick()
            StartSupport.waitUntil(300) { false }
            assertEquals(type, shown(children())?.javaClass)
        }
        // signed out, the AI tab opens the AI page (a signed-in user without WeChat goes to binding instead)
        home.requireView().findViewById<View>(R.id.tabAI).performClick()
        StartSupport.waitUntil(300) { false }
        assertEquals(AiFragment2::class.java, shown(children())?.javaClass)
    }

    @Test
    fun backSendsTheAppToTheBackgroundInsteadOfClosing() {
        val activity = openMain()
        val handled = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(handled)
        assertFalse("MainActivity stays alive behind the launcher", activity.isFinishing)
    }
}
