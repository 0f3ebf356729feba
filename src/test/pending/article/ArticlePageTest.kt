package com.bralevo.activity.article

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J5: an article page (WebViewActivity with its WebViewFragment) as the news router opens it, and its JS bridge. */
@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            ArticleStand.server
        }
    }

    private fun open(newsId: String): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("newsId", newsId).putExtra("post_cart", "1").putExtra("title", "文章")
            .putExtra("webUrl", ArticleStand.server.baseUrl() + "/mobile/news/$newsId.html")
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /** The last script the bridge ran in the page (the X5 view falls back to a system WebView inside). */
    private fun lastJs(web: BridgeWebView) = shadowOf(web.view as android.webkit.WebView).lastEvaluatedJavascript.orEmpty()

    @Test
    fun theArticleShowsItsCountsAndALikeIsCounted() {
        ArticleStand.logIn()
        val activity = open("102")
        val comments = activity.findViewById<TextView>(R.id.commentText)
        assertTrue(ArticleStand.idleUntil { comments.visibility == View.VISIBLE && comments.text.isNotEmpty() })
        val likes = activity.findViewById<TextView>(R.id.textLikeCount)
        val before = likes.text.toString().toIntOrNull() ?: 0

        activity.findViewById<View>(R.id.webview_like_btn).performClick()
        assertTrue(ArticleStand.idleUntil { likes.text.toString() == (before + 1).toString() })
        assertEquals(View.VISIBLE, likes.visibility)
    }

    @Test
    fun thePageAsksTheBridgeForTheSignedInUser() {
        val user = ArticleStand.logIn()
        val activity = open("101")
        val web = activity.findViewById<BridgeWebView>(R.id.affaris_web)
        // The page's side: its queued message comes back through the bridge's return URL (asked again until
        // the page's handlers are registered, which waits for the allow-list from the backend).
        assertTrue(ArticleStand.idleUntil {
            web.flushMessageQueue()
            web.handlerReturnData("yy://return/_fetchQueue/[{\"handlerName\":\"userInfo\",\"data\":\"\",\"callbackId\":\"cb_1\"}]")
            lastJs(web).contains("cb_1")
        })
        // The answer goes back to the page as WebViewJavascriptBridge._handleMessageFromNative("<message JSON>").
        val js = lastJs(web)
        val message = JSONObject(JSONTokener(js.substringAfter("(").substringBeforeLast(")")).nextValue() as String)
        assertEquals("cb_1", message.getString("responseId"))
        val answer = JSONObject(message.getString("responseData"))
        assertEquals("1", answer.getString("status"))
        assertEquals(user.phone, answer.getString("phone"))
    }

    @Test
    fun anUnknownArticleShowsNoCounts() {
        val activity = open("999999")
        assertTrue(ArticleStand.idleUntil { ShadowToast.getTextOfLatestToast() == "内容不存在" })
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.commentText).visibility)
    }
}
