package com.bralevo.activity.start

import org.robolectric.RuntimeEnvironment
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.MainActivity
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.viewmodel.LoginState
import com.drake.net.Get
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.ixroren.http.GsonConverter
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Issue 5: the app's Net setup (AlberiaApplication: GsonConverter, HeadInterceptor, the 201 handler) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetCoreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StartSupport.server()
        }
    }

    /** The column list's data object, around the app's column bean. */
    class ColumnList { var list: List<ColumnsInfo>? = null }

    private val app: AlberiaApplication get() = RuntimeEnvironment.getApplication() as AlberiaApplication

    @Test
    fun columnsAndANewsListParseIntoTheAppsBeans() {
        assertTrue("AlberiaApplication set up Net", NetConfig.converter is GsonConverter)
        val (columns, news) = runBlocking {
            val columns = Get<ColumnList>(ProductionApi.info_category_list).await()
            // the news list goes through the app's own list parser, as MainNewsJSON does
            val body = Get<String>(ProductionApi.newsListUrl2) { param("category_id", "1") }.await()
            val rows = JSONObject(body).getJSONObject("data").getJSONArray("list")
            val news = ArrayList<NewsInfo>()
            JSONtoInfo.jsonToInfo(news, rows, rows.length())
            columns to news
        }
        val first = columns.list!!.first()
        assertEquals("1", first.id)
        assertEquals("推荐", first.cart)
        assertTrue(columns.list!!.any { it.cart == "报料" && it.type == "2" })
        assertTrue(news.isNotEmpty())
        assertTrue(news.all { it.post_title.isNotEmpty() && it.id.isNotEmpty() && it.post_link?.startsWith("http") == true })
    }

    @Test
    fun theSessionHeaderSignsRequestsIn() {
        val session = login("13800000000", "123456")
        Login.saveLoginInfo(session)
        val me = runBlocking { Get<LoginResponse>(ProductionApi.userInfoUrl).await() }
        assertEquals(session.phone, me.phone)
    }

    @Test
    fun code201LogsTheUserOut() {
        Login.saveLoginInfo(LoginResponse().apply { sessionToken = "expired-session"; phone = "13800000000"; id = "1" })
        assertTrue(Login.isLogin(null, false))
        StartSupport.loadColumns(app)
        // MainActivity checks a stored login with the backend (Login.verificationLogin); the stand-in answers 201
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(StartSupport.waitUntil { !Login.isLogin(null, false) })
        assertEquals(LoginState.EXITED, AppInfoManager.appInfoViewModel.loginState.value)
        assertTrue("the stale session is gone", AssignShared.fetchStringShared(app, 1).isNullOrEmpty())
    }

    /** Signs in at the stand-in the way the login screen does, returning the session it issues. */
    private fun login(phone: String, passwd: String): LoginResponse {
        val conn = URL(StartSupport.server().baseUrl() + "/api/user-auth/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { it.write("phone=$phone&passwd=$passwd".toByteArray()) }
        val data = JSONObject(conn.inputStream.bufferedReader().readText()).getJSONObject("data").toString()
        return Gson().fromJson(data, LoginResponse::class.java)
    }
}
