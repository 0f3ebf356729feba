package com.bralevo.activity

import android.animation.AnimationHandler
import android.app.Dialog
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.util.Login
import com.bralevo.stubserver.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixroren.http.api.Api
import com.ixroren.http.bean.response.LoginResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** What the tests share: the backend stand-in, signing in on it, waiting for the app's network threads, hosting screens. */
object StandIn {
    private val client = OkHttpClient()
    private val phones = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

    /** Starts (once) the backend stand-in and points the app's hosts at it; call before the app starts. */
    fun server(): BackendServer.Handle {
        val server = BackendServer.shared()
        System.setProperty(Api.HOST_PROPERTY, server.baseUrl())
        AnimationHandler.getInstance().setProvider(ClockFrames)
        return server
    }

    /**
     * Animation frames come only as the clock moves on, one frame interval apart: an endless chain of animations (the
     * home banner's indicator starts the next as each ends) would otherwise keep every frame due at once, and the
     * looper's idle() would never return.
     */
    private object ClockFrames : AnimationHandler.AnimationFrameCallbackProvider {
        private var delay = 16L
        override fun postFrameCallback(callback: Choreographer.FrameCallback) = Choreographer.getInstance().postFrameCallbackDelayed(callback, delay)
        override fun postCommitCallback(runnable: Runnable) = Choreographer.getInstance().postCallback(Choreographer.CALLBACK_COMMIT, runnable, null)
        override fun getFrameTime() = Choreographer.getInstance().frameTime
        override fun getFrameDelay() = delay
        override fun setFrameDelay(delay: Long) { this.delay = delay }
    }

    /** The seed account that was bound to WeChat before (pages asking for the user want a bound one). */
    const val WECHAT_PHONE = "13800000001"

    /** A phone number no earlier test used. */
    fun freshPhone(): String = "139" + String.format("%08d", phones.incrementAndGet() % 100_000_000)

    /** Does what the captcha page does: loads its sum from the stand-in and answers it ([off] from the right sum); the answer's data. */
    fun captcha(off: Int = 0): JsonObject {
        val page = client.newCall(Request.Builder().url(server().baseUrl() + WebVCodeActivity.CAPTCHA_PAGE).build()).execute().use { it.body!!.string() }
        val (a, b) = Regex("(\\d+) \\+ (\\d+) = \\?").find(page)!!.destructured
        val id = Regex("var id = '(\\w+)'").find(page)!!.groupValues[1]
        return envelope(post("/api/plus/captcha/verify", "id" to id, "answer" to (a.toInt() + b.toInt() + off).toString()))
    }

    /** Passes the captcha as its page does, then has the stand-in send [phone] an SMS code; the code. */
    fun smsCode(phone: String): String {
        val pass = captcha()
        post("/api/plus/verification-code/sms", "phone" to phone, "ticket" to pass["ticket"].asString, "randstr" to pass["randstr"].asString)
        return server().lastSmsCode(phone)
    }

    /** Logs a new user in by SMS code on the stand-in; the answer is the app's login bean. */
    fun login(server: BackendServer.Handle, phone: String = freshPhone()): LoginResponse {
        val data = envelope(post("/api/user-auth/login", "phone" to phone, "code" to smsCode(phone)))
        return Gson().fromJson(data, LoginResponse::class.java)
    }

    /** Signs [phone] in with its password at the stand-in and stores the session the way the app does. */
    fun logIn(phone: String, passwd: String = "123456"): LoginResponse {
        val answer = post("/api/user-auth/login", "phone" to phone, "passwd" to passwd)
        val user = Gson().fromJson(JsonParser.parseString(answer).asJsonObject.get("data"), LoginResponse::class.java)
        Login.saveLoginInfo(user)
        return user
    }

    /** Calls the stand-in directly (as the test's own client) and returns the envelope's data. */
    fun get(server: BackendServer.Handle, path: String, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (token != null) request.header("sessionToken", token)
        return envelope(client.newCall(request.build()).execute().use { it.body!!.string() })
    }

    /** Posts [form] to the stand-in (as the test's own client, signed in with [token] if given); the answer's text. */
    fun post(path: String, vararg form: Pair<String, String>, token: String? = null): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server().baseUrl() + path).post(body).apply { token?.let { header("sessionToken", it) } }.build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    private fun envelope(text: String): JsonObject {
        val data = JsonParser.parseString(text).asJsonObject.get("data")
        return if (data != null && data.isJsonObject) data.asJsonObject else JsonObject().also { it.add("data", data) }
    }

    /** Runs the main looper (its clock moving on) and lets background requests finish until [done] holds, for at most [millis] ms. */
    fun idleUntil(millis: Long = 8000, done: () -> Boolean): Boolean {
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

    /** [idleUntil], failing the test when [done] does not hold in time. */
    fun waitUntil(millis: Long = 8000, done: () -> Boolean) =
        assertTrue("the screen did not get there within $millis ms", idleUntil(millis, done))

    /** Runs the main looper for a while, letting background requests answer. */
    fun settle(millis: Long = 1000) {
        idleUntil(millis) { false }
    }

    /** A themed activity to host fragments and start screens from, as the app's own screens do. */
    fun themed(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** Shows [fragment] in a [themed] activity. */
    fun <F : Fragment> host(fragment: F): F {
        themed().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Gives a list the height the placeholder layouts leave it without, so its rows lay out. */
    fun expand(list: RecyclerView, height: Int = 2000) {
        list.layoutParams = list.layoutParams.apply { this.height = height }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, height)
    }

    /** Measures and lays out a window's [root] at a phone's size (1080×1920), as the window would. */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** The TextView under [root] showing [text], or null. */
    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] in a shown dialog (by default the latest one). */
    fun tapInDialog(text: String, dialog: Dialog = ShadowDialog.getLatestDialog()) {
        findText(dialog.window!!.decorView, text)!!.performClick()
    }

    /** Every text shown by the visible TextViews under [root]. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

/** A test class against the stand-in: it is started, and the app's hosts point at it, before the class's first app. */
abstract class StandInTest {
    companion object {
        val server: BackendServer.Handle get() = StandIn.server()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.server()
        }
    }

    @Before
    fun pointAtServer() {
        StandIn.server()
    }
}
