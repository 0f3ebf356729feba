package com.bralevo.activity.media

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The backend stand-in for the video and audio tests, a signed-in user, and the waits they share. */
object MediaStand {
    private val client = OkHttpClient()
    private val phones = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

    /** Starts (once) the stand-in and points the app's hosts at it; call before the app starts. */
    fun server(): BackendServer.Handle {
        val server = BackendServer.shared()
        System.setProperty(Api.HOST_PROPERTY, server.baseUrl())
        return server
    }

    /** Signs a new user in at the stand-in and stores the session as the app's login does. */
    fun login(server: BackendServer.Handle): LoginResponse {
        val phone = "137" + String.format("%08d", phones.incrementAndGet() % 100_000_000)
        post(server, "/api/plus/verification-code/sms", "phone" to phone)
        val data = post(server, "/api/user-auth/login", "phone" to phone, "code" to server.lastSmsCode(phone))
        val user = Gson().fromJson(data, LoginResponse::class.java)
        Login.saveLoginInfo(user)
        return user
    }

    /** Reads the stand-in directly (as the test's own client): the envelope's data. */
    fun get(server: BackendServer.Handle, path: String, token: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (token != null) request.header("sessionToken", token)
        return envelope(client.newCall(request.build()).execute().use { it.body!!.string() })
    }

    private fun post(server: BackendServer.Handle, path: String, vararg form: Pair<String, String>): JsonObject {
        val body = FormBody.Builder()
        form.forEach { body.add(it.first, it.second) }
        val request = Request.Builder().url(server.baseUrl() + path).post(body.build()).build()
        return envelope(client.newCall(request).execute().use { it.body!!.string() })
    }

    private fun envelope(text: String): JsonObject {
        val data = JsonParser.parseString(text).asJsonObject.get("data")
        return if (data != null && data.isJsonObject) data.asJsonObject else JsonObject()
    }

    /** Runs the main looper and lets background requests answer until [done] holds (at most [millis]). */
    fun waitUntil(millis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the screen did not get there within $millis ms", done())
    }

    /** Runs the main looper for a while, letting background requests answer. */
    fun settle(millis: Long = 800) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
