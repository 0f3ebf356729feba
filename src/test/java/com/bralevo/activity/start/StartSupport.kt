package com.bralevo.activity.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.task.ColumnTask
import com.bralevo.activity.util.AssignShared
import com.bralevo.stubserver.BackendServer
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the start tests share: the stand-in backend, the main looper, the start state, the screen's texts. */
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
            advance(50)
            Thread.sleep(50)
        }
        return done()
    }

    /** Lets [millis] of the main looper's clock pass (the welcome countdown runs on it). */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * A later start of this version: consent given, the guide seen (BaseActivity shows it again after an
     * update), and the SDKs set up as AlberiaApplication.initObject does when it finds consent stored.
     */
    fun acceptedStart(app: AlberiaApplication) {
        AssignShared.saveBooleanShared(app, false, 9)
        AssignShared.saveBooleanShared(app, false, 8)
        AssignShared.saveStringShared(app, app.packageManager.getPackageInfo(app.packageName, 0).versionName, 2)
        app.initPrivate()
    }

    /** The news columns as the welcome screen leaves them: fetched through the app's Net, merged and kept by ColumnTask. */
    fun loadColumns(app: AlberiaApplication) {
        if (!AssignShared.fetchStringShared(app, 13).isNullOrEmpty()) return
        ColumnTask(app).execute(runBlocking { Get<String>(ProductionApi.info_category_list).await() })
        waitUntil { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() }
    }

    /** The next activity [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Every text shown by the visible TextViews under [root], in layout order. */
    fun texts(root: View): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        if (root is TextView) return listOfNotNull(root.text.toString().trim().takeIf { it.isNotEmpty() })
        return if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }
}
