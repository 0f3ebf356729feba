package com.bralevo.activity.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bralevo.activity.R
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

/** J20 the mine tab (UserFragment) and J21 the welfare tab (ShopFragment): the account, its points, the daily sign-in. */
@RunWith(RobolectricTestRunner::class)
class MineAndPointsTest {

    @Before
    fun backend() {
        UserStand.fresh()
    }

    @After
    fun close() = UserStand.closeAll()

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
        assertTrue(StandIn.idleUntil { root.text(R.id.user_name) == user.nickName })
        assertEquals(user.pointNew, root.text(R.id.integerNumber))
    }

    @Test
    fun signedOutTheMineTabOffersToSignIn() {
        Login.exited()
        val (_, mine) = host(UserFragment())
        StandIn.idleUntil(500) { false }
        assertEquals("登录/注册", mine.requireView().text(R.id.user_name))
    }

    @Test
    fun signingInOnTheWelfareTabRaisesThePointTotal() {
        StandIn.logIn(StandIn.WECHAT_PHONE)
        val (_, shop) = host(ShopFragment())
        val root = shop.requireView()
        val before = Login.getLoginInfo(null).pointNew!!.toInt()
        assertTrue(StandIn.idleUntil { root.text(R.id.txtInteger) == before.toString() })

        root.findViewById<View>(R.id.btnSignIn).performClick()
        assertTrue(StandIn.idleUntil { root.text(R.id.btnSignIn) == "今日已签" })
        assertTrue(StandIn.idleUntil { (root.text(R.id.txtInteger).toIntOrNull() ?: 0) > before })
        assertEquals(root.text(R.id.txtInteger), Login.getUserPoint(null))
    }

    @Test
    fun anAccountWithoutWeChatIsSentToBindItBeforeSigningIn() {
        val user = UserStand.newUser()
        val (activity, shop) = host(ShopFragment())
        shop.requireView().findViewById<View>(R.id.btnSignIn).performClick()
        assertEquals(BindWXActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        StandIn.idleUntil(500) { false }
        assertEquals(user.pointNew, StandIn.logIn(user.phone!!).pointNew)
    }
}
