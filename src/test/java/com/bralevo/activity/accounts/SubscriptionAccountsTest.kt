/*
 * Robolectric tests that drive the accounts column, its full list screen, an account page, account
 * search and the question screen against `server`, asserting mostly on the models BRV's `models`
 * holds in each RecyclerView. The column helpers work as a chain: openColumnSignedIn signs in and
 * then hosts the fragment, accounts() reads the featured strip's account models, and tapSubscribe
 * finds a row by account id and clicks its button. Screens started by a click are not launched by
 * Robolectric, so each test takes the started intent from the shadow and builds the next activity
 * from it. Every read of loaded data waits first with StandIn.waitUntil.
 */
package com.bralevo.activity.accounts

import com.bralevo.activity.StandIn
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.SearchBigCastActivity
import com.bralevo.activity.BigCastInfoActivity
import com.bralevo.activity.news.NewsTestSupport
import android.widget.TextView
import com.bralevo.activity.StandInTest
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.ViewPagerZsHaoMainBinding
import com.bralevo.activity.ui.zs_hao.ZSHaoFragment
import com.bralevo.activity.ui.zs_hao.ZSHaoListActivity
import com.bralevo.activity.ui.zs_hao.ZSHaoMainActivity
import com.bralevo.activity.ui.zs_hao.ZSHaoQuestionActivity
import com.bralevo.activity.util.Login
import com.drake.brv.utils.models
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailListItemResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListItemResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionDetailIntegerRankResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The accounts column (news column "20") — subscribe to an account and find it under "my subscriptions"; an account page; asking it a question. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAccountsTest : StandInTest() {

    private fun openColumn() = StandIn.host(ZSHaoFragment())

    /**
     * Signs in, then opens the column and waits for its featured strip. Signing in first makes the strip's one load
     * the signed-in one: loginState tells only later changes, so a sign-in after opening would load it again, and that
     * answer could land after a tap and put the tapped row back.
     */
    private fun openColumnSignedIn(): ZSHaoFragment {
        Login.save(StandIn.login(server))
        val fragment = openColumn()
        StandIn.waitUntil { accounts(fragment).size == 3 }
        return fragment
    }

    /**
     * listFine may hold models of other types, so only SubscriptionAccountInfoResponse entries are
     * kept; before any models are set, orEmpty yields an empty list, so a wait for size 3 stays
     * false instead of throwing.
     */
    private fun accounts(fragment: ZSHaoFragment) =
        fragment.binding.listFine.models.orEmpty().filterIsInstance<SubscriptionAccountInfoResponse>()

    private fun tapSubscribe(fragment: ZSHaoFragment, id: String) {
        // An id missing from the strip gives -1, and no holder ever exists for that position, so
        // the wait below cannot succeed.
        val position = accounts(fragment).indexOfFirst { it.id == id }
        StandIn.waitUntil { fragment.binding.listFine.findViewHolderForAdapterPosition(position) != null }   // laid out on the next frame
        val holder = fragment.binding.listFine.findViewHolderForAdapterPosition(position)!!
        // The subscribe toggle is the row's R.id.btn, not the row itself; a second click on the
        // same button unsubscribes (see tappingASubscribedAccountAgainUnsubscribes).
        holder.itemView.findViewById<View>(R.id.btn).performClick()
    }

    @Test
    fun subscribingShowsTheAccountUnderMySubscriptions() {
        val fragment = openColumnSignedIn()
        // Moving the pager to page 1 creates the my-subscriptions page; mySubscribeRefreshLayout
        // stays null until that page exists.
        fragment.binding.viewPager.currentItem = 1
        StandIn.waitUntil { fragment.mySubscribeRefreshLayout != null }

        tapSubscribe(fragment, "a2")

        // The strip's flag turning 1 shows the subscribe went through, so the my-subscriptions
        // list is read only after that.
        StandIn.waitUntil { accounts(fragment).first { it.id == "a2" }.alreadySubscription == 1 }
        val mine = fragment.mySubscribeRefreshLayout!!.findViewById<RecyclerView>(R.id.list)
        StandIn.waitUntil { mine.models.orEmpty().isNotEmpty() }
        val items = mine.models.orEmpty().filterIsInstance<SubscriptionAccountInfoListItemResponse>()
        assertTrue(items.isNotEmpty())
        // Every item must carry a2's id, so the list shows nothing from an account that was not
        // tapped.
        assertTrue(items.all { it.subscriptionId == "a2" })
        assertEquals("市人民医院", items[0].subscriptionName)
    }

    @Test
    fun tappingASubscribedAccountAgainUnsubscribes() {
        val fragment = openColumnSignedIn()

        tapSubscribe(fragment, "a3")
        StandIn.waitUntil { accounts(fragment).first { it.id == "a3" }.alreadySubscription == 1 }
        // The second tap happens only after the flag reads 1; tapping earlier would test a row
        // still in its unsubscribed state.
        tapSubscribe(fragment, "a3")

        StandIn.waitUntil { accounts(fragment).first { it.id == "a3" }.alreadySubscription == 0 }
    }

    @Test
    fun moreListsTheAccountsAndATapOpensOne() {
        // No sign-in here: browsing the strip and the full list works without one.
        val fragment = openColumn()
        StandIn.waitUntil { accounts(fragment).size == 3 }   // the featured strip loads as the column opens
        fragment.binding.txtFineSelectMore.performClick()
        // nextStartedActivity pops the intent the More button started, and building
        // ZSHaoListActivity from it keeps that intent's extras.
        val more = shadowOf(fragment.requireActivity()).nextStartedActivity
        val screen = Robolectric.buildActivity(ZSHaoListActivity::class.java, more).setup().get()
        val grid = screen.binding.list
        StandIn.waitUntil { grid.models.orEmpty().size == 3 }
        StandIn.expand(grid)
        assertTrue(StandIn.texts(grid).toString(), StandIn.texts(grid).containsAll(listOf("城东街道", "市人民医院", "市文化馆")))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(ZSHaoMainActivity::class.java.name, page.component?.className)
        assertEquals("a2", page.getStringExtra(ZSHaoMainActivity.KEY_ID))
    }

    /**
     * Always opens account a1; the two page tests depend on that, checking a1's name and following
     * a1 before opening.
     */
    private fun accountPage(): ZSHaoMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZSHaoMainActivity::class.java)
            .putExtra(ZSHaoMainActivity.KEY_ID, "a1")
        return Robolectric.buildActivity(ZSHaoMainActivity::class.java, intent).setup().get()
    }

    /** The list on the account page's pager page at [position], once that page is bound. */
    @Suppress("UNCHECKED_CAST")
    private fun pageList(page: ZSHaoMainActivity, position: Int): RecyclerView {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, so a page's holder is
        // looked up there by position.
        val pages = page.binding.viewPager.getChildAt(0) as RecyclerView
        StandIn.waitUntil { pages.findViewHolderForAdapterPosition(position) != null }
        return (pages.findViewHolderForAdapterPosition(position) as BindingViewHolder<ViewPagerZsHaoMainBinding>).viewBinding.list
    }

    @Test
    fun theAccountPageListsItsItemsAndItsButtonSubscribes() {
        Login.save(StandIn.login(server))
        val page = accountPage()

        // The name arrives with the page's own load; waiting for it means the first page's list
        // has had its data bound too.
        StandIn.waitUntil { page.binding.txtName.text.toString() == "城东街道" }
        val list = pageList(page, 0)
        val items = list.models.orEmpty().filterIsInstance<SubscriptionAccountDetailListItemResponse>()
        assertEquals(listOf("万家号：街道办发布垃圾分类新规"), items.map { it.title })
        // "订阅" is the not-yet-subscribed label; after the click the same view must read "已订阅".
        assertEquals("订阅", page.binding.txtRule.text.toString())

        page.binding.txtRule.performClick()

        StandIn.waitUntil { page.binding.txtRule.text.toString() == "已订阅" }
    }

    @Test
    fun theRankingTabListsTheFollowersWithTheirPoints() {
        val me = StandIn.login(server)
        Login.save(me)
        // Following a1 through the API with this user's token before the page is built puts the
        // user in a1's ranking.
        StandIn.post("/api/subscription-account/subscription", "id" to "a1", token = me.sessionToken)   // follows a1 as the subscribe button does
        val page = accountPage()

        // The ranking tab is pager page 1, which pageList(page, 1) then reads.
        page.binding.viewIntegerRankingClick.performClick()

        val list = pageList(page, 1)
        StandIn.waitUntil { list.models.orEmpty().isNotEmpty() }
        val rows = list.models.orEmpty().filterIsInstance<SubscriptionDetailIntegerRankResponse>()
        // The row is matched by nickname; if it is absent, find gives null and the comparison with
        // me.pointNew fails.
        assertEquals(me.pointNew, rows.find { it.nickName == me.nickName }?.point)
    }

    @Test
    fun searchingAccountsListsTheMatchingOnes() {
        val search = Robolectric.buildActivity(SearchBigCastActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.search_edit_text).setText("医院")
        search.findViewById<View>(R.id.search_text_btn).performClick()

        val list = search.findViewById<RecyclerView>(R.id.main_news_list)
        // expand runs on each pass of the wait, because the result rows arrive after the search
        // click.
        StandIn.waitUntil { StandIn.expand(list); StandIn.findText(list, "市人民医院") != null }
        // 城东街道 does not contain "医院", so the filter must leave it out.
        assertNull(StandIn.findText(list, "城东街道"))

        NewsTestSupport.pastClickGuard()
        assertTrue(NewsTestSupport.clickText(list, "市人民医院"))   // the result opens the account's page
        // The result starts the info page for a result, so the intent comes from
        // nextStartedActivityForResult, not nextStartedActivity.
        val info = Robolectric.buildActivity(BigCastInfoActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent).setup().get()
        StandIn.waitUntil { info.findViewById<TextView>(R.id.bigcast_info_name).text.toString() == "市人民医院" }
    }

    private fun askScreen(): ZSHaoQuestionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZSHaoQuestionActivity::class.java)
            .putExtra(ZSHaoQuestionActivity.KEY_ID, "a1")
        return Robolectric.buildActivity(ZSHaoQuestionActivity::class.java, intent).setup().get()
    }

    @Test
    fun aQuestionToAnAccountIsSent() {
        Login.save(StandIn.login(server))
        val screen = askScreen()
        val question = "请问办理居住证需要哪些材料？" + System.nanoTime()

        screen.findViewById<EditText>(R.id.editQuestion).setText(question)
        screen.findViewById<View>(R.id.goQuestion).performClick()
        // The settle gives the confirm dialog time to show before "确定" is tapped in it.
        StandIn.settle(200)
        StandIn.tapInDialog("确定")

        // The screen finishing marks the end of the send; only then is a1's question list fetched
        // from `server`.
        StandIn.waitUntil { screen.isFinishing }
        val asked = StandIn.get(server, "/api/subscription-account/questionList?id=a1").getAsJsonArray("data")
        assertTrue(asked.any { it.asJsonObject.get("problem").asString == question })
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val screen = askScreen()

        screen.findViewById<View>(R.id.goQuestion).performClick()

        assertEquals("请填写您的问题", ShadowToast.getTextOfLatestToast())
        // The empty-text check stops before the confirm dialog, so no dialog exists at all.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
