package com.bralevo.activity.user

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.StandIn
import com.bralevo.activity.util.AppInfoManager
import com.ixroren.http.bean.response.LoginResponse
import org.robolectric.Robolectric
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

    /** Registers a new account by SMS code at the stand-in and signs it in. */
    fun newUser(): LoginResponse {
        val phone = StandIn.freshPhone()
        StandIn.post("/api/plus/verification-code/sms", "phone" to phone)
        StandIn.post("/api/plus/user/register", "phone" to phone, "passwd" to "123456", "captcha" to StandIn.server().lastSmsCode(phone))
        return StandIn.logIn(phone)
    }
}
