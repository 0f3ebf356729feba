package com.bralevo.activity.ai

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.stubserver.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixroren.http.api.Api
import com.ixroren.http.bean.response.LoginResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for the AI, services and search tests, and the waits they share. */
object StandInServer {
    private val client = OkHttpClient()

    /** Starts (once) the stand-in and points the app's hosts at it; call before the app starts. */
    fun server(): BackendServer.Handle {
        val server = BackendServer.shared()
        System.setProperty(Api.HOST_PROPERTY, server.baseUrl())
        return server
    }

    /** Logs in the seed account that bound WeChat earlier (13800000001); the answer is the app's login bean. */
    fun loginWeChatUser(server: BackendServer.Handle): LoginResponse {
        val body = FormBody.Builder().add("phone", "13800000001").add("passwd", "123456").build()
        val request = Request.Builder().url(server.baseUrl() + "/api/user-auth/login").post(body).build()
        val text = client.newCall(request).execute().use { it.body!!.string() }
        return Gson().fromJson(JsonParser.parseString(text).asJsonObject.get("data"), LoginResponse::class.java)
    }

    /** Runs the main looper (its clock moving on) and lets background requests finish until [done] holds. */
    fun waitUntil(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the screen did not get there within $millis ms", done())
    }

    /** Lets the screen run for [millis] of its own time. */
    fun settle(millis: Long = 1000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** An activity to start screens from, as the app's own screens do. */
    fun caller(): androidx.appcompat.app.AppCompatActivity {
        val controller = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        controller.get().setTheme(com.bralevo.activity.R.style.AppTheme)
        return controller.setup().get()
    }

    /** Gives a list the height the placeholder layouts leave it without, so its rows lay out. */
    fun expand(list: androidx.recyclerview.widget.RecyclerView) {
        list.layoutParams = list.layoutParams.apply { height = 2000 }
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 2000)
    }

    /** Taps the button showing [text] in a shown dialog (XPopup's confirm). */
    fun tapInDialog(dialog: Dialog, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
    }
}
