package com.bralevo.activity.article

import android.os.Looper
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.stubserver.BackendServer
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixroren.http.api.Api
import com.ixroren.http.bean.response.LoginResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** The stand-in backend for the article tests, a fresh signed-in user, and waiting for the network. */
object ArticleStand {
    /** This sandbox's stand-in (one per class loader), set as the app's host on every use. */
    val server: BackendServer.Handle
        get() = BackendServer.shared().also { System.setProperty(Api.HOST_PROPERTY, it.baseUrl()) }

    private val http = OkHttpClient()

    private fun post(path: String, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).post(body).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** The seed account bound to WeChat (pages asking for the user want a bound one). */
    const val WECHAT_PHONE = "13800000001"

    /** Signs a user (by default a new one) in by SMS code on the stand-in and stores the session the way the app does. */
    fun logIn(phone: String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')): LoginResponse {
        post("/api/plus/verification-code/sms", "phone" to phone)
        val answer = post("/api/user-auth/login", "phone" to phone, "code" to server.lastSmsCode(phone))
        val data = JsonParser.parseString(answer).asJsonObject.get("data")
        val user = Gson().fromJson(data, LoginResponse::class.java)
        Login.saveLoginInfo(user)
        return user
    }

    /** The app as the privacy consent leaves it (WelcomeJSON: initPrivate starts the SDKs and Fresco). */
    fun consented() {
        val app = AlberiaApplication.getAlberiaApplication()
        if (!Fresco.hasBeenInitialized()) app.initPrivate()
        AssignShared.saveBooleanShared(app, false, 9)
    }

    /** Idles the main looper until [done] holds (the network answers land there), at most [ms]. */
    fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
