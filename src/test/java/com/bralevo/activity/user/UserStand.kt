package com.bralevo.activity.user

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.WebVCodeActivity
import com.bralevo.activity.util.AppInfoManager
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.ixroren.http.bean.response.LoginResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the account tests share besides StandIn: a fresh app start, the screens they open, a new registered user. */
object UserStand {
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
        StandIn.server()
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

    /**
     * The captcha page's side on [screen] (no page script runs here): the page is the stand-in's, and it sends
     * [ticket] and [randstr] (by default those of its sum, solved) through the bridge as the page does.
     */
    fun passCaptcha(screen: WebVCodeActivity, ticket: String? = null, randstr: String? = null) {
        val web = screen.findViewById<BridgeWebView>(R.id.webView)
        assertEquals(StandIn.server().baseUrl() + WebVCodeActivity.CAPTCHA_PAGE, web.url)
        val pass = if (ticket == null) StandIn.captcha() else null
        val answer = JSONObject().put("code", 0).put("ticket", ticket ?: pass!!["ticket"].asString)
            .put("randstr", randstr ?: pass!!["randstr"].asString)
        web.flushMessageQueue()
        web.handlerReturnData("yy://return/_fetchQueue/" +
            JSONArray().put(JSONObject().put("handlerName", "captchaResult").put("data", answer.toString())))
    }

    /** Opens the captcha screen [from] just started (request WebVCodeActivity.REQUEST_CODE), lets [page] play the page, and hands its result back. */
    fun answerCaptcha(from: Activity, page: (WebVCodeActivity) -> Unit) {
        val captcha = shadowOf(from).nextStartedActivityForResult
        assertEquals(WebVCodeActivity::class.java.name, captcha.intent.component?.className)
        assertEquals(WebVCodeActivity.REQUEST_CODE, captcha.requestCode)
        val screen = open(WebVCodeActivity::class.java, captcha.intent).get()
        page(screen)
        shadowOf(from).receiveResult(captcha.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Registers a new account by SMS code at the stand-in and signs it in. */
    fun newUser(): LoginResponse {
        val phone = StandIn.freshPhone()
        StandIn.post("/api/plus/user/register", "phone" to phone, "passwd" to "123456", "captcha" to StandIn.smsCode(phone))
        return StandIn.logIn(phone)
    }
}
