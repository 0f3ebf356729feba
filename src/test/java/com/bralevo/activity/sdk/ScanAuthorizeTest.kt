package com.bralevo.activity.sdk

import com.bralevo.activity.StandIn
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.OutersiteAuthActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.scan.ScanUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder

/** A scanned outside-site login code opens the authorisation page; confirming is kept by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScanAuthorizeTest : StandInTest() {

    /**
     * Base64 of "app&&k" plus nanoTime, with no line breaks; for example, app "demo-h5" encodes
     * "demo-h5&&k" followed by the current nanoTime, so every code differs.
     */
    private fun code(app: String) =
        "auth://" + Base64.encodeToString("$app&&k${System.nanoTime()}".toByteArray(), Base64.NO_WRAP)

    private fun scanner(): FragmentActivity {
        // Clearing the time of the last opened page lets openScan start its screen without waiting
        // out the guard.
        AlberiaApplication.skipActivityTime = 0L   // the app opens at most one page per 500 ms
        return StandIn.themed()
    }

    /**
     * The code is URL-encoded because Base64 can contain "+", "/" and "=". The result is null when
     * the answer has no state.
     */
    private fun state(code: String, token: String?) =
        StandIn.get(server, "/api/outersite/list?appid=demo-h5&qrcode=" + URLEncoder.encode(code, "UTF-8"), token)
            .get("state")?.asString

    @Test
    fun aScannedCodeOpensTheAuthorisationAndConfirmingIsKept() {
        // Saving the session signs the app in, which openScan requires.
        val login = StandIn.login(server)
        Login.save(login)
        val code = code("demo-h5")
        val scanner = scanner()

        ScanUtils.openScan(code, scanner)

        val page = shadowOf(scanner).nextStartedActivity!!
        assertEquals(OutersiteAuthActivity::class.java.name, page.component!!.className)
        val auth = Robolectric.buildActivity(OutersiteAuthActivity::class.java, page).setup().get()
        StandIn.waitUntil { auth.findViewById<TextView>(R.id.outersite_name_text).text.toString() == "城市服务" }
        // Before confirming, the server holds the code at state "0".
        assertEquals("0", state(code, login.sessionToken))

        // outersite_btn_1 confirms the sign-in.
        auth.findViewById<View>(R.id.outersite_btn_1).performClick()

        // The server sets state "1" asynchronously, so the test polls until it does.
        StandIn.waitUntil { state(code, login.sessionToken) == "1" }
    }

    @Test
    fun withoutLoginTheCodeOpensNothing() {
        val scanner = scanner()

        // No session has been saved, so nothing opens.
        ScanUtils.openScan(code("demo-h5"), scanner)

        assertNull(shadowOf(scanner).nextStartedActivity)
    }

    @Test
    fun anUnregisteredAppIsRefused() {
        val login = StandIn.login(server)
        Login.save(login)
        val scanner = scanner()
        // The page still opens for "nobody"; the refusal comes from the server.
        ScanUtils.openScan(code("nobody"), scanner)
        val auth = Robolectric.buildActivity(OutersiteAuthActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()

        assertTrue(StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })   // the answer refuses it
        // The site name stays empty after the refusal.
        assertEquals("", auth.findViewById<TextView>(R.id.outersite_name_text).text.toString())
    }
}
