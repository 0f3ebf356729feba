package com.bralevo.activity.start

import com.bralevo.activity.StandIn
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.newsFragmentUtil.NewsInitItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
class LauncherScreenPrint : StandInTest() {

    private fun print(title: String, activity: Activity) {
        println("==== $title: ${activity.javaClass.simpleName}")
        StandIn.texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
            println("  -- dialog --")
            StandIn.texts(d.window!!.decorView).forEach { println("  $it") }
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
        StandIn.idleUntil(3000) { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() }      // the columns came
        print("after consent", welcome)
        welcome.findViewById<ViewPager>(R.id.guide_viewpaper).currentItem = 4
        StartSupport.advance(100)
        welcome.findViewById<View>(R.id.guide_btn).performClick()
        val next = StartSupport.nextStarted(welcome)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")     // the start page a user picks on the first visit
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val columns = NewsInitItem.getCategoryItem(app).map { it.cart }
        StandIn.idleUntil(5000) {
            StandIn.texts(main.window.decorView).containsAll(columns) &&
                (main.findViewById<RecyclerView>(R.id.main_news_list)?.adapter?.itemCount ?: 0) > 0
        }
        val list = main.findViewById<RecyclerView>(R.id.main_news_list)
        // The news answers a moment after the columns: lay the list out at a fixed size here, and idle no more
        // (once its rows are bound, an animation keeps idle() busy).
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 1200)
        print("main", main)
    }
}
