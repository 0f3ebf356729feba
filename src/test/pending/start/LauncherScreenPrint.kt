package com.bralevo.activity.start

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.util.AssignShared
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app the way the launcher does, against the backend stand-in, and prints what each screen shows:
 *   mvn -B -ntp test -Dtest=LauncherScreenPrint
 * First start: the privacy dialog is agreed to and the guide skipped; then the main screen with its news.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherScreenPrint {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StartSupport.server()
        }
    }

    private fun print(title: String, activity: Activity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("==== $title: ${activity.javaClass.simpleName}")
        StartSupport.texts(activity.window.decorView).forEach { println("  $it") }
        dialog?.let { d ->
            println("  -- dialog --")
            StartSupport.texts(d.window!!.decorView).forEach { println("  $it") }
        }
    }

    @Test
    fun printTheStartScreens() {
        StartSupport.clearJumpClock()
        val app = RuntimeEnvironment.getApplication() as AlberiaApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        print("launcher", welcome)
        if (AssignShared.fetchBooleanShared(app, 9) as Boolean) {
            ShadowDialog.getLatestDialog().window!!.findViewById<android.view.View>(com.bralevo.activity.R.id.update_btn).performClick()
            StartSupport.waitUntil(3000) { false }
            print("after consent", welcome)
            welcome.findViewById<androidx.viewpager.widget.ViewPager>(com.bralevo.activity.R.id.guide_viewpaper).currentItem = 4
            StartSupport.advance(100)
            welcome.findViewById<android.view.View>(com.bralevo.activity.R.id.guide_btn).performClick()
        }
        val next = StartSupport.nextStarted(welcome)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")     // the start page a user picks on the first visit
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        StartSupport.waitUntil(5000) { false }
        print("main", main)
    }
}
