package com.bralevo.activity.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.task.ColumnTask
import com.bralevo.activity.util.AssignShared
import com.bralevo.stubserver.BackendServer
import com.ixroren.http.api.Api
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** What the start tests share: the stand-in backend, the main looper, the screen's texts. */
object StartSupport {

    /** Starts (once) the stand-in backend and points the app's hosts at it; call before the app is created. */
    fun server(): BackendServer.Handle {
        val server = BackendServer.shared()
        System.setProperty(Api.HOST_PROPERTY, server.baseUrl())
        return server
    }

    /** Runs the main looper (and its delayed messages) until [done] holds, for at most [millis] ms. */
    fun waitUntil(millis: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Lets [millis] of the main looper's clock pass (the welcome countdown runs on it). */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Activities jump at most once per 500 ms (SkipActivityInfoUtil); a fresh test starts from a clear clock. */
    fun clearJumpClock() {
        AlberiaApplication.skipActivityTime = 0
    }

    /** The news columns as the welcome screen leaves them: the backend's list merged and stored by the app's ColumnTask. */
    fun loadColumns(app: Context) {
        if (!AssignShared.fetchStringShared(app, 13).isNullOrEmpty()) return
        val body = URL(server().baseUrl() + "/api/plus/info-category/list").readText()
        ColumnTask(app).execute(body)
        waitUntil { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() }
    }

    /** The next activity [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Every text shown by the visible TextViews under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
