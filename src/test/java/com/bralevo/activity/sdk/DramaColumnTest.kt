package com.bralevo.activity.sdk

import androidx.fragment.app.FragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.accounts.StandIn
import com.bralevo.activity.ui.csj.DJFragment
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * J25: the short-drama column (news column "82") takes its sign from the backend and signs in to the drama SDK;
 * the SDK stand-in signs nobody in, so the column loads no categories or dramas and pretends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DramaColumnTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.server()
        }
    }

    @Test
    fun theBackendsSignReachesTheSdkWhichRefusesAndTheColumnStaysEmpty() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = DJFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        StandIn.waitUntil { ShadowLog.getLogsForTag("LoginResultCallback").isNotEmpty() }
        StandIn.settle(500)

        assertEquals("打印授权失败", ShadowLog.getLogsForTag("LoginResultCallback").last().msg)
        assertTrue(fragment.binding.titleList.models.orEmpty().isEmpty())
        assertTrue(fragment.binding.list.models.orEmpty().isEmpty())
    }
}
