/*
 * Checks the short-drama column when the drama SDK refuses sign-in. StandIn.host hosts DJFragment,
 * and the tests read the models of its two lists: the category list and the drama list. dramas
 * keeps only drama rows, so other model types in the list are ignored. The tests wait until the
 * backend's dramas arrive, then check the log, the categories, a card's count, and filtering by
 * category.
 */
package com.bralevo.activity.sdk

import com.bralevo.activity.StandIn
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.ui.csj.DJFragment
import com.bralevo.activity.ui.csj.DJModelHomeTabVideo
import com.drake.brv.utils.models
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The short-drama column (news column "82") takes its sign from the backend and signs in to the drama SDK;
 * the SDK stand-in signs nobody in, and the column still lists the backend's categories and dramas.
 */
@RunWith(RobolectricTestRunner::class)
class DramaColumnTest : StandInTest() {

    /**
     * Hosts a new DJFragment for each test.
     */
    private fun openColumn() = StandIn.host(DJFragment())

    /**
     * Treats null models as empty and keeps only drama rows, giving their titles.
     */
    private fun dramas(fragment: DJFragment) =
        fragment.binding.list.models.orEmpty().filterIsInstance<DJModelHomeTabVideo>().map { it.title }

    @Test
    fun theSdkRefusesSignInAndTheColumnShowsTheBackendsDramas() {
        val fragment = openColumn()

        StandIn.waitUntil { dramas(fragment).isNotEmpty() }

        // The sign-in callback logs its refusal under the tag LoginResultCallback.
        assertEquals("打印授权失败", ShadowLog.getLogsForTag("LoginResultCallback").last().msg)
        val titles = fragment.binding.titleList.models.orEmpty().filterIsInstance<DJTitleItemInfo>()
        assertEquals(listOf("都市", "古装"), titles.map { it.name })
        assertEquals(listOf("城市之光", "长安旧梦"), dramas(fragment))
        // Settling lays the list out so a view holder exists at position 1.
        StandIn.settle(200)
        val card = fragment.binding.list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("共24剧", card.findViewById<TextView>(R.id.size).text.toString())
    }

    @Test
    fun choosingACategoryListsOnlyItsDramas() {
        val fragment = openColumn()
        // Waits for both dramas before tapping, so the change to one drama shows the filter at
        // work.
        StandIn.waitUntil { dramas(fragment).size == 2 }
        StandIn.settle(200)

        // Taps the category at index 1.
        fragment.binding.titleList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        StandIn.waitUntil { dramas(fragment) == listOf("长安旧梦") }
        // The fragment records the tapped index as its selection.
        assertEquals(1, fragment.titleSelectPosition)
    }
}
