package com.bralevo.activity.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.stubserver.BackendServer
import com.bralevo.activity.util.Login
import com.google.gson.Gson
import com.ixroren.http.api.Api
import com.ixroren.http.bean.response.LoginResponse
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the news tests share: the stand-in backend, waiting for the app's network threads, a signed-in user. */
object NewsTestSupport {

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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Signs the seed user in at the stand-in and stores the session as the app's login does (Login.saveLoginInfo). */
    fun login(phone: String = "13800000000", passwd: String = "123456") {
        val conn = URL(server().baseUrl() + "/api/user-auth/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use {
            it.write("phone=${URLEncoder.encode(phone, "UTF-8")}&passwd=$passwd".toByteArray())
        }
        val body = conn.inputStream.bufferedReader().readText()
        val data = JSONObject(body).getJSONObject("data").toString()
        Login.saveLoginInfo(Gson().fromJson(data, LoginResponse::class.java))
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

    /** Taps the nearest clickable view around the visible text [text] under [root]. */
    fun clickText(root: View, text: String): Boolean {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: return false
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() ?: false
    }


    /** SkipActivityInfoUtil opens a screen only 500 ms after the last one it opened (AlberiaApplication.skipActivityTime). */
    fun pastClickGuard() = Thread.sleep(600)

}
