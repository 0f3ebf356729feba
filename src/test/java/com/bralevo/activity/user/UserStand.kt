package com.bralevo.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.Login
import com.bralevo.stubserver.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixroren.http.api.Api
import com.ixroren.http.bean.response.LoginResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The stand-in backend for the account tests, fresh phone numbers, signing in, and waiting for the network. */
object UserStand {
    val server: BackendServer.Handle by lazy {
        BackendServer.shared().also { System.setProperty(Api.HOST_PROPERTY, it.baseUrl()) }
    }

    /** The seed account that was bound to WeChat before (the welfare tab's actions need that). */
    const val WECHAT_PHONE = "13800000001"

    private val http = OkHttpClient()

    private val opened = ArrayList<ActivityController<*>>()

    /**
     * Starts a test as a fresh app start would. Robolectric makes a new Application per test, but static state outlives it:
     * - the app-wide ViewModelStore (a companion object) and AppInfoManager's cached AppInfoViewModel: screens left open
     *   by earlier tests (of any class) still observed loginState, and the mine tab answered a sign-in with its own
     *   user-info request, whose answer then saved that account into the next test after it had signed out;
     * - SkipActivityInfoUtil's 500 ms double-tap guard (AlberiaApplication.skipActivityTime): a screen opened less than
     *   500 ms after one in the previous test was not opened;
     * - FileProvider's roots, cached per authority with the first test's data folder.
     */
    fun fresh() {
        server
        AlberiaApplication.appViewModelStore.clear()
        AppInfoManager::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.set(null, null)
        AlberiaApplication.skipActivityTime = 0L
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Creates [cls] up to resumed, to be closed by [closeAll]. */
    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup()

    /** Destroys what [open] made, so no request of this test is left to answer into the next one. */
    fun closeAll() {
        opened.asReversed().forEach { it.close() }
        opened.clear()
    }

    fun post(path: String, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).post(body).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** A phone number no account has yet. */
    fun freshPhone(): String = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** Signs [phone] in with its password at the stand-in and stores the session the way the app does. */
    fun logIn(phone: String, passwd: String = "123456"): LoginResponse {
        val answer = post("/api/user-auth/login", "phone" to phone, "passwd" to passwd)
        val user = Gson().fromJson(JsonParser.parseString(answer).asJsonObject.get("data"), LoginResponse::class.java)
        Login.saveLoginInfo(user)
        return user
    }

    /** Registers a new account by SMS code at the stand-in and signs it in. */
    fun newUser(): LoginResponse {
        val phone = freshPhone()
        post("/api/plus/verification-code/sms", "phone" to phone)
        post("/api/plus/user/register", "phone" to phone, "passwd" to "123456", "captcha" to server.lastSmsCode(phone))
        return logIn(phone)
    }

    /** Idles the main looper until [done] holds (the network answers land there), at most [ms]. */
    fun idleUntil(ms: Long = 6000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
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
