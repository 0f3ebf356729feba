/*
 * Covers the mine tab and the welfare tab. UserFragment or ShopFragment is hosted in a bare
 * AppCompatActivity and waits for its data from a fresh UserStand backend. The tests check the
 * account name and points shown, the signed-out label, and the daily sign-in raising the total and
 * showing in the points detail and MyGold. They also check the gifts list, the seven-day strip
 * with the recommended goods, and that an account without WeChat is sent to bind it. Lists are
 * laid out with StandIn.expand or layOut before their rows are read, since a RecyclerView binds
 * only the rows it lays out.
 */
package com.bralevo.activity.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.MyGoldActivity
import com.bralevo.activity.GiftsActivity
import com.bralevo.activity.R
import com.bralevo.activity.ui.shop.IntegerDetailActivity
import com.bralevo.activity.StandIn
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.shop.ShopFragment
import com.bralevo.activity.ui.user.UserFragment
import com.bralevo.activity.util.Login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab (UserFragment) and the welfare tab (ShopFragment): the account, its points, the daily sign-in. */
@RunWith(RobolectricTestRunner::class)
class MineAndPointsTest {

    @Before
    fun backend() {
        UserStand.fresh()
    }

    @After
    fun close() = UserStand.closeAll()

    /**
     * commitNow attaches the fragment synchronously, so requireView and binding work as soon as
     * host returns.
     */
    private fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = UserStand.open(AppCompatActivity::class.java).get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theMineTabShowsTheSignedInAccountAndItsPoints() {
        val user = UserStand.newUser()
        val (_, mine) = host(UserFragment())
        val root = mine.requireView()
        // The name comes with the server's reply, so the test idles until the name shows before
        // reading the points beside it.
        assertTrue(StandIn.idleUntil { root.text(R.id.user_name) == user.nickName })
        assertEquals(user.pointNew, root.text(R.id.integerNumber))
        // every service the server lists lays out as a row of the page
        val services = mine.binding.rvList1
        assertTrue(StandIn.idleUntil { (services.adapter?.itemCount ?: 0) > 0 })
        StandIn.layOut(mine.requireActivity().window.decorView)
        // After a full layout every item is bound to a child, so a row that failed to lay out
        // leaves fewer children than items.
        assertEquals(services.adapter!!.itemCount, services.childCount)
    }

    @Test
    fun signedOutTheMineTabOffersToSignIn() {
        Login.exited()
        val (_, mine) = host(UserFragment())
        // Idles 500 ms with a condition that never holds, so any pending load has run before the
        // label is read.
        StandIn.idleUntil(500) { false }
        assertEquals("登录/注册", mine.requireView().text(R.id.user_name))
    }

    @Test
    fun signingInOnTheWelfareTabRaisesThePointTotal() {
        StandIn.logIn(StandIn.WECHAT_PHONE)
        val (activity, shop) = host(ShopFragment())
        val root = shop.requireView()
        fun points() = shop.binding.txtInteger.text.toString()          // the header's (recommend rows have a txtInteger too)
        // The saved balance before signing in. The header must show it first, so the later rise is
        // measured from the same number.
        val before = Login.getLoginInfo(null).pointNew!!.toInt()
        assertTrue(StandIn.idleUntil { points() == before.toString() })
        val tasks = root.findViewById<RecyclerView>(R.id.taskList)            // the task rows lay out
        assertTrue(StandIn.idleUntil { (tasks.adapter?.itemCount ?: 0) > 0 })
        // Expanding lays out every task row, so getChildAt(0) is the first task and not a recycled
        // view.
        StandIn.expand(tasks)
        assertEquals("每日签到", tasks.getChildAt(0).text(R.id.txtTitle))

        root.findViewById<View>(R.id.btnSignIn).performClick()
        assertTrue(StandIn.idleUntil { root.text(R.id.btnSignIn) == "今日已签" })
        // The new total is not a fixed number, so it is compared numerically. A blank or
        // non-numeric header counts as 0.
        assertTrue(StandIn.idleUntil { (points().toIntOrNull() ?: 0) > before })
        assertEquals(points(), Login.getUserPoint(null))

        // the points detail lists today's sign-in, MyGold shows the balance
        root.findViewById<View>(R.id.viewIntegerDetailClick).performClick()
        // The detail screen is opened with the intent the tap started, so it gets the same extras
        // the app would pass.
        val detail = UserStand.open(IntegerDetailActivity::class.java, shadowOf(activity).nextStartedActivity).get().binding.list
        assertTrue(StandIn.idleUntil { StandIn.expand(detail); StandIn.texts(detail).contains("每日签到") })
        val gold = UserStand.open(MyGoldActivity::class.java).get().findViewById<RecyclerView>(R.id.main_news_list)
        // mygold_count is looked up inside the list, so expand must bind the header first. A
        // missing view makes ?.text null, whose toString is "null", so it never matches.
        assertTrue(StandIn.idleUntil { StandIn.expand(gold); gold.findViewById<TextView>(R.id.mygold_count)?.text.toString() == points() })
    }

    @Test
    fun theGiftsShopListsTheGiftsUnderItsHeader() {
        StandIn.logIn(StandIn.WECHAT_PHONE)
        val gifts = UserStand.open(GiftsActivity::class.java).get()
        val list = gifts.findViewById<RecyclerView>(R.id.main_news_list)
        assertTrue(StandIn.idleUntil { StandIn.expand(list); StandIn.findText(list, "保温杯") != null })
        assertTrue(StandIn.idleUntil { list.findViewById<TextView>(R.id.gift_text_3).text.endsWith("金币") })
    }

    @Test
    fun theWelfareTabsSignInStripShowsTheWeekNotYetSignedToday() {
        UserStand.newUser()
        val (_, shop) = host(ShopFragment())
        val strip = shop.binding.signList
        // The strip must reach exactly seven rows, one per day.
        assertTrue(StandIn.idleUntil { strip.adapter?.itemCount == 7 })
        StandIn.expand(strip)
        assertTrue(StandIn.texts(strip).containsAll((1..7).map { "第${it}天" }))
        // A new user has signed nothing today, so no row reads 已签到.
        assertTrue(StandIn.texts(strip).none { it == "已签到" })
        // the recommended goods show their names and points prices
        val goods = shop.binding.recommendList
        assertTrue(StandIn.idleUntil { StandIn.expand(goods); StandIn.texts(goods).containsAll(listOf("环保购物袋", "50积分")) })
    }

    @Test
    fun anAccountWithoutWeChatIsSentToBindItBeforeSigningIn() {
        val user = UserStand.newUser()
        val (activity, shop) = host(ShopFragment())
        shop.requireView().findViewById<View>(R.id.btnSignIn).performClick()
        // Without WeChat bound, the sign-in tap starts BindWXActivity.
        assertEquals(BindWXActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        StandIn.idleUntil(500) { false }
        // After idling, a fresh login returns the same points, so the tap credited nothing.
        assertEquals(user.pointNew, StandIn.logIn(user.phone!!).pointNew)
    }
}
