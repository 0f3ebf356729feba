package com.bralevo.activity.service

import com.bralevo.activity.StandIn
import com.bralevo.activity.news.NewsTestSupport
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.fragment.ServiceFragment
import com.bralevo.activity.start.StartSupport
import com.bralevo.activity.ui.service.CardItem
import com.bralevo.activity.ui.service.MainServiceFragment4
import com.bralevo.activity.ui.service.ServiceMain2Fragment
import com.bralevo.activity.ui.service.ZS12345ItemHead
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.bralevo.activity.ui.service.MoreServiceActivity
import com.bralevo.activity.ui.service.MoreServiceEditActivity
import com.bralevo.activity.util.SPSetting
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.service.ServiceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The service home's grid, and "my services" edited (up to 14, reordered) and kept. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : StandInTest() {

    /** The home Service tab, as MainFragment puts it in its pager (MainActivity is an AppCompatActivity). */
    private fun openServiceTab(): Pair<AppCompatActivity, MainServiceFragment4> {
        // StandIn.host attaches the fragment to a host activity; the host is returned too so
        // intents started from it can be read from its shadow.
        val fragment = StandIn.host(MainServiceFragment4())
        return fragment.requireActivity() as AppCompatActivity to fragment
    }

    private fun grid(fragment: MainServiceFragment4) =
        fragment.binding.enumRecyclerView.models.orEmpty().map { (it as InformationServicePageConvenientService).title }

    /** MoreServiceEditActivity as MoreServiceActivity's edit button opens it. */
    private fun openEdit(): MoreServiceEditActivity {
        val caller = StandIn.themed()
        // The extra is passed as the edit button passes it; the tiles shown come from the stored
        // ids, as the fifteen-service test shows by storing fourteen.
        MoreServiceEditActivity.start(caller, locationScrollServices = arrayListOf("1", "5", "9", "15"))
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(MoreServiceEditActivity::class.java, intent).setup().get()
        // Waits for three things at once: the mine grid's adapter, its models, and at least one
        // group row in the lower list, since later taps index into both.
        StandIn.waitUntil { activity.binding.iconList.adapter != null && activity.binding.iconList.models.orEmpty().isNotEmpty() && activity.binding.list.childCount > 0 }
        return activity
    }

    private fun mine(activity: MoreServiceEditActivity) =
        activity.binding.iconList.models.orEmpty().map { (it as ServiceResponse.Item).id }

    /**
     * The stored value is a JSON string array such as ["5","9","1","15"], read back through the
     * same SPSetting key the screens use.
     */
    private fun saved(): List<String> =
        Gson().fromJson(SPSetting.appServiceLocationId(RuntimeEnvironment.getApplication()), Array<String>::class.java).toList()

    @Test
    fun aServiceOpensFromTheGrid() {
        val (activity, fragment) = openServiceTab()
        StandIn.waitUntil { grid(fragment).size == 5 }
        assertEquals(listOf("社保查询", "公交查询", "预约挂号", "12345热线", "更多服务"), grid(fragment))

        Thread.sleep(600)   // the opener ignores taps within 500 ms of the last one
        StandIn.expand(fragment.binding.enumRecyclerView)
        // Position 0 is the first grid tile; the click goes to its body view rather than the row
        // itself.
        val holder = fragment.binding.enumRecyclerView.findViewHolderForAdapterPosition(0)!!
        holder.itemView.findViewById<View>(R.id.body).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.bralevo.activity.WebViewActivity", started.component!!.className)
        assertEquals(server.baseUrl() + "/mobile/service/", started.getStringExtra("webUrl"))

        // Sleeps past the 500 ms window again before the second tap, or it would be ignored.
        Thread.sleep(600)
        // Position 4, the fifth tile 更多服务, opens MoreServiceActivity instead of a web page.
        fragment.binding.enumRecyclerView.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.body).performClick()
        assertEquals(MoreServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun myServicesAreReorderedAndKept() {
        val activity = openEdit()
        assertEquals(listOf("1", "5", "9", "15"), mine(activity))

        activity.binding.edit.performClick()                    // 编辑
        // a drag of the first tile onto the third, through the grid's item-touch callback
        val list = activity.binding.iconList
        StandIn.expand(list)
        // The helper keeps its callback in a private field, so reflection reads it; onMove then
        // performs the reorder a drag would, with no touch events. Moving index 0 to index 2 turns
        // [1, 5, 9, 15] into [5, 9, 1, 15].
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(list.bindingAdapter.itemTouchHelper) as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        // Finishing the edit writes the new order to storage, which saved() reads right after.
        activity.binding.edit.performClick()                    // 完成
        assertEquals(listOf("5", "9", "1", "15"), saved())

        // kept: the edit page and the service home both follow the saved order
        assertEquals(listOf("5", "9", "1", "15"), mine(openEdit()))
        // A fresh service tab reads the saved order: ids 5, 9 and 1 give 公交查询, 预约挂号 and 社保查询, then
        // 12345热线 (15) and 更多服务.
        val (_, fragment) = openServiceTab()
        StandIn.waitUntil { grid(fragment).size == 5 && grid(fragment).last() == "更多服务" }
        assertEquals(listOf("公交查询", "预约挂号", "社保查询", "12345热线", "更多服务"), grid(fragment))
    }

    @Test
    fun aFifteenthServiceIsRefused() {
        // Ids "1" to "14" stored directly fill mine to its limit of 14.
        val fourteen = (1..14).map { "$it" }
        SPSetting.appServiceLocationId(Gson().toJson(fourteen))
        val activity = openEdit()
        assertEquals(fourteen, mine(activity))
        activity.binding.edit.performClick()

        StandIn.expand(activity.binding.list)
        // Group row 3, the fourth group, holds 12345热线 at its position 3; both lists must be
        // expanded first or the holders are null.
        val lastGroup = activity.binding.list.findViewHolderForAdapterPosition(3)!!.itemView
        val services = lastGroup.findViewById<RecyclerView>(R.id.iconList)
        StandIn.expand(services)
        services.findViewHolderForAdapterPosition(3)!!.itemView.performClick()     // 12345热线 (15)

        // The fifteenth add is refused with a toast, and mine keeps exactly the fourteen ids.
        assertEquals("最多添加14个", ShadowToast.getTextOfLatestToast())
        assertEquals(fourteen, mine(activity))
    }

    @Test
    fun aServiceWhoseGroupIsNotShownYetIsTakenOffMine() {
        SPSetting.appServiceLocationId(Gson().toJson(listOf("1", "5", "9", "15")))
        val activity = openEdit()
        activity.binding.edit.performClick()                    // 编辑
        // The fourth group has no view holder yet, so removing 12345热线 must work from mine's data
        // alone.
        assertTrue(activity.binding.list.findViewHolderForAdapterPosition(3) == null)   // 12345热线's group is below

        val mine = activity.binding.iconList
        StandIn.expand(mine)
        // Removing 15 first leaves [1, 5, 9], so position 0 is still 社保查询 for the second tap; each
        // settle lets a removal apply before the next index is read.
        mine.findViewHolderForAdapterPosition(3)!!.itemView.performClick()        // 12345热线 (15) off
        StandIn.settle()
        mine.findViewHolderForAdapterPosition(0)!!.itemView.performClick()        // then 社保查询 (1)
        StandIn.settle()

        assertEquals(listOf("5", "9"), mine(activity))
    }

    @Test
    fun aGroupTappedOnTheLeftComesToTheTopOnTheRight() {
        val caller = StandIn.themed()
        MoreServiceActivity.start(caller)                        // 服务 → 更多服务
        val activity = Robolectric.buildActivity(MoreServiceActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val titles = activity.binding.titleList
        val right = activity.binding.viewPager
        // Waits for the four group titles on the left and the first group's services on the right
        // before tapping.
        StandIn.waitUntil { titles.childCount == 4 && StandIn.findText(right, "社保查询") != null }

        assertTrue(NewsTestSupport.clickText(titles, "生活缴费"))

        StandIn.settle(1500)                                     // the list scrolls, the title rows' change animation ends
        // Screen y of a view's top edge.
        fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("12345热线 is out of sight", StandIn.findText(right, "12345热线")?.getGlobalVisibleRect(Rect()) == true)
        val section = StandIn.findText(right, "生活缴费")!!
        // The group's header is within one header height of the pager's top, so the tapped group
        // has scrolled to the top.
        assertTrue("生活缴费 is not at the top of the right side", Math.abs(onScreen(section) - onScreen(right)) < section.height)
        // A selected title is bold; a null typeface counts as not bold.
        val bold = { text: String -> (StandIn.findText(titles, text) as TextView).typeface?.style == Typeface.BOLD }
        assertTrue("生活缴费 is not bold", bold("生活缴费"))
        assertTrue("政务办事 is still bold", !bold("政务办事"))
    }

    @Test
    fun theBottomServiceTabListsTheServiceGroups() {
        val main = StartSupport.main(RuntimeEnvironment.getApplication() as AlberiaApplication)
        main.findViewById<View>(R.id.main_frame_three).performClick()        // 服务

        // The ServiceFragment added by the bottom tab click; first() fails if none was added.
        val tab = main.supportFragmentManager.fragments.first { it is ServiceFragment }.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.main_news_list)
        StandIn.waitUntil { list.visibility == View.VISIBLE }
        StandIn.expand(list)
        // Group titles and service names both appear among the list's texts; the message prints
        // all texts on failure.
        assertTrue(StandIn.texts(list).toString(), StandIn.texts(list).containsAll(listOf("政务办事", "社保查询", "交通出行", "公交查询")))
    }

    @Test
    fun theHotlineBoardListsThe12345Answers() {
        val board = StandIn.host(ServiceMain2Fragment())       // the 12345 / assist board (ActivityFragmentJSON's second tab)

        // Waits for at least one 12345 answer row before reading the model list.
        StandIn.waitUntil { board.binding.recyclerView.models.orEmpty().any { it is FactorList12345ItemData } }
        val rows = board.binding.recyclerView.models.orEmpty()
        assertTrue(rows[0] is CardItem)
        assertTrue(rows[1] is ZS12345ItemHead)
        assertEquals(listOf("老旧小区加装电梯如何申请？", "夜间施工噪音扰民"), rows.filterIsInstance<FactorList12345ItemData>().map { it.title })
        assertEquals(server.baseUrl() + "/mobile/service/#/12345/list/consult", board.moreLink12345)
    }
}
