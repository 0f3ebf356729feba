package com.bralevo.activity.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.StandIn
import com.bralevo.activity.task.ColumnTask
import com.bralevo.activity.util.AssignShared
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the start tests share besides StandIn: the main looper's clock, the start state, the next screen. */
object StartSupport {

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
        StandIn.idleUntil { !AssignShared.fetchStringShared(app, 13).isNullOrEmpty() }
    }

    /** MainActivity on a later start: columns kept, a start page chosen (else the home tab first asks for one). */
    fun main(app: AlberiaApplication): MainActivity {
        acceptedStart(app)
        loadColumns(app)
        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The next activity [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
