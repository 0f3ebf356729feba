/*
 * Tests the developer screen's network settings, which change the global Api.env and
 * Api.apiVersion and store them in settings. choose opens DebugDeviceInfoActivity, opens the
 * settings dialog, picks an item, then taps a choice and an answer in the dialogs that follow,
 * settling before each tap. restore resets both globals after every test, because later tests read
 * them. The last test uses DebugWebOptionActivity to check that deleting a URL parameter and
 * undoing the delete both update the preview.
 */
package com.bralevo.activity.sdk

import com.bralevo.activity.StandIn
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.ui.user.DebugDeviceInfoActivity
import com.bralevo.activity.ui.user.DebugWebOptionActivity
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.SPSetting
import com.ixroren.http.api.Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The developer screen's network settings switch the environment and api version that Api uses. */
@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsTest : StandInTest() {

    /**
     * Api.env and Api.apiVersion are shared by every test in the process, so each test ends with
     * production and "29".
     */
    @After
    fun restore() {
        Api.env = Api.Environment.PRODUCTION
        Api.apiVersion = "29"
    }

    /** On the developer screen's network settings, picks [choice] under [item] and answers the confirm dialog with [answer]. */
    private fun choose(item: Int, choice: String, answer: String) {
        val screen = Robolectric.buildActivity(DebugDeviceInfoActivity::class.java).setup().get()
        // itemView4 opens the network settings dialog.
        screen.findViewById<View>(R.id.itemView4).performClick()
        StandIn.settle(200)
        ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<View>(item).performClick()
        // The first tap picks the option, the second answers the confirm dialog; settling before
        // each lets that dialog show.
        for (text in listOf(choice, answer)) {
            StandIn.settle(200)
            StandIn.tapInDialog(text)
        }
    }

    @Test
    fun switchingToTestingIsStoredAndApiUsesItsHosts() {
        // Picks "测试环境" under itemView1 and confirms it.
        choose(R.id.itemView1, "测试环境", "确定")

        assertEquals(Api.Environment.TESTING, Api.env)
        // The choice is also stored in SPSetting under its enum name.
        assertEquals("TESTING", SPSetting.debugApiSetting(RuntimeEnvironment.getApplication()))
        // clearProperty returns the old value. With the host property removed, Api.url builds the
        // environment's own hosts.
        val standIn = System.clearProperty(Api.HOST_PROPERTY)
        try {
            assertEquals("https://appdev.newsapp.example/api/x", Api.url("/api/x"))
            assertEquals("https://plusdev.newsapp.example/api/x", Api.url_fast("/api/x"))
        } finally {
            // The host is put back in finally, so later tests reach the StandIn server even if an
            // assertion fails.
            System.setProperty(Api.HOST_PROPERTY, standIn)
        }
        // With the stand-in host set, every environment reaches the stand-in.
        assertTrue(Api.url("/api/x").startsWith(System.getProperty(Api.HOST_PROPERTY)))
    }

    @Test
    fun cancellingKeepsTheEnvironment() {
        // Answering "取消" leaves the environment at production.
        choose(R.id.itemView1, "测试环境", "取消")

        assertEquals(Api.Environment.PRODUCTION, Api.env)
    }

    @Test
    fun theChosenApiVersionIsStoredAndUsed() {
        // Picks version "27" under itemView2 and confirms it.
        choose(R.id.itemView2, "27", "确定")

        assertEquals("27", Api.apiVersion)
        // The version is kept both in Api and in SPDebugSetting.
        assertEquals("27", SPDebugSetting.debugIntelApiVersion(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aDeletedWebParameterLeavesThePreviewAndComesBackOnUndo() {
        val screen = Robolectric.buildActivity(DebugWebOptionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.paramsList)
        StandIn.expand(list)
        // Row 0 is the first parameter row, laid out by expand.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.key).setText("a")
        row.findViewById<EditText>(R.id.value).setText("1")
        val preview = screen.findViewById<TextView>(R.id.webUrlShow)
        // Key "a" with value "1" makes the preview "?a=1".
        assertEquals("?a=1", preview.text.toString())

        row.findViewById<View>(R.id.del).performClick()
        // Settling lets the delete and the snackbar run before the preview is read.
        StandIn.settle(500)
        // With its only parameter deleted, the preview is empty.
        assertEquals("", preview.text.toString())
        screen.window.decorView.findViewById<View>(R.id.snackbar_action).performClick()     // 撤销
        StandIn.settle(500)
        assertEquals("?a=1", preview.text.toString())
    }
}
