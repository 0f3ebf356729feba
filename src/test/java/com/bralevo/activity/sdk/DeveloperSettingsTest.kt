package com.bralevo.activity.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.accounts.StandIn
import com.bralevo.activity.ui.user.DebugDeviceInfoActivity
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.SPSetting
import com.ixroren.http.api.Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J29: the developer screen's network settings switch the environment and api version that Api uses. */
@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.server()
        }
    }

    @After
    fun restore() {
        Api.env = Api.Environment.PRODUCTION
        Api.apiVersion = "29"
    }

    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] in the dialog on top. */
    private fun tapInDialog(text: String) {
        StandIn.settle(200)
        findText(ShadowDialog.getLatestDialog()!!.window!!.decorView, text)!!.performClick()
    }

    private fun openNetworkSettings(): View {
        val screen = Robolectric.buildActivity(DebugDeviceInfoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.itemView4).performClick()
        StandIn.settle(200)
        return ShadowDialog.getLatestDialog()!!.window!!.decorView
    }

    @Test
    fun switchingToTestingIsStoredAndApiUsesItsHosts() {
        openNetworkSettings().findViewById<View>(R.id.itemView1).performClick()
        tapInDialog("测试环境")
        tapInDialog("确定")

        assertEquals(Api.Environment.TESTING, Api.env)
        assertEquals("TESTING", SPSetting.debugApiSetting(RuntimeEnvironment.getApplication()))
        val standIn = System.clearProperty(Api.HOST_PROPERTY)
        try {
            assertEquals("https://appdev.newsapp.example/api/x", Api.url("/api/x"))
            assertEquals("https://plusdev.newsapp.example/api/x", Api.url_fast("/api/x"))
        } finally {
            System.setProperty(Api.HOST_PROPERTY, standIn)
        }
        // With the stand-in host set, every environment reaches the stand-in.
        assertTrue(Api.url("/api/x").startsWith(System.getProperty(Api.HOST_PROPERTY)))
    }

    @Test
    fun cancellingKeepsTheEnvironment() {
        openNetworkSettings().findViewById<View>(R.id.itemView1).performClick()
        tapInDialog("测试环境")
        tapInDialog("取消")

        assertEquals(Api.Environment.PRODUCTION, Api.env)
    }

    @Test
    fun theChosenApiVersionIsStoredAndUsed() {
        openNetworkSettings().findViewById<View>(R.id.itemView2).performClick()
        tapInDialog("27")
        tapInDialog("确定")

        assertEquals("27", Api.apiVersion)
        assertEquals("27", SPDebugSetting.debugIntelApiVersion(RuntimeEnvironment.getApplication()))
    }
}
