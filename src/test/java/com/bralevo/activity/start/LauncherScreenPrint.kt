package com.bralevo.activity.start

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.newsFragmentUtil.NewsInitItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app from its launcher against the backend stand-in and prints what each screen shows. Its name
 * matches none of surefire's test patterns, so only this selects it:  mvn -B -o -ntp test -Dtest=LauncherScreenPrint
 * First start: the privacy dialog is agreed to, the guide is paged through, then the main screen with its news.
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
        println("==== $title: ${activity.javaClass.simpleName}")
        StartSupport.texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
            println("  -- dialog --")
            StartSupport.texts(d.window!!.decorView).forEach { println("  $it") }
        }
    }

    @Test
    fun printTheStartScreens() {
        val app = RuntimeEnvironment.getApplication() as AlberiaApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        print("launcher", welcome)
        ShadowDialog.getLatestDialog().window!!.findViewById<View>(R.id.update_btn).performClick()
        StartSupport.waitUntil(3000) { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() }      // the columns came
        print("after consent", welcome)
        welcome.findViewById<ViewPager>(R.id.guide_viewpaper).currentItem = 4
        StartSupport.advance(100)
        welcome.findViewById<View>(R.id.guide_btn).performClick()
        val next = StartSupport.nextStarted(welcome)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")     // the start page a user picks on the first visit
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val columns = NewsInitItem.getCategoryItem(app).map { it.cart }
        StartSupport.waitUntil(5000) { StartSupport.texts(main.window.decorView).containsAll(columns) }
        print("main", main)
    }
}
