/*
 * Checks the networking AlberiaApplication configures, end to end against the StandIn backend. The
 * column list and one column's news list must parse into the app's beans. A session stored by
 * logIn must reach the server, so the user-info request answers for that phone. A 201 reply, while
 * MainActivity verifies a stored login, must sign the user out. Each test gets its backend from
 * StandInTest and its start state from StartSupport, and reads results through the app's
 * shared-preference slots and view model.
 */
package com.bralevo.activity.start

import com.bralevo.activity.StandIn
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.StandInTest
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.newsFragmentUtil.NewsInitItem
import com.bralevo.activity.viewmodel.LoginState
import com.drake.net.Get
import com.drake.net.NetConfig
import com.ixroren.http.GsonConverter
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Net setup (AlberiaApplication: GsonConverter, HeadInterceptor, the 201 handler) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetCoreTest : StandInTest() {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AlberiaApplication

    @Test
    fun columnsAndANewsListParseIntoTheAppsBeans() {
        // Fails first if the application did not install GsonConverter on NetConfig, since every
        // request below goes through Net.
        assertTrue("AlberiaApplication set up Net", NetConfig.converter is GsonConverter)
        StartSupport.loadColumns(app)
        val columns = NewsInitItem.getCategoryAll(app)
        assertEquals("推荐", columns.first().cart)
        assertTrue(columns.any { it.cart == "报料" && it.type == "2" })
        // a column's list, read by the app's list parser as MainNewsJSON does
        val body = runBlocking { Get<String>(ProductionApi.newsListUrl2) { param("categoryId", columns.first().id) }.await() }
        // The rows sit under data.list. jsonToInfo fills the ArrayList in place from the first
        // rows.length() entries, so an empty array leaves news empty and fails the next assert.
        val rows = JSONObject(body).getJSONObject("data").getJSONArray("list")
        val news = ArrayList<NewsInfo>().also { JSONtoInfo.jsonToInfo(it, rows, rows.length()) }
        assertTrue(news.isNotEmpty())
        assertTrue(news.all { it.post_title.isNotEmpty() && it.post_link?.startsWith("http") == true })
    }

    @Test
    fun theSessionHeaderSignsRequestsIn() {
        // The request below adds no header of its own, so a reply carrying this phone shows that
        // the app's interceptor sent the stored session.
        StandIn.logIn("13800000000")
        val me = runBlocking { Get<LoginResponse>(ProductionApi.userInfoUrl).await() }
        assertEquals("13800000000", me.phone)
    }

    @Test
    fun code201LogsTheUserOut() {
        // A saved login with a token the backend does not accept, so MainActivity's check of the
        // stored login gets code 201.
        Login.saveLoginInfo(LoginResponse().apply { sessionToken = "expired-session"; phone = "13800000000"; id = "1" })
        StartSupport.acceptedStart(app)
        StartSupport.loadColumns(app)
        // MainActivity checks a stored login with the backend (Login.verificationLogin); the stand-in answers 201
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The sign-out follows an asynchronous reply, so the test idles until isLogin turns false
        // instead of checking right after setup.
        assertTrue(StandIn.idleUntil { !Login.isLogin(null, false) })
        assertEquals(LoginState.EXITED, AppInfoManager.appInfoViewModel.loginState.value)
        assertTrue("the stale session is gone", AssignShared.fetchStringShared(app, 1).isNullOrEmpty())
    }
}
